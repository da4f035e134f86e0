package app.ui.handlers;

import databinding.SendTransferBinding;
import databinding.TopUpBinding;

import text.TextFormatter;
import login.LoginPresenter;
import app.topup.ui.TopUpOperationClickListener;
import common.NullCallbackHolder;
import app.utils.MessageToast;
import app.base.ActivityHost;
import callbacks.ErrorCallbacks;
import callbacks.ResultCallbacks;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.notification.DetailsMessageFragment;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferVoucherAction;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.bean.login.ResponseLogin;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

/**
 * One listener class serves many screens. The type chosen at construction decides the target's
 * class and which branch handles each callback.
 */
public final class ActivityCallback implements ResultCallbacks.OnResultListener, Observer, ErrorCallbacks.ErrorListener {
    public final int type;
    public final Object target;

    public ActivityCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Every type takes this path and casts the target to TopUpActivity, so a different target
     * throws ClassCastException here.
     */
    @Override // callbacks.ErrorCallbacks.ErrorListener
    public final void onError(String str) {
        ((TopUpActivity) this.target).getClass();
        MessageToast.show(str);
    }

    /**
     * Defaults to type 8 with a shared holder as the target.
     */
    public ActivityCallback() {
        this.type = 8;
        this.target = NullCallbackHolder.INSTANCE;
    }

