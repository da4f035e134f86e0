/*
 * Places a currency-sell order on the buy-order layout. The rate toggle gets the edit icon and an
 * ActionClickListener2, status events go to an ActivityListener, and both navigation messages and
 * order replies go through one CallbackDispatcher. Submission reuses
 * BuyCurrencyOrderActivity.submit with the SellCurrency method.
 */
package ebs.apps.android.exchange.express.app.sell_buy;

import android.view.View;
import android.widget.ImageView;

import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ActivityListener;
import app.ui.handlers.CallbackDispatcher;

import databinding.ActivityBuyCurrencyOrderBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel;

/** Sell currency: the order at the server's rate unless the rate field is unlocked and filled; the reply is toasted. */
public class SellCurrencyOrderActivity extends HiltBaseActivity<SendTransferViewModel, ActivityBuyCurrencyOrderBinding> {
    public View editableField;
    public ImageView editToggleIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_currency_order;
    }

    @Override
    public void initViews() {
        editableField = binding.rateInput;
        editToggleIcon = binding.rateToggle;
        editToggleIcon.setImageResource(R.drawable.ic_edit);
        binding.rateToggle.setOnClickListener(new ActionClickListener2(3, this));
        viewModel.getStatusEvent().observeStatus(this, new ActivityListener(5, this));
        CallbackDispatcher messages = new CallbackDispatcher(2, this);
        observeNavigation(messages::onMessage, LoginActivity.class);
        // Every double quote is stripped from the reply first, so a JSON string reply like "Done",
        // quotes included, reaches the dispatcher as Done.
        binding.submitButton.setOnClickListener(view -> BuyCurrencyOrderActivity.submit(this, "SellCurrency", reply -> messages.onMessage(reply.replace("\"", ""))));
    }
}
