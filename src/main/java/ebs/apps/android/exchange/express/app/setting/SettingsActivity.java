/*
 * The settings screen. The settings button's clicks go to an ActionClickListener2 built with this
 * screen, and navigation to LoginActivity is observed through an ActivityListener. showDialog puts
 * a given SettingsDialog on the support fragment manager.
 */
package ebs.apps.android.exchange.express.app.setting;

import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ActivityListener;

import databinding.SettingsBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingViewModel;

import settings.SettingsDialog;

/** The settings screen: its button opens the settings dialog; errors are toasted. */
public class SettingsActivity extends HiltBaseActivity<SettingViewModel, SettingsBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initViews() {
        binding.settingsButton.setOnClickListener(new ActionClickListener2(4, this));
        observeNavigation(new ActivityListener(6, this), LoginActivity.class);
    }

    public void showDialog(SettingsDialog dialog) {
        // The dialog is added under the tag "settings", the name findFragmentByTag would use to
        // look it up.
        dialog.show(getSupportFragmentManager(), "settings");
    }
}
