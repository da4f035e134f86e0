/*
 * Exposes the notifications RecyclerView, found by id under the root passed in; it stays null if
 * the layout lacks that id.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ebs.apps.android.exchange.express.R;

public class ListNotifyBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView notifyList;

    public ListNotifyBinding(View root) {
        super(root);
        notifyList = root.findViewById(R.id.notify_list);
    }
}
