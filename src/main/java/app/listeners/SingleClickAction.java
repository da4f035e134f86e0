/*
 * Runs one of four screen actions, by type, from onSingleClick. Type 0 leaves the verify screen to
 * re-enter the phone number, and type 1 opens the system image picker for the registration screen.
 * Type 2 toggles whether a buy order's text field can be edited, and any other type closes the
 * report screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;

import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.reports.ShowReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

public final class SingleClickAction extends OnSingleClickListener {
    public final int type;
    /**
     * Cast in onSingleClick to the screen class its type needs; a mismatch throws
     * ClassCastException.
     */
    public final BaseActivity target;

    public SingleClickAction(BaseActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        BaseActivity activity = this.target;
        switch (this.type) {
            case 0:
                // The saved checked-phone flag goes false before leaving, so settings no longer
                // record the phone as checked.
                SettingUtil.getInstance().setIsCheckedPhone(false);
                VerifyActivity verifyActivity = (VerifyActivity) activity;
                verifyActivity.navigateTo(CheckPhoneActivity.class);
                verifyActivity.finish();
                return;
            case 1:
                RegisterNewAccountActivity registerNewAccountActivity = (RegisterNewAccountActivity) activity;
                // The key is stored on the activity before the picker opens, so it is already
                // "img2" when the result returns; request code 1 comes back with that result.
                registerNewAccountActivity.imageKey = "img2";
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                registerNewAccountActivity.startActivityForResult(intent, 1);
                return;
            case 2:
                BuyCurrencyOrderActivity buyCurrencyOrderActivity = (BuyCurrencyOrderActivity) activity;
                // The field's enabled state is the toggle: when it is enabled, this tap locks it.
                if (buyCurrencyOrderActivity.editText.isEnabled()) {
                    // The keyboard is hidden while the field is still enabled, and when unlocking
                    // it is shown only after the field is enabled again.
                    TaskEditText.getInstance(buyCurrencyOrderActivity).hideKeyboard(buyCurrencyOrderActivity.editText);
                    buyCurrencyOrderActivity.editText.setEnabled(false);
                    buyCurrencyOrderActivity.toggleIcon.setImageDrawable(buyCurrencyOrderActivity.getResources().getDrawable(2131231374));
                    return;
                } else {
                    buyCurrencyOrderActivity.editText.setEnabled(true);
                    buyCurrencyOrderActivity.toggleIcon.setImageDrawable(buyCurrencyOrderActivity.getResources().getDrawable(2131231326));
                    TaskEditText.getInstance(buyCurrencyOrderActivity).showKeyboard(buyCurrencyOrderActivity.editText);
                    return;
                }
            default:
                ((ShowReportActivity) activity).finish();
                return;
        }
    }
}
