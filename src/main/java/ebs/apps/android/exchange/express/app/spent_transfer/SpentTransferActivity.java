/*
 * Pays out a transfer. The spend button validates the transfer number, sends it as the
 * SpentTransfer operation under SendTransferActivity.FORM, and shows the reply in an OK dialog.
 * Status events go to a MultiCallback bound to this screen, and reload and showError hide and show
 * the loading dialog.
 */
package ebs.apps.android.exchange.express.app.spent_transfer;

import app.listeners.MultiCallback;
import app.topup.ui.HiltBaseActivity;
import app.utils.MessageToast;

import databinding.SpentTransferBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

/** Pay out a transfer by its number; the loading dialog shows while the server works. */
public class SpentTransferActivity extends HiltBaseActivity<SendTransferViewModel, SpentTransferBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_spent_transfer;
    }

    @Override
    public void initViews() {
        viewModel.getStatusEvent().observeStatus(this, new MultiCallback(4, this));
        observeNavigation(MessageToast::show, LoginActivity.class);
        binding.spendButton.setOnClickListener(view -> {
            // Nothing is sent while the transfer number fails validation.
            if (TaskEditText.getInstance(this).validateEditText(binding.transferNumberInput)) {
                // The reply's double quotes are removed before display, so a JSON string reply
                // shows without its surrounding quotes.
                viewModel.operation(SendTransferActivity.FORM, "SpentTransfer", binding.transferNumberInput.getText().toString())
                        .observe(this, reply -> MyDialog.getInstance().showOkDialog(this, "صرف حوالة", reply.replace("\"", "")));
            }
        });
    }

    /** A request ended: the loading dialog goes. */
    public void reload() {
        hideLoading();
    }

    /** A request started: the loading dialog shows the message. */
    public void showError(String message) {
        showLoading(message);
    }
}
