/*
 * Places a currency-buy order. initViews reads the isRequest extra to choose between the
 * BuyCurrencyRequest and BuyCurrency methods, and exposes the rate input and its toggle through
 * public fields. The submit button calls the static submit. submit validates the amount, then
 * sends the form name, the method, the selected currency, the amount and the rate text through the
 * view model's operation call, and routes the reply to the given observer.
 * SellCurrencyOrderActivity reuses submit on the same layout binding.
 */
package ebs.apps.android.exchange.express.app.sell_buy;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.di.ServiceBuilderCallback;
import app.listeners.SingleClickAction;
import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActivityInjector;
import app.utils.MessageToast;

import databinding.ActivityBuyCurrencyOrderBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

/**
 * Buy currency: the order (or, with the extra "isRequest", its request) at the server's rate
 * unless the rate field is unlocked and filled.
 */
public class BuyCurrencyOrderActivity extends HiltBaseActivity<SendTransferViewModel, ActivityBuyCurrencyOrderBinding> {
    public static final String FORM = "EBS.Android.frmCurrencyOrder";
    public boolean isRequestMode;
    public View editText;
    public ImageView toggleIcon;

    @Override
    protected void inject() {
        new ActivityInjector(this, 2).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_currency_order;
    }

    @Override
    public void initViews() {
        isRequestMode = getIntent().getBooleanExtra("isRequest", false);
        editText = binding.rateInput;
        toggleIcon = binding.rateToggle;
        binding.rateToggle.setOnClickListener(new SingleClickAction(this, 2));
        observeNavigation(MessageToast::show, LoginActivity.class);
        // The reply observer is a ServiceBuilderCallback whose target is set to this screen before
        // any click can send an order.
        ServiceBuilderCallback orderReply = new ServiceBuilderCallback(2);
        orderReply.target = this;
        binding.submitButton.setOnClickListener(view -> submit(this, isRequestMode ? "BuyCurrencyRequest" : "BuyCurrency", orderReply));
    }

    /** The buy or sell order form, its amount checked, is sent as the method; the reply goes to the observer. */
    static void submit(HiltBaseActivity<SendTransferViewModel, ActivityBuyCurrencyOrderBinding> screen, String method, Observer<String> reply) {
        ActivityBuyCurrencyOrderBinding form = screen.binding;
        // If the amount check fails, nothing is sent. The rate text is sent as typed, even when it
        // is empty.
        if (TaskEditText.getInstance(screen).validateEditText(form.amountInput)) {
            screen.viewModel.operation(FORM, method, form.currencySpinner.getSelectedItem().toString(),
                    form.amountInput.getText().toString(), form.rateInput.getText().toString()).observe(screen, reply);
        }
    }
}
