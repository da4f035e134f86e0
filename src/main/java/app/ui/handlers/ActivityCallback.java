/*
 * Acts as a result-code listener, a lifecycle Observer and an error listener for several screens
 * at once, choosing its behaviour from the integer type fixed at construction. Each branch casts
 * the stored target to the one class that type expects, so a mismatched type and target pair
 * throws ClassCastException at the first callback. onResultCode turns Resource status codes into
 * showing or hiding a loading indicator. onChanged forwards a login Resource to a presenter,
 * parses an amount out of a top-up reply, or turns a transfer reply into dialogs. onError ignores
 * the type and only shows a toast.
 */
package app.ui.handlers;

import text.TextFormatter;
import login.LoginPresenter;
import app.topup.ui.TopUpOperationClickListener;
import common.NullCallbackHolder;
import app.utils.MessageToast;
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

public final class ActivityCallback implements ResultCallbacks.OnResultListener, Observer, ErrorCallbacks.ErrorListener {
    /**
     * Read by onResultCode (cases 0, 1, 2, 3, 5 and 9) and onChanged (cases 4 and 7); any other
     * value takes the default branch of whichever switch runs.
     */
    public final int type;
    /**
     * The screen, presenter or click listener that the callbacks act on, cast per branch to the
     * class its type expects.
     */
    public final Object target;

    public ActivityCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Casts target to TopUpActivity whatever the type is, so on an instance built for any other
     * screen this throws ClassCastException before the toast appears.
     */
    @Override
    public final void onError(String message) {
        ((TopUpActivity) this.target).getClass();
        MessageToast.show(message);
    }

    /**
     * Type 8 matches no case label in either switch, so onResultCode and onChanged both take their
     * default branches for this instance.
     */
    public ActivityCallback() {
        this.type = 8;
        this.target = NullCallbackHolder.INSTANCE;
    }

