/*
 * Routes each Resource the same way as ResourceMessageObserver, updating the status first and then
 * forwarding the payload or raising a message. It uses its own kind numbering and payload types,
 * so a kind value means something only within one of the two classes. Kind 0 casts to
 * PasswordState and forwards a ResponseSecurityCode, and kinds 1 to 4 cast to the account,
 * transfer, bill and order view models and forward a String. Kind 5 casts to HistoryViewModel and
 * forwards a DataList, and any other kind casts to WaterElectricityViewModel with a String.
 * Failure and error go to the view model's sendMessage and leave the MediatorLiveData unchanged.
 */
package app.ui.handlers;

import account.AccountViewModel;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import bill.BillViewModel;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityViewModel;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSecurityCode;

import history.HistoryViewModel;

import app.topup.ui.OrderViewModel;

import transfer.TransferViewModel;

import app.base.BaseViewModel;

public final class ResourceStatusObserver implements Observer {
    /**
     * Selects both the view model cast and the payload cast; a view model or payload of another
     * type ends in a ClassCastException.
     */
    public final int kind;
    public final BaseViewModel viewModel;
    /**
     * Written only on success, with the unwrapped payload.
     */
    public final androidx.lifecycle.MediatorLiveData liveData;

    public ResourceStatusObserver(BaseViewModel viewModel, androidx.lifecycle.MediatorLiveData liveData, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        androidx.lifecycle.MediatorLiveData liveData = this.liveData;
        BaseViewModel baseViewModel = this.viewModel;
        Resource resource = (Resource) value;
        switch (kind) {
            case 0:
                PasswordState passwordState = (PasswordState) baseViewModel;
                // Called before branching, so statuses that match no branch below still reach the
                // view model.
                passwordState.updateStatus(resource.status);
                // Only the payload is passed to liveData.setValue, not the Resource wrapper.
                if (resource.isSuccess()) {
                    // The ResponseSecurityCode cast matches the payload SecurityCodeCallback wraps
                    // for its kind 0.
                    liveData.setValue((ResponseSecurityCode) resource.data);
                    return;
                } else if (resource.isFailure()) {
                    // A message carried by the Resource takes priority; a null or empty one falls
                    // back to the error_registrationservice string resource.
                    if (!TextUtils.isEmpty(resource.message)) {
                        passwordState.sendMessage(resource.message);
                        return;
                    } else {
                        passwordState.sendMessage(R.string.error_registrationservice);
                        return;
                    }
                } else if (resource.isError()) {
                    // The throwable's message is preferred; when it is null or empty, a fixed
                    // fallback string is sent.
                    passwordState.sendMessage(!TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "\u062a\u0639\u0630\u0631 \u0645\u0639\u0627\u0644\u062c\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a");
                    return;
                } else {
                    // Statuses other than success, failure and error end here, with nothing done
                    // beyond the status update.
                    return;
                }
            case 1:
                // Here kind 1 forwards a String, whereas kind 1 for the same AccountViewModel in
                // ResourceMessageObserver forwards a Boolean, so the two numberings cannot be
                // swapped.
                BaseViewModel accountViewModel = (AccountViewModel) baseViewModel;
                accountViewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    liveData.setValue((String) resource.data);
                    return;
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        accountViewModel.sendMessage(resource.message);
                        return;
                    } else {
                        accountViewModel.sendMessage(R.string.error_registrationservice);
                        return;
                    }
                } else if (resource.isError()) {
                    accountViewModel.sendMessage(!TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "\u062a\u0639\u0630\u0631 \u0645\u0639\u0627\u0644\u062c\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a");
                    return;
                } else {
                    return;
                }
            case 2:
                // Same flow for the transfer view model, with a String payload.
                BaseViewModel transferViewModel = (TransferViewModel) baseViewModel;
                transferViewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    liveData.setValue((String) resource.data);
                    return;
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        transferViewModel.sendMessage(resource.message);
                        return;
                    } else {
                        transferViewModel.sendMessage(R.string.error_registrationservice);
                        return;
                    }
                } else if (resource.isError()) {
                    transferViewModel.sendMessage(!TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "\u062a\u0639\u0630\u0631 \u0645\u0639\u0627\u0644\u062c\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a");
                    return;
                } else {
                    return;
                }
            case 3:
                // Same flow for the bill view model, with a String payload.
                BaseViewModel billViewModel = (BillViewModel) baseViewModel;
                billViewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    liveData.setValue((String) resource.data);
                    return;
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        billViewModel.sendMessage(resource.message);
                        return;
                    } else {
                        billViewModel.sendMessage(R.string.error_registrationservice);
                        return;
                    }
                } else if (resource.isError()) {
                    billViewModel.sendMessage(!TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "\u062a\u0639\u0630\u0631 \u0645\u0639\u0627\u0644\u062c\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a");
                    return;
                } else {
                    return;
                }
            case 4:
                // Same flow for the order view model, with a String payload.
                BaseViewModel orderViewModel = (OrderViewModel) baseViewModel;
                orderViewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    liveData.setValue((String) resource.data);
                    return;
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        orderViewModel.sendMessage(resource.message);
                        return;
                    } else {
                        orderViewModel.sendMessage(R.string.error_registrationservice);
                        return;
                    }
                } else if (resource.isError()) {
                    orderViewModel.sendMessage(!TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "\u062a\u0639\u0630\u0631 \u0645\u0639\u0627\u0644\u062c\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a");
                    return;
                } else {
                    return;
                }
            case 5:
                // Kind 5 exists only in this class; it forwards a DataList, the payload type that
                // SecurityCodeCallback wraps for kinds 1 and 2 and ResourceCallback wraps for kind
                // 1.
                BaseViewModel historyViewModel = (HistoryViewModel) baseViewModel;
                historyViewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    liveData.setValue((DataList) resource.data);
                    return;
                } else if (resource.isFailure()) {
                    // History failures use the same message-then-resource fallback as every other
                    // kind.
                    if (!TextUtils.isEmpty(resource.message)) {
                        historyViewModel.sendMessage(resource.message);
                        return;
                    } else {
                        historyViewModel.sendMessage(R.string.error_registrationservice);
                        return;
                    }
                } else if (resource.isError()) {
                    historyViewModel.sendMessage(!TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "\u062a\u0639\u0630\u0631 \u0645\u0639\u0627\u0644\u062c\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a");
                    return;
                } else {
                    return;
                }
            default:
                // Any kind other than 0 to 5, including a negative one, is handled as the water
                // and electricity view model with a String payload.
                BaseViewModel waterElectricityViewModel = (WaterElectricityViewModel) baseViewModel;
                waterElectricityViewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    liveData.setValue((String) resource.data);
                    return;
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        waterElectricityViewModel.sendMessage(resource.message);
                        return;
                    } else {
                        waterElectricityViewModel.sendMessage(R.string.error_registrationservice);
                        return;
                    }
                } else if (resource.isError()) {
                    waterElectricityViewModel.sendMessage(!TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "\u062a\u0639\u0630\u0631 \u0645\u0639\u0627\u0644\u062c\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a");
                    return;
                } else {
                    return;
                }
        }
    }
}
