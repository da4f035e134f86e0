/*
 * Registers a new account. Submitting encrypts the name and phone with the NativeLibrary key, then
 * hands them to the view model's register call. The start and image-pick buttons go to click
 * handlers built with this screen, and status events and the register reply go to handler objects
 * bound to it. Navigation to LoginActivity is observed. An image picked elsewhere comes back
 * through onActivityResult and is shown in the ID image view.
 */
package ebs.apps.android.exchange.express.app.register;

import android.content.Intent;

import app.crypto.CryptoUtil;
import app.di.ScreenEventHandler;
import app.listeners.CheckPhoneViewModel;
import app.listeners.SingleClickAction;
import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ActivityCallback;
import app.ui.handlers.ActivityListener;
import app.utils.MessageToast;

import contract.ClickTarget;

import databinding.RegisterBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

import request.RequestParams;

/** A new account: the start layout gives way to the form, whose reply the server decides. */
public class RegisterNewAccountActivity extends HiltBaseActivity<CheckPhoneViewModel, RegisterBinding> implements ClickTarget {
    /** The form image the picker's result is for. */
    public String imageKey;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews() {
        binding.startButton.setOnClickListener(new ActionClickListener(this, 1));
        binding.pickImageButton.setOnClickListener(new SingleClickAction(this, 1));
        binding.submitButton.setOnClickListener(view -> submit());
        viewModel.getStatusEvent().observeStatus(this, new ActivityCallback(5, this));
        observeNavigation(new ActivityListener(4, this), LoginActivity.class);
    }

    /**
     * Both fields use the same key. If either encryption throws, the exception's message is
     * toasted and nothing is sent, so a request never leaves with only one field encrypted.
     */
    private void submit() {
        RequestParams params = new RequestParams();
        try {
            params.put("FullName", CryptoUtil.encrypt(binding.nameInput.getText().toString(), NativeLibrary.getInstance().getKey()));
            params.put("PhoneNumber", CryptoUtil.encrypt(binding.phoneInput.getText().toString(), NativeLibrary.getInstance().getKey()));
        } catch (Exception e) {
            MessageToast.show(e.getMessage());
            return;
        }
        viewModel.register(params).observe(this, new ScreenEventHandler(2, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data sets the image; a cancelled pick
        // leaves the image already shown.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            binding.idImage.setImageURI(data.getData());
        }
    }
}
