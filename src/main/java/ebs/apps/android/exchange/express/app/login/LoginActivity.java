/*
 * Signs the user in: the login button goes through a click handler to onLoginClick, which hands
 * the typed user name and password to LoginPresenter and observes the answer. On success the
 * presenter's view callback stores the user's details in SettingUtil, opens home and closes this
 * screen. The ConfirmScreen confirm callback opens the password reset fragment for the typed user.
 */
package ebs.apps.android.exchange.express.app.login;

import app.inputs.ConfirmScreen;
import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ActivityCallback;
import app.ui.handlers.ActivityListener;
import app.ui.handlers.ResetPasswordFragment;

import databinding.LoginBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.login.ResponseLogin;

import login.LoginPresenter;

/** The login screen; its confirmation (a password to set) opens the password reset form. */
public class LoginActivity extends HiltBaseActivity<LoginPresenter, LoginBinding> implements LoginPresenter.View, ConfirmScreen {
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        // Set before any click, so the presenter's view callbacks land on this activity.
        viewModel.view = this;
        // The login button goes through ActionClickListener2 with index 2.
        binding.loginButton.setOnClickListener(new ActionClickListener2(2, this));
        viewModel.getStatusEvent().observeStatus(this, new ActivityCallback(3, this));
        // Navigation events open LoginActivity, this same screen.
        observeNavigation(new ActivityListener(3, this), LoginActivity.class);
    }

    public void onLoginClick() throws Exception {
        // Each click starts a new request and observes its own LiveData with ActivityCallback
        // index 4 and the presenter.
        viewModel.login(binding.userInput.getText().toString(), binding.passwordInput.getText().toString()).observe(this, new ActivityCallback(4, viewModel));
    }

    /** Keeps the user's details for the other screens, then opens the home screen. */
    @Override
    public void onLoginSuccess(ResponseLogin response) {
        SettingUtil settings = SettingUtil.getInstance();
        // Stored before home opens, so later screens such as the account details read them; the
        // phone number is not touched here.
        settings.setUserName(response.getUserName());
        settings.setFullName(response.getFullName());
        settings.setBranchName(response.getBranchName());
        settings.setAccountName(response.getAccountName());
        openActivity(HomeActivity.class);
        // Finished so back from home does not return to login.
        finish();
    }

    /** The reset confirmation's OK: the reset form, for the typed user. */
    @Override
    public void confirm() {
        // Static field set before show, since the fragment reads the user name from it rather than
        // from arguments.
        ResetPasswordFragment.userName = binding.userInput.getText().toString();
        new ResetPasswordFragment().show(getSupportFragmentManager(), "reset_password");
    }
}
