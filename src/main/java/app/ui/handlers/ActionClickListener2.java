/*
 * Handles taps for several screens with one listener class. The constructor fixes an action id and
 * a target object, and onSingleClick switches on the id and casts the target to the screen type
 * that branch expects. Ids 0 to 4 map to the about, password-reset, login, sell-order and settings
 * screens, and any other id maps to the send-transfer screen. A target of the wrong type for its
 * id ends the click in a ClassCastException. The sell-order and send-transfer branches share one
 * toggle that flips an editable field between locked and editing.
 */
package app.ui.handlers;

import databinding.PasswordFormBinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import settings.SettingsDialog;

public final class ActionClickListener2 extends OnSingleClickListener {
    /**
     * Chooses the branch in onSingleClick; any id outside 0 to 4, including a negative one, falls
     * to the send-transfer branch.
     */
    public final int actionId;
    /**
     * Kept as Object because its type depends on actionId; each branch casts it, so the id and the
     * target must be chosen together.
     */
    public final Object target;

    public ActionClickListener2(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onSingleClick(View view) {
        Object target = this.target;
        switch (this.actionId) {
            case 0:
                AboutInfoActivity aboutInfoActivity = (AboutInfoActivity) target;
                // The link comes from a string resource and is opened with an implicit VIEW intent
                // rather than a named component.
                Uri uri = Uri.parse(aboutInfoActivity.getString(R.string.intro_link));
                // startActivity can throw, for example when no installed app handles the VIEW
                // intent; the catch prints the trace and returns, so the tap does nothing instead
                // of crashing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    aboutInfoActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) target;
                // TaskEditText validates both TextInputLayouts before any value is read; when
                // validation fails, this branch returns without showing a message of its own.
                if (TaskEditText.getInstance(resetPasswordFragment.getContext()).validateTextInputLayout(new TextInputLayout[]{((PasswordFormBinding) resetPasswordFragment.binding).passwordLayout, ((PasswordFormBinding) resetPasswordFragment.binding).confirmLayout})) {
                    try {
                        String password = ((PasswordFormBinding) resetPasswordFragment.binding).passwordInput.getText().toString();
                        // The mismatch check runs before the length check, so "abc" against "abd"
                        // reports the mismatch, while "abc" against "abc" reaches the length check
                        // and is rejected because 3 < 6; six or more characters pass.
                        if (!password.equals(((PasswordFormBinding) resetPasswordFragment.binding).confirmInput.getText().toString())) {
                            resetPasswordFragment.showMessage("\u0643\u0644\u0645\u062a\u0627 \u0627\u0644\u0645\u0631\u0648\u0631 \u063a\u064a\u0631 \u0645\u062a\u0637\u0627\u0628\u0642\u062a\u064a\u0646");
                            return;
                        } else if (password.length() < 6) {
                            resetPasswordFragment.showMessage("\u0642\u0645 \u0628\u0643\u062a\u0627\u0628\u0629 \u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631 \u0642\u0648\u064a\u0629 \u0639\u0644\u0649 \u0627\u0644\u0623\u0642\u0644 \u0637\u0648\u0644\u0647\u0627 \u0623\u0643\u0628\u0631 \u0645\u0646 6");
                            return;
                        } else {
                            // The password is stored on the view model before resetPassword is
                            // called, so it is in place when that call runs.
                            resetPasswordFragment.viewModel.password = password;
                            ResetPasswordFragment.resetPassword(resetPasswordFragment);
                            return;
                        }
                    } catch (Exception e) {
                        resetPasswordFragment.showMessage(e.getMessage());
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                try {
                    ((LoginActivity) target).onLoginClick();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                SellCurrencyOrderActivity sellCurrencyOrderActivity = (SellCurrencyOrderActivity) target;
                // An enabled field means editing is in progress, so the tap hides the keyboard,
                // locks the field and switches the icon back to the edit drawable.
                if (sellCurrencyOrderActivity.editableField.isEnabled()) {
                    TaskEditText.getInstance(sellCurrencyOrderActivity).hideKeyboard(sellCurrencyOrderActivity.editableField);
                    sellCurrencyOrderActivity.editableField.setEnabled(false);
                    sellCurrencyOrderActivity.editToggleIcon.setImageDrawable(sellCurrencyOrderActivity.getResources().getDrawable(R.drawable.ic_edit));
                    return;
                }
                // Unlocking enables the field and shows the check icon before TaskEditText opens
                // the keyboard on it.
                sellCurrencyOrderActivity.editableField.setEnabled(true);
                sellCurrencyOrderActivity.editToggleIcon.setImageDrawable(sellCurrencyOrderActivity.getResources().getDrawable(R.drawable.ic_check));
                TaskEditText.getInstance(sellCurrencyOrderActivity).showKeyboard(sellCurrencyOrderActivity.editableField);
                return;
            case 4:
                // A new SettingsDialog is built on every tap and handed to the activity to show.
                SettingsDialog settingsDialog = new SettingsDialog();
                ((SettingsActivity) target).showDialog(settingsDialog);
                return;
            default:
                // The same edit toggle as the sell-order branch, applied to the send-transfer
                // activity's field and icon.
                SendTransferActivity sendTransferActivity = (SendTransferActivity) target;
                if (sendTransferActivity.editableField.isEnabled()) {
                    TaskEditText.getInstance(sendTransferActivity).hideKeyboard(sendTransferActivity.editableField);
                    sendTransferActivity.editableField.setEnabled(false);
                    sendTransferActivity.editToggleIcon.setImageDrawable(sendTransferActivity.getResources().getDrawable(R.drawable.ic_edit));
                    return;
                }
                sendTransferActivity.editableField.setEnabled(true);
                sendTransferActivity.editToggleIcon.setImageDrawable(sendTransferActivity.getResources().getDrawable(R.drawable.ic_check));
                TaskEditText.getInstance(sendTransferActivity).showKeyboard(sendTransferActivity.editableField);
                return;
        }
    }
}