    @Override // callbacks.ResultCallbacks.OnResultListener
    public final void onResultCode(int i) {
        // Result codes follow one shared pattern. Code 0 shows the loading dialog, codes 1 to 3
        // hide it, and any other code is ignored. Types without their own case, including 4, 7 and
        // 8, fall to the Transfer2AccountActivity branch.
        switch (this.type) {
            case 0:
                ((ResetPasswordFragment) this.target).getClass();
                if (i == 0) {
                    ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                    resetPasswordFragment.showLoading(resetPasswordFragment.getString(2131951674));
                    return;
                } else if (i != 1 && i != 2 && i != 3) {
                    return;
                } else {
                    // The dialog may never have been created, so it is checked for null and
                    // dismissed only while it is showing.
                    Dialog dialog = ((ResetPasswordFragment) this.target).loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
            case 1:
                if (i == 0) {
                    CheckPhoneActivity checkPhoneActivity = (CheckPhoneActivity) this.target;
                    checkPhoneActivity.showLoading(checkPhoneActivity.getString(2131951674));
                    return;
                } else if (i != 1 && i != 2 && i != 3) {
                    return;
                } else {
                    ((CheckPhoneActivity) this.target).hideLoading();
                    return;
                }
            case 2:
                if (i == 0) {
                    VerifyActivity verifyActivity = (VerifyActivity) this.target;
                    verifyActivity.showLoading(verifyActivity.getString(2131951674));
                    return;
                } else if (i != 1 && i != 2 && i != 3) {
                    return;
                } else {
                    ((VerifyActivity) this.target).hideLoading();
                    return;
                }
            case 3:
                if (i == 0) {
                    LoginActivity loginActivity = (LoginActivity) this.target;
                    loginActivity.showLoading(loginActivity.getString(2131951674));
                    return;
                } else if (i != 1 && i != 2 && i != 3) {
                    return;
                } else {
                    ((LoginActivity) this.target).hideLoading();
                    return;
                }
            case 5:
                if (i == 0) {
                    RegisterNewAccountActivity registerNewAccountActivity = (RegisterNewAccountActivity) this.target;
                    registerNewAccountActivity.showLoading(registerNewAccountActivity.getString(2131951674));
                    return;
                } else if (i != 1 && i != 2 && i != 3) {
                    return;
                } else {
                    ((RegisterNewAccountActivity) this.target).hideLoading();
                    return;
                }
            // Unlike the other types, codes 2 and 3 are logged with different messages before the
            // loading dialog is hidden.
            case 9:
                if (i == 0) {
                    DetailsMessageFragment detailsMessageFragment = (DetailsMessageFragment) this.target;
                    detailsMessageFragment.showLoading(detailsMessageFragment.getString(2131951674));
                    return;
                } else if (i == 1) {
                    ((DetailsMessageFragment) this.target).hideLoading();
                    return;
                } else if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    Log.wtf("IMMessageFragment", "initData: ERROR");
                    ((DetailsMessageFragment) this.target).hideLoading();
                    return;
                } else {
                    Log.wtf("IMMessageFragment", "initData: FAILURE");
                    ((DetailsMessageFragment) this.target).hideLoading();
                    return;
                }
            default:
                if (i == 0) {
                    Transfer2AccountActivity transfer2AccountActivity = (Transfer2AccountActivity) this.target;
                    transfer2AccountActivity.showLoading(transfer2AccountActivity.getString(2131951674));
                    return;
                } else if (i != 1 && i != 2 && i != 3) {
                    return;
                } else {
                    ((Transfer2AccountActivity) this.target).hideLoading();
                    return;
                }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Types 4 and 7 have their own cases. Every other type expects a SendTransferActivity
        // target and a String value.
        switch (this.type) {
            case 4:
                Resource resource = (Resource) obj;
                LoginPresenter loginPresenter = (LoginPresenter) this.target;
                loginPresenter.getClass();
                // The status is forwarded before any branching, so it is updated for every state,
                // including ones that match none of the checks below.
                loginPresenter.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    loginPresenter.view.onLoginSuccess((ResponseLogin) resource.data);
                    return;
                }
                if (resource.isFailure()) {
                    loginPresenter.sendMessage(resource.message);
                    return;
                } else if (resource.isError()) {
                    loginPresenter.sendMessage(2131952280);
                    return;
                } else {
                    return;
                }
            case 7:
                String str = (String) obj;
                ((TopUpOperationClickListener) this.target).getClass();
                // A null value, or text without a colon, shows nothing.
                if (str != null && str.contains(":")) {
                    String[] split = str.split(":");
                    // String.split drops trailing empty parts, so "x:" gives one element and shows
                    // no dialog. Only the part after the first colon is used, and any later parts
                    // are ignored.
                    if (split.length > 1) {
                        // Removes quote residue from the amount. For example, \"500\"}] first
                        // loses the trailing \"}] and then the leading \", leaving 500.
                        String replace = split[1].replace("\\\"}]", "").replace("\\\"", "").replace("\"", "");
                        TopUpOperationClickListener topUpOperationClickListener = (TopUpOperationClickListener) this.target;
                        ActivityHost activityHost = topUpOperationClickListener.activity;
                        MyDialog.getInstance().showConfirmOperation(topUpOperationClickListener.activity, "تأكيد الشحن", "رقم الهاتف : " + ((TopUpBinding) activityHost.binding).phoneEditText.getText().toString() + "\n" + TextFormatter.concat(" المبلغ : ", replace, " ريال "));
                        return;
                    }
                    return;
                }
                return;
            default:
                String str2 = (String) obj;
                SendTransferActivity sendTransferActivity = (SendTransferActivity) this.target;
                if (str2 != null) {
                    // In request mode, success is recognised only when the raw response contains
                    // all three keywords, compared after lower-casing.
                    if (sendTransferActivity.isRequestMode) {
                        if (str2.toLowerCase().contains("id") && str2.toLowerCase().contains("المستلم") && str2.toLowerCase().contains("المرسل")) {
                            MyDialog.getInstance().showOkDialog(sendTransferActivity, "طلب ارسال الحوالة", "تم إرسال طلب الحوالة بنجاح");
                            TaskEditText.clearForm(((SendTransferBinding) sendTransferActivity.binding).formLayout);
                            return;
                        }
                        MyDialog.getInstance().showOkDialog(sendTransferActivity, "طلب ارسال الحوالة", str2.replace("\"", ""));
                        return;
                    }
                    // A completed send must match all four keywords. Any other non-null text is
                    // shown as is, with double quotes removed.
                    if (str2.toLowerCase().contains("id") && str2.toLowerCase().contains("معتمدة") && str2.toLowerCase().contains("rowversion") && str2.toLowerCase().contains("delivered")) {
                        TaskEditText.clearForm(((SendTransferBinding) sendTransferActivity.binding).formLayout);
                        // The form is cleared before the dialog opens. The setting only picks the
                        // prompt text, and the confirm action receives the raw response.
                        MyDialog.getInstance().showConfirmOperation(sendTransferActivity, "تمت العملية بنجاح", SettingUtil.getInstance().getIsPrintReportAfterSendTransfer() ? "تم إرسال الحوالة بنجاح ، هل تريد طباعة سند الحوالة؟" : "تم إرسال الحوالة بنجاح ، هل تريد مشاركة بيانات الحوالة؟", new SendTransferVoucherAction(sendTransferActivity, str2));
                        return;
                    }
                    MyDialog.getInstance().showOkDialog(sendTransferActivity, "إرسال الحوالة", str2.replace("\"", ""));
                    return;
                }
                // A null value always means the send failed, and a fixed failure message is shown.
                sendTransferActivity.getClass();
                MyDialog.getInstance().showOkDialog(sendTransferActivity, "إرسال الحوالة", "فشلة عملية إرسال الحوالة");
                return;
        }
    }
}
