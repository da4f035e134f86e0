/*
 * Binds the transfer-to-account screen to its view model. initViews wires the amount field, the
 * submit button, and the status and navigation observers, then asks the server for the fee once.
 * submit later sends the account, amount and note as one operation and shows the reply. Both
 * server calls go through viewModel.operation under the same form name.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import app.binding.TransferBinding;
import app.listeners.ActionClickListener;
import app.topup.ui.HiltBaseActivity;
import app.topup.ui.TopUpTextWatcher;
import app.ui.handlers.ActivityCallback;
import app.ui.handlers.ActivityListener;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

/**
 * Transfer to an account: the amount is spelled out as it is typed, the fee comes from the server,
 * and the three field groups are checked before the transfer is sent.
 */
public class Transfer2AccountActivity extends HiltBaseActivity<TransferToAccountViewModel, TransferBinding> {
    /**
     * Form name passed with every operation of this screen; the fee lookup and the transfer both
     * use it.
     */
    public static final String FORM = "EBS.Android.frmTransferToAccount";

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_to_account;
    }

    @Override
    public void initViews() {
        binding.amountInput.addTextChangedListener(new TopUpTextWatcher(this, 1));
        binding.submitButton.setOnClickListener(new ActionClickListener(2, this));
        viewModel.getStatusEvent().observeStatus(this, new ActivityCallback(6, this));
        observeNavigation(new ActivityListener(5, this), LoginActivity.class);
        // The fee arrives as a quoted string, so every double quote is stripped before it is
        // shown.
        viewModel.operation(FORM, "GetTransferFee").observe(this, fee -> binding.feeView.setText(fee.replace("\"", "")));
    }

    /** Sends the transfer; the server's answer is shown in a dialog. */
    public void submit() {
        // Parameters go in the order account, amount, note, read as text straight from the fields;
        // the reply's double quotes are stripped before the dialog shows it.
        viewModel.operation(FORM, "TransferToAccount", binding.accountInput.getText().toString(),
                binding.amountInput.getText().toString(), binding.noteInput.getText().toString())
                .observe(this, reply -> MyDialog.getInstance().showOkDialog(this, "تحويل إلى حساب", reply.replace("\"", "")));
    }
}