    @Override
    public final void onResultCode(int code) {
        // LOADING shows the target's loading indicator with string resource 2131951674, while
        // SUCCESS, FAILURE and ERROR hide it, and any other code is ignored; types 4, 6, 7 and 8
        // have no case here and reach default.
        switch (this.type) {
            case 0:
                ((ResetPasswordFragment) this.target).getClass();
                if (code == Resource.LOADING) {
                    ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                    resetPasswordFragment.showLoading(resetPasswordFragment.getString(2131951674));
                    return;
                } else if (code != Resource.SUCCESS && code != Resource.FAILURE && code != Resource.ERROR) {
                    return;
                } else {
                    // The fragment's loadingDialog field is read directly and dismissed only when
                    // it exists and is showing, so a null dialog or one already closed is left
                    // alone.
                    Dialog dialog = ((ResetPasswordFragment) this.target).loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
            case 1:
                if (code == Resource.LOADING) {
                    CheckPhoneActivity checkPhoneActivity = (CheckPhoneActivity) this.target;
                    checkPhoneActivity.showLoading(checkPhoneActivity.getString(2131951674));
                    return;
                } else if (code != Resource.SUCCESS && code != Resource.FAILURE && code != Resource.ERROR) {
                    return;
                } else {
                    ((CheckPhoneActivity) this.target).hideLoading();
                    return;
                }
            case 2:
                if (code == Resource.LOADING) {
                    VerifyActivity verifyActivity = (VerifyActivity) this.target;
                    verifyActivity.showLoading(verifyActivity.getString(2131951674));
                    return;
                } else if (code != Resource.SUCCESS && code != Resource.FAILURE && code != Resource.ERROR) {
                    return;
                } else {
                    ((VerifyActivity) this.target).hideLoading();
                    return;
                }
            case 3:
                if (code == Resource.LOADING) {
                    LoginActivity loginActivity = (LoginActivity) this.target;
                    loginActivity.showLoading(loginActivity.getString(2131951674));
                    return;
                } else if (code != Resource.SUCCESS && code != Resource.FAILURE && code != Resource.ERROR) {
                    return;
                } else {
                    ((LoginActivity) this.target).hideLoading();
                    return;
                }
            case 5:
                if (code == Resource.LOADING) {
                    RegisterNewAccountActivity registerNewAccountActivity = (RegisterNewAccountActivity) this.target;
                    registerNewAccountActivity.showLoading(registerNewAccountActivity.getString(2131951674));
                    return;
                } else if (code != Resource.SUCCESS && code != Resource.FAILURE && code != Resource.ERROR) {
                    return;
                } else {
                    ((RegisterNewAccountActivity) this.target).hideLoading();
                    return;
                }
            // Unlike the other types, FAILURE and ERROR are logged separately with Log.wtf under
            // the tag "IMMessageFragment" before hiding, while SUCCESS hides without logging.
            case 9:
                if (code == Resource.LOADING) {
                    DetailsMessageFragment detailsMessageFragment = (DetailsMessageFragment) this.target;
                    detailsMessageFragment.showLoading(detailsMessageFragment.getString(2131951674));
                    return;
                } else if (code == Resource.SUCCESS) {
                    ((DetailsMessageFragment) this.target).hideLoading();
                    return;
                } else if (code != Resource.FAILURE) {
                    if (code != Resource.ERROR) {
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
            // Reached by every type without a case, so the target must then be a
            // Transfer2AccountActivity.
            default:
                if (code == Resource.LOADING) {
                    Transfer2AccountActivity transfer2AccountActivity = (Transfer2AccountActivity) this.target;
                    transfer2AccountActivity.showLoading(transfer2AccountActivity.getString(2131951674));
                    return;
                } else if (code != Resource.SUCCESS && code != Resource.FAILURE && code != Resource.ERROR) {
                    return;
                } else {
                    ((Transfer2AccountActivity) this.target).hideLoading();
                    return;
                }
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Only types 4 and 7 have cases; every other type expects value to be a String and target
        // to be a SendTransferActivity.
        switch (this.type) {
            case 4:
                Resource resource = (Resource) value;
                LoginPresenter loginPresenter = (LoginPresenter) this.target;
                loginPresenter.getClass();
                // The status is pushed before any branch, so the presenter sees every Resource,
                // including loading ones that match none of the checks below.
                loginPresenter.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    // The payload is cast to ResponseLogin, so a successful Resource observed here
                    // must carry a login response.
                    loginPresenter.view.onLoginSuccess((ResponseLogin) resource.data);
                    return;
                }
                if (resource.isFailure()) {
                    loginPresenter.sendMessage(resource.message);
                    return;
                } else if (resource.isError()) {
                    // An error passes string resource id 2131952280 instead of the Resource's own
                    // message text, which only the failure case uses.
                    loginPresenter.sendMessage(2131952280);
                    return;
                } else {
                    return;
                }
            case 7:
                String text = (String) value;
                ((TopUpOperationClickListener) this.target).getClass();
                // For a reply such as [{\"amount\":\"500\"}] with literal backslashes, parts[1] is
                // \"500\"}], the three replacements strip it to 500, and the dialog shows 500. A
                // null reply, one without a colon, or one like "a:" that split cuts to a single
                // element shows nothing.
                if (text != null && text.contains(":")) {
                    String[] parts = text.split(":");
                    if (parts.length > 1) {
                        String amount = parts[1].replace("\\\"}]", "").replace("\\\"", "").replace("\"", "");
                        TopUpOperationClickListener topUpOperationClickListener = (TopUpOperationClickListener) this.target;
                        // The phone number comes straight from the activity's phone field at the
                        // time the reply arrives, not from the reply.
                        MyDialog.getInstance().showConfirmOperation(topUpOperationClickListener.activity, "تأكيد الشحن", "رقم الهاتف : " + topUpOperationClickListener.activity.binding.phoneEditText.getText().toString() + "\n" + TextFormatter.concat(" المبلغ : ", amount, " ريال "));
                        return;
                    }
                    return;
                }
                return;
            default:
                // A null reply skips both checks and reaches the fixed failure dialog at the end
                // of this branch.
                String response = (String) value;
                SendTransferActivity sendTransferActivity = (SendTransferActivity) this.target;
                if (response != null) {
                    // Request mode and send mode test the reply for different substrings, both on
                    // a lower-cased copy, so the English keys match in any letter case.
                    if (sendTransferActivity.isRequestMode) {
                        if (response.toLowerCase().contains("id") && response.toLowerCase().contains("المستلم") && response.toLowerCase().contains("المرسل")) {
                            MyDialog.getInstance().showOkDialog(sendTransferActivity, "طلب ارسال الحوالة", "تم إرسال طلب الحوالة بنجاح");
                            // The form is cleared only on the success path; any other reply is
                            // shown with its double quotes stripped and the entered data stays.
                            TaskEditText.clearForm(sendTransferActivity.binding.formLayout);
                            return;
                        }
                        MyDialog.getInstance().showOkDialog(sendTransferActivity, "طلب ارسال الحوالة", response.replace("\"", ""));
                        return;
                    }
                    // Send mode counts as success only when the reply contains all four
                    // substrings, "id", one Arabic word, "rowversion" and "delivered"; after
                    // lower-casing, "RowVersion" or "Delivered" also match.
                    if (response.toLowerCase().contains("id") && response.toLowerCase().contains("معتمدة") && response.toLowerCase().contains("rowversion") && response.toLowerCase().contains("delivered")) {
                        TaskEditText.clearForm(sendTransferActivity.binding.formLayout);
                        // The form is cleared before the dialog opens. Its question depends on the
                        // print-after-send setting, and the confirm action receives the raw reply
                        // unchanged.
                        MyDialog.getInstance().showConfirmOperation(sendTransferActivity, "تمت العملية بنجاح", SettingUtil.getInstance().getIsPrintReportAfterSendTransfer() ? "تم إرسال الحوالة بنجاح ، هل تريد طباعة سند الحوالة؟" : "تم إرسال الحوالة بنجاح ، هل تريد مشاركة بيانات الحوالة؟", new SendTransferVoucherAction(sendTransferActivity, response));
                        return;
                    }
                    MyDialog.getInstance().showOkDialog(sendTransferActivity, "إرسال الحوالة", response.replace("\"", ""));
                    return;
                }
                sendTransferActivity.getClass();
                MyDialog.getInstance().showOkDialog(sendTransferActivity, "إرسال الحوالة", "فشلة عملية إرسال الحوالة");
                return;
        }
    }
}
