/*
 * Sends a money transfer, or only requests it when the isRequest extra is set. A currency picker
 * is filled from transfer_currencies, and a receivers picker is filled from the GetReceivers
 * reply. The find-receiver, pick-receiver and send buttons all go through the view model's
 * operation call under the FORM name. send validates the receiver phone, receiver name, amount and
 * currency before sending, and passes the fee text as typed. reload and showError hide and show
 * the loading dialog.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import app.di.ServiceBuilderCallback;
import app.listeners.MultiCallback;
import app.listeners.SearchClickListener;
import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ActivityCallback;
import app.ui.handlers.CallbackDispatcher;
import app.utils.MessageToast;

import databinding.SendTransferBinding;

import ebs.apps.android.core.base.ui.spinnerdialog.SearchSheet;
import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

/**
 * Send a transfer: the receiver's name from the server or picked from earlier receivers, the
 * currency picked from a list, the fee left to the server unless unlocked. With the extra
 * "isRequest" the transfer is only requested.
 */
public class SendTransferActivity extends HiltBaseActivity<SendTransferViewModel, SendTransferBinding> {
    public static final String FORM = "EBS.Android.frmSendTransfer";
    public boolean isRequestMode;
    public View editableField;
    public ImageView editToggleIcon;
    public ArrayList<String> names;
    public String searchingType;
    public EditText searchInput;
    public SpinnerDialog spinner;
    /** The earlier receivers; the one picked fills the receiver name. */
    public SpinnerDialog receivers;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_transfer;
    }

    @Override
    public void initViews() {
        isRequestMode = getIntent().getBooleanExtra("isRequest", false);
        editableField = binding.feeInput;
        editToggleIcon = binding.feeToggle;
        // names holds a modifiable copy of the fixed resource array and is the list the currency
        // picker shows.
        names = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.transfer_currencies)));
        // The currency picker's listener writes the chosen item into the currency view. showNames
        // reuses this same listener through spinner.listener, so both ways of picking end the same
        // way.
        spinner = new SpinnerDialog(this, "اختر اسم العملة", (item, position) -> binding.currencyView.setText(item));
        spinner.setItems(names);
        // The receivers picker's callback is a ServiceBuilderCallback whose target is set to this
        // screen before the picker is built.
        ServiceBuilderCallback receiverPicked = new ServiceBuilderCallback(0);
        receiverPicked.target = this;
        receivers = new SpinnerDialog(this, "اختر المستلم", receiverPicked);
        binding.currencyView.setOnClickListener(new SearchClickListener(this, 1));
        binding.feeToggle.setOnClickListener(new ActionClickListener2(5, this));
        binding.findReceiverButton.setOnClickListener(view -> {
            // The receiver's name is looked up only when the phone field passes validation; the
            // reply goes to a CallbackDispatcher bound to this screen.
            if (TaskEditText.getInstance(this).validateEditText(binding.receiverPhoneInput)) {
                viewModel.operation(FORM, "GetReceiverName", binding.receiverPhoneInput.getText().toString()).observe(this, new CallbackDispatcher(0, this));
            }
        });
        binding.pickReceiverButton.setOnClickListener(view -> viewModel.operation(FORM, "GetReceivers").observe(this, this::showReceivers));
        binding.sendButton.setOnClickListener(view -> send());
        viewModel.getStatusEvent().observeStatus(this, new MultiCallback(3, this));
        observeNavigation(MessageToast::show, LoginActivity.class);
    }

    /** The form checked, the transfer (or its request) is sent; ActivityCallback shows the outcome. */
    public void send() {
        TaskEditText check = TaskEditText.getInstance(this);
        // Phone, receiver name and amount are checked first. The currency view is checked only if
        // they pass, because && short-circuits.
        if (check.validateEditText(binding.receiverPhoneInput, binding.receiverName, binding.amountInput) && check.validateTextView(binding.currencyView)) {
            viewModel.operation(FORM, isRequestMode ? "SendTransferRequest" : "SendTransfer", binding.receiverPhoneInput.getText().toString(),
                    binding.receiverName.getText().toString(), binding.currencyView.getText().toString(),
                    binding.amountInput.getText().toString(), binding.feeInput.getText().toString())
                    .observe(this, new ActivityCallback(6, this));
        }
    }

    /** The receivers' reply (a quoted JSON array of names) fills and opens the receivers' picker. */
    public void showReceivers(String reply) {
        // The reply arrives as a JSON string holding an array. For example, a reply of
        // "[\"A\",\"B\"]", quotes and escapes included, loses the quotes around the brackets and
        // every backslash. That leaves ["A","B"], which Gson reads as the two names A and B.
        receivers.setItems(new ArrayList<>(Arrays.asList(new Gson().fromJson(reply.replace("\"[", "[").replace("]\"", "]").replace("\\", ""), String[].class))));
        receivers.showSpinnerDialog();
    }

    /** The names in a bottom sheet with a search field; the one picked becomes the currency. */
    public void showNames(ArrayList<String> names) {
        // SearchSheet returns the sheet's search field, which is kept in searchInput; a pick there
        // goes to the currency picker's listener.
        searchInput = SearchSheet.show(this, new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names), spinner.listener);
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
