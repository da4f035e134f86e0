/*
 * Routes clicks to three actions by an int type fixed at construction, casting the shared target
 * to match. Type 0 submits the phone number typed on the check screen: it saves the number to
 * settings, sends it encrypted with device details, and swaps the view model's mediator over to
 * the model's check data, observing it once per activity. Type 1 clears the session state and
 * closes the exit dialog's activity. Any other type empties an input screen's text field and
 * resets it.
 */
package app.listeners;

import app.di.ScreenEventHandler;

import app.ui.handlers.CallbackDispatcher;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.PhoneApi;
import app.crypto.CryptoUtil;
import app.dialogs.ExitDialog;
import app.inputs.InputScreen;
import app.state.SessionState;
import app.utils.DeviceInfo;
import app.utils.MessageToast;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestSendPhoneNumber;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DispatchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                CheckPhoneActivity activity = (CheckPhoneActivity) target;
                if (activity.isReady()) {
                    // A blank field only shows a toast; nothing is saved or sent.
                    if (TextUtils.isEmpty(activity.binding.phoneInput.getText().toString())) {
                        MessageToast.show(activity.getString(2131952448));
                    } else {
                        String deviceId = DeviceInfo.getDeviceId(activity);
                        // A fixed number is sent with a fixed device id
                        if (activity.binding.phoneInput.getText().toString().equals("5550000000")) {
                            deviceId = "0000-0000-0000-0000";
                        }
                        // The number is read again here and saved to settings before the request
                        // is built, so it stays stored even if the call later fails.
                        String phoneNumber = activity.binding.phoneInput.getText().toString();
                        SettingUtil.getInstance().setPhoneNumber(phoneNumber);
                        RequestSendPhoneNumber requestSendPhoneNumber = new RequestSendPhoneNumber();
                        // Every field uses the same native key. If an encryption throws, the trace
                        // is printed and the request is still sent with only the fields set before
                        // the failure.
                        try {
                            requestSendPhoneNumber.setPhoneNumber(CryptoUtil.encrypt(phoneNumber, NativeLibrary.getInstance().getKey()));
                            requestSendPhoneNumber.setModel(CryptoUtil.encrypt(Build.MODEL, NativeLibrary.getInstance().getKey()));
                            requestSendPhoneNumber.setDeviceID(CryptoUtil.encrypt(deviceId, NativeLibrary.getInstance().getKey()));
                            requestSendPhoneNumber.setAppVersion(CryptoUtil.encrypt(String.valueOf(20), NativeLibrary.getInstance().getKey()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CheckPhoneViewModel checkPhoneViewModel = activity.viewModel;
                        MutableLiveData previousSource = checkPhoneViewModel.phoneSource;
                        MediatorLiveData phoneResult = checkPhoneViewModel.phoneResult;
                        // Removal must come before addSource. MediatorLiveData rejects a source
                        // that is already attached with a different observer, and each click
                        // creates a new MultiCallback.
                        if (previousSource != null) {
                            // Detach the source of the previous request
                            phoneResult.removeSource(previousSource);
                        }
                        CheckPhoneModel model = checkPhoneViewModel.getModel();
                        MutableLiveData<Resource<ResponseCheckPhoneNumber>> checkPhoneData = model.checkPhoneData;
                        // Loading is set before the call is enqueued and before the source is
                        // attached, so the first value the mediator passes on is a loading status.
                        checkPhoneData.setValue(Resource.loading());
                        model.getRetrofitService(PhoneApi.class).checkPhoneNumber(requestSendPhoneNumber).enqueue(new ScreenEventHandler(1, model));
                        // Recorded so the next click can detach exactly this source.
                        checkPhoneViewModel.phoneSource = checkPhoneData;
                        // MultiCallback type 0 maps each Resource to a status update or message.
                        // On success it sets the response as phoneResult's own value, which the
                        // observer below then receives.
                        phoneResult.addSource(checkPhoneData, new MultiCallback(0, checkPhoneViewModel));
                        // One observer, bound to the activity's lifecycle, serves every click.
                        if (!phoneResult.hasObservers()) {
                            phoneResult.observe(activity, new CallbackDispatcher(1, activity));
                        }
                    }
                }
                return;
            }
            case 1: {
                ExitDialog exitDialog = (ExitDialog) target;
                // Session state is cleared before the activity finishes.
                SessionState.instance.clear();
                exitDialog.activity.finish();
                return;
            }
            default: {
                InputScreen inputScreen = (InputScreen) target;
                EditText editText = inputScreen.editText;
                // With no text field, nothing is cleared and reset is not called; a null Editable
                // skips only the clear.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputScreen.reset();
                }
                return;
            }
        }
    }
}
