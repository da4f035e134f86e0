/*
 * Lets the user send a phone number for checking or go to registration. The view model's status
 * events go to an ActivityCallback, and its navigation events open LoginActivity through the base
 * class.
 */
package ebs.apps.android.exchange.express.app.check_phone_number;

import app.binding.CheckPhoneBinding;
import app.listeners.CheckPhoneViewModel;
import app.listeners.DispatchClickListener;
import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActivityCallback;
import app.ui.handlers.ActivityListener;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;

/** The launcher: the phone number is checked by the server, which then sends the SMS code. */
public class CheckPhoneActivity extends HiltBaseActivity<CheckPhoneViewModel, CheckPhoneBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_check_phone;
    }

    @Override
    public void initViews() {
        // The send button dispatches through DispatchClickListener with index 0 and this activity.
        binding.sendButton.setOnClickListener(new DispatchClickListener(0, this));
        // Registration opens directly, without the view model.
        binding.registerButton.setOnClickListener(view -> openActivity(RegisterNewAccountActivity.class));
        // Status events go to ActivityCallback with index 1.
        viewModel.getStatusEvent().observeStatus(this, new ActivityCallback(1, this));
        // Navigation events are handled by ActivityListener with index 1, with LoginActivity as
        // the target screen.
        observeNavigation(new ActivityListener(1, this), LoginActivity.class);
    }
}
