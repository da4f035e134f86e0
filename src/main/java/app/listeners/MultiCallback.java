/*
 * Acts as both a LiveData observer and a status observer for several screens, picking behavior by
 * an int type fixed at construction and casting the target to that screen. In onStatusChanged,
 * types 2, 4, 6, 7 and every other value drive a screen's showError and reload calls from a
 * Resource status. In onChanged, type 0 turns a phone check Resource into view model status and
 * messages, and type 1 reacts to a phone check response on the verify screen. Any other type
 * parses a JSON list of allowed networks into the screen's name list.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import callbacks.StatusSource;
import com.google.gson.Gson;
import app.utils.MessageToast;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.notification.ListNotifyFragment;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.app.welcome.BranchActivity;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import ebs.apps.android.exchange.express.bean.new_bean.AllowedNetwork;

public final class MultiCallback implements Observer, StatusSource.StatusObserver {
    /**
     * Selects the branch in both callbacks. Types 0 and 1 are handled only in onChanged and types
     * 2, 4, 6 and 7 only in onStatusChanged, and every other value falls to each method's default.
     */
    public final int type;
    public final Object target;

    public MultiCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onStatusChanged(int status) {
        switch (this.type) {
            case 2:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // LOADING calls showError with a fixed string resource, while SUCCESS, FAILURE and
                // ERROR reload the screen; any other status does nothing. Types 4 and 6 and the
                // default branch repeat this pattern.
                if (status != Resource.LOADING) {
                    if (status == Resource.SUCCESS || status == Resource.FAILURE || status == Resource.ERROR) {
                        homeActivity.reload();
                        return;
                    }
                    return;
                }
                homeActivity.showError(homeActivity.getString(2131951674));
                return;
            case 4:
                SpentTransferActivity spentTransferActivity = (SpentTransferActivity) this.target;
                if (status != Resource.LOADING) {
                    if (status == Resource.SUCCESS || status == Resource.FAILURE || status == Resource.ERROR) {
                        spentTransferActivity.reload();
                        return;
                    }
                    return;
                }
                spentTransferActivity.showError(spentTransferActivity.getString(2131951674));
                return;
            case 6:
                BranchActivity branchActivity = (BranchActivity) this.target;
                if (status != Resource.LOADING) {
                    if (status == Resource.SUCCESS || status == Resource.FAILURE || status == Resource.ERROR) {
                        branchActivity.reload();
                        return;
                    }
                    return;
                }
                branchActivity.showError(branchActivity.getString(2131951674));
                return;
            case 7:
                ListNotifyFragment listNotifyFragment = (ListNotifyFragment) this.target;
                // Unlike the other types, SUCCESS reloads without logging, FAILURE and ERROR log a
                // tagged message and then reload, and an unknown status returns before the reload.
                if (status != Resource.LOADING) {
                    if (status != Resource.SUCCESS) {
                        String message;
                        if (status != Resource.FAILURE) {
                            if (status == Resource.ERROR) {
                                message = "initData: ERROR";
                            } else {
                                return;
                            }
                        } else {
                            message = "initData: FAILURE";
                        }
                        Log.d("ListNotifyFragment", message);
                    }
                    listNotifyFragment.reload();
                } else {
                    listNotifyFragment.showError(listNotifyFragment.getString(2131951674));
                }
                return;
            // Every type other than 2, 4, 6 and 7, including 0 and 1, lands here and requires a
            // SendTransferActivity target.
            default:
                SendTransferActivity sendTransferActivity = (SendTransferActivity) this.target;
                if (status != Resource.LOADING) {
                    if (status == Resource.SUCCESS || status == Resource.FAILURE || status == Resource.ERROR) {
                        sendTransferActivity.reload();
                        return;
                    }
                    return;
                }
                sendTransferActivity.showError(sendTransferActivity.getString(2131951674));
                return;
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (this.type) {
            case 0:
                Resource resource = (Resource) value;
                CheckPhoneViewModel checkPhoneViewModel = (CheckPhoneViewModel) this.target;
                // The status is pushed first for every Resource, loading included, so the view
                // model's status tracks each step even when no message follows.
                checkPhoneViewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    // Setting the response as phoneResult's value is what delivers it to
                    // phoneResult's observers; this instance is attached as a source observer of
                    // that same mediator.
                    checkPhoneViewModel.phoneResult.setValue((ResponseCheckPhoneNumber) resource.data);
                    return;
                } else if (resource.isFailure()) {
                    // A failure with no message falls back to a string resource id; otherwise the
                    // server message is passed through.
                    if (TextUtils.isEmpty(resource.message)) {
                        checkPhoneViewModel.sendMessage(2131952280);
                        return;
                    } else {
                        checkPhoneViewModel.sendMessage(resource.message);
                        return;
                    }
                } else if (resource.isError()) {
                    // A blank error message is replaced by a fixed Arabic text.
                    checkPhoneViewModel.sendMessage(TextUtils.isEmpty(resource.error.getMessage()) ? "تعذر معالجة البيانات" : resource.error.getMessage());
                    return;
                } else {
                    return;
                }
            case 1:
                ResponseCheckPhoneNumber responseCheckPhoneNumber = (ResponseCheckPhoneNumber) value;
                VerifyActivity verifyActivity = (VerifyActivity) this.target;
                // Only a positive result restarts the countdown. Focus moves to the code input,
                // any running timer is cancelled so two timers never update the same views, and a
                // new 60 second timer starts.
                if (responseCheckPhoneNumber.getResultPhone()) {
                    verifyActivity.binding.codeInput.requestFocus();
                    CountDownTimer countDownTimer = verifyActivity.resendTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    verifyActivity.resendTimer = new ResendCountDownTimer(verifyActivity).start();
                } else {
                    // An unknown number shows a fixed Arabic toast and leaves any running timer
                    // alone.
                    MessageToast.show("رقم الهاتف غير مسجل لدينا");
                }
                return;
            default:
                String json = (String) value;
                SpentNetworkTransferActivity spentNetworkTransferActivity = (SpentNetworkTransferActivity) this.target;
                // A null value is ignored.
                if (json != null) {
                    try {
                        // The payload is a JSON array wrapped in a quoted string with escaped
                        // quotes, and the replacements strip the outer quotes and every backslash.
                        // For example, "[{\"name\":\"A\"}]" with its outer quotes becomes
                        // [{"name":"A"}], which Gson reads as one AllowedNetwork. Backslashes
                        // inside values are removed too.
                        for (AllowedNetwork allowedNetwork : new Gson().fromJson(json.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\", ""), AllowedNetwork[].class)) {
                            // Names are appended, and the list is not cleared here, so each
                            // delivery adds to what is already there.
                            spentNetworkTransferActivity.networks.add(allowedNetwork.getName());
                        }
                        return;
                    } catch (Exception e) {
                        // Any exception, from parsing or from adding, shows its message as a
                        // toast.
                        MessageToast.show(e.getMessage());
                        return;
                    }
                }
                return;
        }
    }
}
