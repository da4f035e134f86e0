/*
 * Subclasses handle clicks in onSingleClick; onClick filters repeats by time since boot, kept per
 * listener instance.
 */
package ebs.apps.android.exchange.express.utils.util;

import android.os.SystemClock;
import android.view.View;

/** A click listener that ignores clicks coming within a second of the last one it passed on. */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private long lastClickTime;

    public abstract void onSingleClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // Dropped taps don't extend the wait: taps at 5000, 5600 and 6000 ms pass, drop, pass.
        if (lastClickTime == 0 || now - lastClickTime >= 1000) {
            lastClickTime = now;
            onSingleClick(view);
        }
    }
}
