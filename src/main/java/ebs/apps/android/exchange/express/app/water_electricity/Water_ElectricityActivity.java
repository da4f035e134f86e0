/*
 * Runs the electricity bill screen in two steps. The query button checks the subscriber field,
 * then asks the view model for the bills and hands the reply to a ScreenEventHandler. The result
 * button goes through an ActionClickListener. confirm pays the typed amount on the bill held in
 * electricityBill. Because confirm reads that bill's ids, the field must hold a bill by the time
 * confirm runs.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import app.di.ScreenEventHandler;
import app.inputs.ConfirmScreen;
import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActionClickListener;
import app.utils.MessageToast;

import contract.ClickTarget;

import databinding.WaterElectricityBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.bean.waterElectricity.ResponseQueryElectricity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

/** The electricity bill: queried by subscriber number, then paid after a confirmation. */
public class Water_ElectricityActivity extends HiltBaseActivity<WaterElectricityViewModel, WaterElectricityBinding> implements ClickTarget, ConfirmScreen {
    /**
     * Read by confirm for the bill and subscriber ids; nothing in this class assigns it, so it is
     * null until set from elsewhere.
     */
    public ResponseQueryElectricity electricityBill;

    @Override
    public int getLayoutId() {
        return R.layout.activity_water_electricity;
    }

    @Override
    public void initViews() {
        observeNavigation(MessageToast::show, LoginActivity.class);
        binding.queryButton.setOnClickListener(view -> {
            // Nothing is sent while the subscriber field fails the TaskEditText check.
            if (TaskEditText.getInstance(this).validateEditText(binding.subscriberInput)) {
                viewModel.queryBill(binding.subscriberInput.getText().toString()).observe(this, new ScreenEventHandler(0, this));
            }
        });
        binding.resultButton.setOnClickListener(new ActionClickListener(this, 4));
    }

    /** The OK of the payment confirmation: the amount is paid on the bill shown. */
    @Override
    public void confirm() {
        // The bill id and subscriber id come from the held bill and the amount is sent as typed;
        // the reply's double quotes are stripped for the dialog.
        viewModel.payBill(electricityBill.getElectricityBillID(), electricityBill.getSubscriberID(), binding.amountInput.getText().toString())
                .observe(this, reply -> MyDialog.getInstance().showOkDialog(this, "تسديد فاتورة الكهرباء", reply.replace("\"", "")));
    }
}
