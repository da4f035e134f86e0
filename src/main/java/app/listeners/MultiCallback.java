package app.listeners;

import app.binding.VerifyBinding;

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

/**
 * The type picks both the role and the target type. In onChanged, 0 expects a Resource for a
 * CheckPhoneViewModel, 1 a ResponseCheckPhoneNumber for a VerifyActivity, and any other value a
 * String for a SpentNetworkTransferActivity. In onStatusChanged, 2 means HomeActivity, 4
 * SpentTransferActivity, 6 BranchActivity, 7 ListNotifyFragment, and anything else
 * SendTransferActivity.
 */
public final class MultiCallback implements Observer, StatusSource.StatusObserver {
    public final int type;
    public final Object target;

    public MultiCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onStatusChanged(int i) {
        Object obj = this.target;
        switch (this.type) {
            case 2:
                HomeActivity homeActivity = (HomeActivity) obj;
                if (i != 0) {
                    if (i == 1 || i == 2 || i == 3) {
                        homeActivity.reload();
                        return;
                    }
                    return;
                }
                homeActivity.showError(homeActivity.getString(2131951674));
                return;
            case 4:
                SpentTransferActivity spentTransferActivity = (SpentTransferActivity) obj;
                if (i != 0) {
                    if (i == 1 || i == 2 || i == 3) {
                        spentTransferActivity.reload();
                        return;
                    }
                    return;
                }
                spentTransferActivity.showError(spentTransferActivity.getString(2131951674));
                return;
            case 6:
                BranchActivity branchActivity = (BranchActivity) obj;
                if (i != 0) {
                    if (i == 1 || i == 2 || i == 3) {
                        branchActivity.reload();
                        return;
                    }
                    return;
                }
                branchActivity.showError(branchActivity.getString(2131951674));
                return;
            case 7:
                ListNotifyFragment listNotifyFragment = (ListNotifyFragment) obj;
                // Unlike the other screens, statuses 2 and 3 are logged before the reload.
                if (i != 0) {
                    if (i != 1) {
                        String str;
                        if (i != 2) {
                            if (i == 3) {
                                str = "initData: ERROR";
                            } else {
                                return;
                            }
                        } else {
                            str = "initData: FAILURE";
                        }
                        Log.d("ListNotifyFragment", str);
                    }
                    listNotifyFragment.reload();
                } else {
                    listNotifyFragment.showError(listNotifyFragment.getString(2131951674));
                }
                return;
            default:
                SendTransferActivity sendTransferActivity = (SendTransferActivity) obj;
                if (i != 0) {
                    if (i == 1 || i == 2 || i == 3) {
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
    public void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                Resource resource = (Resource) obj;
                CheckPhoneViewModel checkPhoneViewModel = (CheckPhoneViewModel) obj2;
                // The status is forwarded before the result is inspected, so it updates even for
                // loading, which triggers nothing else.
                checkPhoneViewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    checkPhoneViewModel.phoneResult.setValue((ResponseCheckPhoneNumber) resource.data);
                    return;
                } else if (resource.isFailure()) {
                    if (TextUtils.isEmpty(resource.message)) {
                        checkPhoneViewModel.sendMessage(2131952280);
                        return;
                    } else {
                        checkPhoneViewModel.sendMessage(resource.message);
                        return;
                    }
                } else if (resource.isError()) {
                    // When the error's message is empty, a fixed Arabic fallback text is shown
                    // instead.
                    checkPhoneViewModel.sendMessage(TextUtils.isEmpty(resource.error.getMessage()) ? "تعذر معالجة البيانات" : resource.error.getMessage());
                    return;
                } else {
                    return;
                }
            case 1:
                ResponseCheckPhoneNumber responseCheckPhoneNumber = (ResponseCheckPhoneNumber) obj;
                VerifyActivity verifyActivity = (VerifyActivity) obj2;
                if (responseCheckPhoneNumber.getResultPhone()) {
                    ((VerifyBinding) verifyActivity.binding).codeInput.requestFocus();
                    // The old timer is cancelled before a new one starts, so two timers never
                    // write to the same views.
                    CountDownTimer countDownTimer = verifyActivity.resendTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    verifyActivity.resendTimer = new ResendCountDownTimer(verifyActivity).start();
                } else {
                    MessageToast.show("رقم الهاتف غير مسجل لدينا");
                }
                return;
            default:
                String str2 = (String) obj;
                SpentNetworkTransferActivity spentNetworkTransferActivity = (SpentNetworkTransferActivity) obj2;
                if (str2 != null) {
                    try {
                        // The payload can arrive as a JSON array wrapped in a quoted string. For
                        // example, "[{\"name\":\"A\"}]" with its outer quotes becomes
                        // [{"name":"A"}]. Every backslash is removed, including any inside values.
                        for (AllowedNetwork allowedNetwork : (AllowedNetwork[]) new Gson().fromJson(str2.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\", ""), AllowedNetwork[].class)) {
                            // Names are only appended, so each delivery adds to whatever networks
                            // already holds.
                            spentNetworkTransferActivity.networks.add(allowedNetwork.getName());
                        }
                        return;
                    } catch (Exception e) {
                        // A parse failure shows the exception message, and a null string is
                        // ignored.
                        MessageToast.show(e.getMessage());
                        return;
                    }
                }
                return;
        }
    }
}
