/*
 * Fills the settings dialog from SettingUtil. On save it passes the three values to the view model
 * and closes only when save returns true, so the user can correct a refused value.
 */
package settings;

import app.inputs.InputScreen;
import app.ui.handlers.BaseDialogFragment;

import databinding.SettingsDialogBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.setting_app.SettingViewModel;

/** Edits the server address, the searching type and printing after a sent transfer. */
public class SettingsDialog extends BaseDialogFragment<SettingViewModel, SettingsDialogBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_settings;
    }

    @Override
    public void initViews() {
        SettingsDialogBinding views = (SettingsDialogBinding) binding;
        SettingUtil settings = SettingUtil.getInstance();
        views.addressInput.setText(settings.getBaseUrl());
        // Only the exact text bottomSheetSearching checks the box; any other type leaves it
        // unchecked.
        views.bottomSheetCheck.setChecked(settings.getSearchingType().equals("bottomSheetSearching"));
        views.printCheck.setChecked(settings.getIsPrintReportAfterSendTransfer());
        // Ties the clear button to the address field; the object is not kept.
        new InputScreen(views.addressInput, views.clearAddressButton);
        views.saveButton.setOnClickListener(view -> {
            if (viewModel.save(views.addressInput.getText().toString(), views.bottomSheetCheck.isChecked(), views.printCheck.isChecked())) {
                dismiss();
            }
        });
    }
}
