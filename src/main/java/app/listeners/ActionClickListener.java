/*
 * Dispatches a click to one of three screen actions chosen by an int type fixed at construction,
 * and casts the shared target to the screen type that action needs. Type 0 resends a phone check
 * from the verify screen. It encrypts the stored phone number and device details into a request,
 * marks the model's shared check data as loading, enqueues the network call and wires a fresh
 * mediator from that data to the screen. Type 1 forwards to a confirm screen, and any other type
 * validates the transfer form before submitting it.
 */
package app.listeners;

import app.binding.TransferBinding;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.PhoneApi;
import app.crypto.CryptoUtil;
import app.inputs.ConfirmScreen;
import app.di.ScreenEventHandler;
import app.utils.AppContext;
import app.utils.DeviceInfo;
import app.utils.MessageToast;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestSendPhoneNumber;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The target must be an instance of the class that branch casts
     * to, or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VerifyActivity verifyActivity = (VerifyActivity) this.target;
                if (verifyActivity.isReady()) {
                    // The resend uses the number saved in settings, not any field on screen. With
                    // no number saved, the user only sees a toast and no request is made.
                    if (SettingUtil.getInstance().getPhoneNumber().isEmpty()) {
                        MessageToast.show(verifyActivity.getString(2131952448));
                        return;
                    }
                    RequestSendPhoneNumber requestSendPhoneNumber = new RequestSendPhoneNumber();
                    // Each field is encrypted with the same native key. If one encryption throws,
                    // the trace is printed and the request still goes out with only the fields set
                    // before it.
                    try {
                        requestSendPhoneNumber.setPhoneNumber(CryptoUtil.encrypt(SettingUtil.getInstance().getPhoneNumber(), NativeLibrary.getInstance().getKey()));
                        requestSendPhoneNumber.setModel(CryptoUtil.encrypt(Build.MODEL, NativeLibrary.getInstance().getKey()));
                        requestSendPhoneNumber.setDeviceID(CryptoUtil.encrypt(DeviceInfo.getDeviceId(verifyActivity), NativeLibrary.getInstance().getKey()));
                        // The app version is sent as the encrypted text "20".
                        requestSendPhoneNumber.setAppVersion(CryptoUtil.encrypt(String.valueOf(20), NativeLibrary.getInstance().getKey()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ResetPresenter resetPresenter = verifyActivity.viewModel;
                    Resources resources = AppContext.get().getResources();
                    // A new mediator is built on every click. The previous click's mediator stops
                    // being observed, which also detaches it from checkPhoneData.
                    MediatorLiveData mediatorLiveData = new MediatorLiveData<>();
                    // Observers the activity left on the old mediator are removed before the field
                    // is replaced, so a second click does not deliver one result to two observers.
                    if (resetPresenter.resendResult != null) {
                        resetPresenter.resendResult.removeObservers(verifyActivity);
                    }
                    resetPresenter.resendResult = mediatorLiveData;
                    VerifyModel model = resetPresenter.getModel();
                    MutableLiveData<Resource<ResponseCheckPhoneNumber>> checkPhoneData = model.checkPhoneData;
                    // Loading is published on the shared data first, so the status observer added
                    // below sees a loading value before the response replaces it.
                    checkPhoneData.setValue(Resource.loading());
                    // The screen learns of the outcome only through checkPhoneData, the one source
                    // the mediator below listens to.
                    model.getRetrofitService(PhoneApi.class).checkPhoneNumber(requestSendPhoneNumber).enqueue(new ScreenEventHandler(1, model));
                    // ResourceStatusObserver turns each Resource into a status update and, on
                    // success, sets the response itself as the mediator's value.
                    mediatorLiveData.addSource(checkPhoneData, new ResourceStatusObserver(resetPresenter, mediatorLiveData, resources));
                    // MultiCallback type 1 receives that response. It restarts the resend
                    // countdown when the phone is known and shows a toast when it is not.
                    mediatorLiveData.observe(verifyActivity, new MultiCallback(1, verifyActivity));
                    return;
                }
                return;
            case 1:
                ((ConfirmScreen) this.target).confirm();
                return;
            default:
                Transfer2AccountActivity transfer2AccountActivity = (Transfer2AccountActivity) this.target;
                TransferBinding transferBinding = transfer2AccountActivity.binding;
                // The three checks short-circuit in order: account and amount inputs, then the fee
                // view, then the note. Submit runs only when all pass, and a failing check stops
                // the later ones from running.
                if (!TaskEditText.getInstance(transfer2AccountActivity).validateEditText(transferBinding.accountInput, transferBinding.amountInput) || !TaskEditText.getInstance(transfer2AccountActivity).validateTextView(transferBinding.feeView) || !TaskEditText.getInstance(transfer2AccountActivity).validateEditText(transferBinding.noteInput)) {
                    return;
                }
                transfer2AccountActivity.submit();
                return;
        }
    }
}
