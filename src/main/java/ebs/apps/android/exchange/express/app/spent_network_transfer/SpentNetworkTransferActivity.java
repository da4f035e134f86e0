/*
 * Lists the networks from the GetAllowedNetworks reply in a ListView backed by the public networks
 * list. The request is sent under SendTransferActivity.FORM, and its reply is observed twice: by a
 * MultiCallback bound to this screen and by an observer that refreshes the adapter.
 */
package ebs.apps.android.exchange.express.app.spent_network_transfer;

import android.widget.ArrayAdapter;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MultiCallback;
import app.topup.ui.HiltBaseActivity;
import app.utils.MessageToast;

import databinding.SpentNetworkTransferBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel;

/** Network transfers: the networks whose transfers may be paid out, as the server lists them. */
public class SpentNetworkTransferActivity extends HiltBaseActivity<SendTransferViewModel, SpentNetworkTransferBinding> {
    public List<String> networks = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_spent_network_transfer;
    }

    @Override
    public void initViews() {
        // The adapter wraps the networks list itself, so items added to that list show after
        // notifyDataSetChanged.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, networks);
        binding.networksList.setAdapter(adapter);
        observeNavigation(MessageToast::show, LoginActivity.class);
        // The request is made once, when the views are built, not on each resume.
        LiveData<String> reply = viewModel.operation(SendTransferActivity.FORM, "GetAllowedNetworks");
        reply.observe(this, new MultiCallback(3, this));
        reply.observe(this, names -> adapter.notifyDataSetChanged());
    }
}
