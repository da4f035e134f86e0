/*
 * Shows the branch name read once from SettingUtil and watches the view model's status through a
 * MultiCallback. reload hides the loading dialog, and showError shows it with a message.
 */
package ebs.apps.android.exchange.express.app.welcome;

import app.base.BaseViewModel;
import app.listeners.MultiCallback;
import app.topup.ui.HiltBaseActivity;

import databinding.BranchBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/** The user's branch, as stored at login. */
public class BranchActivity extends HiltBaseActivity<BaseViewModel, BranchBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_branch;
    }

    @Override
    public void initViews() {
        viewModel.getStatusEvent().observeStatus(this, new MultiCallback(6, this));
        // Read once at start, so a branch change while the screen is open does not show here.
        binding.branchName.setText(SettingUtil.getInstance().getBranchName());
    }

    /** A load ended: the loading dialog goes. */
    public void reload() {
        hideLoading();
    }

    /** A load started: the loading dialog shows the message. */
    public void showError(String message) {
        showLoading(message);
    }
}
