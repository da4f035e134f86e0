/*
 * Runs the password reset dialog. initViews wires status observers, navigation to LoginActivity
 * and the two buttons, and resetPassword sends the final request. The flow has two steps that
 * share the PasswordState view model. The send-code button stores and verifies the security code.
 * resetPassword then combines that code with the static userName and the typed password. Each
 * request is encrypted with the NativeLibrary key, and its reply reaches the fragment through a
 * LiveData chain that publishes loading first.
 */
package app.ui.handlers;

import databinding.PasswordFormBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

import java.util.Objects;

import app.api.ApiService;
import common.LoadingObserver;
import app.crypto.CryptoUtil;
import request.RequestParams;

@AndroidEntryPoint
public class ResetPasswordFragment extends BaseDialogFragment<PasswordState, PasswordFormBinding> {

    /**
     * Static, so every instance shares it. It must be set before resetPassword runs, because
     * resetPassword copies it into the view model.
     */
    public static String userName;

    @Override
    public final int getLayoutId() {
        return 2131558533;
    }

    @Override
    public final void initViews() {
        // Two status observers and two navigation observers are registered here.
        // CallbackDispatcher with kind 0 is the one that shows and dismisses the loading dialog.
        viewModel.getStatusEvent().observeStatus(this, new ActivityCallback(0, this));
        observeNavigation(new ActivityListener(0, this), LoginActivity.class);
        ((PasswordFormBinding) binding).confirmButton.setOnClickListener(new ActionClickListener2(1, this));
        ((PasswordFormBinding) binding).sendCodeButton.setOnClickListener(new SecurityCodeClickListener(this));
        viewModel.getStatusEvent().observeStatus(this, new CallbackDispatcher(0, this));
        observeNavigation(new SessionListener(1, this), LoginActivity.class);
    }

    /**
     * Sends the securityCode that SecurityCodeClickListener stored in the view model, so the
     * send-code step has to run first for a code to be present.
     */
    public static void resetPassword(ResetPasswordFragment resetPasswordFragment) {
        PasswordState passwordState = resetPasswordFragment.viewModel;
        passwordState.userName = userName;
        // The password is taken exactly as typed, with no trimming.
        passwordState.newPassword = ((PasswordFormBinding) resetPasswordFragment.binding).passwordInput.getText().toString();
        MediatorLiveData mediatorLiveData = new MediatorLiveData<>();
        ResetViewModel resetViewModel = passwordState.getModel();
        String user = passwordState.userName;
        String newPassword = passwordState.newPassword;
        String securityCode = passwordState.securityCode;
        RequestParams params = new RequestParams();
        // DeviceID and PhoneNumber are sent as SettingUtil returns them. The other four values are
        // encrypted here with the NativeLibrary key.
        params.put("DeviceID", SettingUtil.getInstance().getEncryptedDeviceID());
        params.put("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
        try {
            params.put("ClientType", CryptoUtil.encrypt("Android", NativeLibrary.getInstance().getKey()));
            params.put("SecurityCode", CryptoUtil.encrypt(securityCode, NativeLibrary.getInstance().getKey()));
            params.put("NewPassword", CryptoUtil.encrypt(newPassword, NativeLibrary.getInstance().getKey()));
            params.put("UserName", CryptoUtil.encrypt(user, NativeLibrary.getInstance().getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        MutableLiveData resultLiveData = new MutableLiveData<>();
        // Loading is published before the call is enqueued, so the first value through the chain
        // is the loading state.
        resultLiveData.setValue(Resource.loading());
        resetViewModel.getRetrofitService(ApiService.class).resetPassword(params).enqueue(new ValueResourceCallback(resultLiveData, 3));
        // ValueResourceCallback fills resultLiveData, and ResourceMessageObserver passes it on to
        // the mediator. The chain only becomes active once LoadingObserver observes the mediator,
        // with the fragment as lifecycle owner.
        mediatorLiveData.addSource(resultLiveData, new ResourceMessageObserver(passwordState, mediatorLiveData, 0));
        mediatorLiveData.observe(resetPasswordFragment, new LoadingObserver(2, resetPasswordFragment));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The no-title feature must be requested before the dialog's content is set, so it is
        // requested right after the dialog is created. requireNonNull fails early if the dialog
        // has no window.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        // The window's enter and exit animations are taken from a style resource.
        dialog.getWindow().getAttributes().windowAnimations = 2132018496;
        return dialog;
    }
}
