/*
 * Shows a two-button alert over the given activity.
 */
package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import app.listeners.DispatchClickListener;

import ebs.apps.android.exchange.express.R;

/** Asks before leaving the app; OK clears the session and finishes the activity. */
public class ExitDialog {
    public final Activity activity;

    public ExitDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show() {
        // OK goes through DispatchClickListener with 1 and this object, passing null as the
        // clicked view, while Cancel has no listener and only closes the alert. The builder's
        // show() both creates and displays the dialog and returns it, so callers can dismiss it.
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_message)
                .setPositiveButton(android.R.string.ok, (shown, which) -> new DispatchClickListener(1, this).onClick(null))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
