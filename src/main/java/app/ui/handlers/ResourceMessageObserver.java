/*
 * Reacts to each Resource posted to an observed LiveData by updating a view model's status and
 * then either forwarding the payload or raising a message. The kind picks the type that viewModel
 * is cast to: 0 PasswordState, 1 AccountViewModel, 2 TransferViewModel, 3 BillViewModel, 4
 * OrderViewModel, any other WaterElectricityViewModel. On success, Resource.data is unwrapped into
 * the MediatorLiveData; failure and error leave it untouched and call sendMessage instead. A
 * Resource whose status is none of success, failure or error only updates the status.
 */
package app.ui.handlers;

import account.AccountViewModel;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import bill.BillViewModel;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityViewModel;

import app.topup.ui.OrderViewModel;

import transfer.TransferViewModel;

import app.base.BaseViewModel;

public final class ResourceMessageObserver implements Observer {
    /**
     * Must agree with the type of viewModel, since each branch casts it without a check; kind 1
     * also expects a Boolean payload where every other kind expects a String.
     */
    public final int kind;
    public final BaseViewModel viewModel;
    /**
     * Receives the unwrapped payload on success and is not written on failure or error.
     */
    public final androidx.lifecycle.MediatorLiveData liveData;

    public ResourceMessageObserver(BaseViewModel viewModel, androidx.lifecycle.MediatorLiveData liveData, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        androidx.lifecycle.MediatorLiveData liveData = this.liveData;
        BaseViewModel baseViewModel = this.viewModel;
        Resource resource = (Resource) value;
        // Every branch repeats one flow and differs only in the view model cast and the payload
        // type.
        switch (this.kind) {
            case 0:
                BaseViewModel passwordState = (PasswordState) baseViewModel;
                // The status is applied before branching, so it is updated for every Resource,
                // including those that leave liveData untouched.
                passwordState.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    // Only resource.data is stored, so downstream observers see a String, not the
                    // Resource wrapper.
                    liveData.setValue((String) resource.data);
                    return;
                } else if (resource.isFailure()) {
                    // The message carried by the Resource takes priority; when it is null or
                    // empty, the error_registrationservice string resource is sent instead.
                    if (!TextUtils.isEmpty(resource.message)) {
                        passwordState.sendMessage(resource.message);
                        return;
                    } else {
                        passwordState.sendMessage(R.string.error_registrationservice);
                        return;
                    }
                } else if (resource.isError()) {
                    // An error uses the throwable's own message, and when that is null or empty, a
                    // fixed fallback string is sent.
                    passwordState.sendMessage(!TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "\u062a\u0639\u0630\u0631 \u0645\u0639\u0627\u0644\u062c\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a");
                    return;
                } else {
                    return;
                }
            case 1:
                BaseViewModel accountViewModel = (AccountViewModel) baseViewModel;
                accountViewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    // The Boolean cast matches the payload type ValueResourceCallback produces for
                    // its kinds 0 to 2; a String payload here would fail the cast.
                    liveData.setValue((Boolean) resource.data);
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
            default:
                // Any kind above 4 or below 0 lands here and is handled as the water and
                // electricity view model with a String payload.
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
