/*
 * Keeps one container view of the notification layout, found by id from the root.
 */
package databinding;

import android.view.View;

import ebs.apps.android.exchange.express.R;

public class NotificationBinding extends androidx.databinding.ViewDataBinding {
    public final View container;

    public NotificationBinding(View root) {
        super(root);
        container = root.findViewById(R.id.notification_container);
    }
}
