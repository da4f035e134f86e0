/*
 * Keeps the single view that starts the data sync, found by id under the root.
 */
package databinding;

import android.view.View;

import ebs.apps.android.exchange.express.R;

public class SyncDataBinding extends androidx.databinding.ViewDataBinding {
    public final View syncButton;

    public SyncDataBinding(View root) {
        super(root);
        syncButton = root.findViewById(R.id.sync_start);
    }
}
