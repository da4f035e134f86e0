/*
 * Handles the send-code button of the password reset form. It stores the typed code in the shared
 * view model and sends an encrypted verification request with device details. On a positive reply
 * it switches the form from the code layout to the password layout. The reply passes through a
 * LiveData chain that publishes loading first and is observed on the fragment's lifecycle.
 */
package app.ui.handlers;

import databinding.PasswordFormBinding;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSecurityCode;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import app.api.ApiService;
import app.crypto.CryptoUtil;
import request.RequestParams;

public final class SecurityCodeClickListener extends OnSingleClickListener {

    public final ResetPasswordFragment fragment;

    public SecurityCodeClickListener(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void onSingleClick(View view) {
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        // The code is stored exactly as typed on the view model, where resetPassword later reads
        // it.
        resetPasswordFragment.viewModel.securityCode = ((PasswordFormBinding) resetPasswordFragment.binding).securityCodeInput.getText().toString();
        PasswordState passwordState = resetPasswordFragment.viewModel;
        MediatorLiveData mediatorLiveData = new MediatorLiveData<>();
        ResetViewModel resetViewModel = passwordState.getModel();
        String securityCode = passwordState.securityCode;
        RequestParams params = new RequestParams();
        params.put("DeviceID", SettingUtil.getInstance().getEncryptedDeviceID());
        params.put("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
        try {
            params.put("SecurityCode", CryptoUtil.encrypt(securityCode, NativeLibrary.getInstance().getKey()));
            String model = Build.MODEL;
            // All whitespace is removed from the device model before encryption, so "Model X 2"
            // becomes "ModelX2". A null model is sent as an encrypted empty string.
            params.put("Model", CryptoUtil.encrypt(model != null ? model.trim().replaceAll("\\s*", "") : "", NativeLibrary.getInstance().getKey()));
            // The app version is sent as the fixed number 20, encrypted like the other values.
            params.put("App_VERSION", CryptoUtil.encrypt(String.valueOf(20), NativeLibrary.getInstance().getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        MutableLiveData resultLiveData = new MutableLiveData<>();
        // Loading is set before the call so that observers see it first.
        resultLiveData.setValue(Resource.loading());
        // SecurityCodeCallback writes the reply into resultLiveData, and ResourceStatusObserver
        // forwards it to the mediator.
        resetViewModel.getRetrofitService(ApiService.class).verifySecurityCode(params).enqueue(new SecurityCodeCallback(resultLiveData, 0));
        mediatorLiveData.addSource(resultLiveData, new ResourceStatusObserver(passwordState, mediatorLiveData, 0));
        // Each click adds another request and another observer tied to the form's lifecycle, so
        // they are released when the form closes.
        mediatorLiveData.observe(resetPasswordFragment, new Observer() {
            @Override
            public final void onChanged(Object value) {
                // Each value is cast to ResponseSecurityCode. Only a positive result swaps the
                // code layout for the password layout; otherwise the form stays on the code step.
                if (((ResponseSecurityCode) value).isResultSecurityCode()) {
                    SecurityCodeClickListener listener = SecurityCodeClickListener.this;
                    ((PasswordFormBinding) listener.fragment.binding).codeLayout.setVisibility(View.GONE);
                    ((PasswordFormBinding) listener.fragment.binding).passwordLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
