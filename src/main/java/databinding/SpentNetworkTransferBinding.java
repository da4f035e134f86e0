/*
 * Holds the ListView of networks, found by id in the root. As a ListView, it takes an adapter that
 * supplies its rows.
 */
package databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** The views of the network transfer screen (layout activity_spent_network_transfer). */
public class SpentNetworkTransferBinding extends ViewDataBinding {
    public final ListView networksList;

    public SpentNetworkTransferBinding(View root) {
        super(root);
        networksList = root.findViewById(R.id.networks_list);
    }
}
