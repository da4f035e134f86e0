/*
 * Pairs an empty-state view with the messages RecyclerView; both are found by id when the binding
 * is built from the root.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ebs.apps.android.exchange.express.R;

public class DetailsMessageBinding extends androidx.databinding.ViewDataBinding {
    public final View emptyView;
    public final RecyclerView messagesList;

    public DetailsMessageBinding(View root) {
        super(root);
        emptyView = root.findViewById(R.id.messages_empty);
        messagesList = root.findViewById(R.id.messages_list);
    }
}
