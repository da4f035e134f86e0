/*
 * Shows the signed-in user's stored details in one text view, read from SettingUtil when the views
 * are set up. Nothing reloads them while the screen stays open.
 */
package ebs.apps.android.exchange.express.app.account;

import app.base.BaseViewModel;
import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActivityInjector;

import databinding.AccountInfoBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/** The signed-in user's details, as stored at login. */
public class AccountInfoActivity extends HiltBaseActivity<BaseViewModel, AccountInfoBinding> {
    @Override
    protected void inject() {
        // Uses ActivityInjector with index 0 in place of the base class's injection.
        new ActivityInjector(this, 0).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void initViews() {
        SettingUtil settings = SettingUtil.getInstance();
        // Five lines, in order: full name, user name, decrypted account name, branch and phone; a
        // null value prints as the text "null".
        binding.details.setText(settings.getFullName() + "\n" + settings.getUserName() + "\n"
                + settings.getDecryptedAccountName() + "\n" + settings.getBranchName() + "\n" + settings.getPhoneNumber());
    }
}
