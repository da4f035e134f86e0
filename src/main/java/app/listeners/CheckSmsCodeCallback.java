/*
 * Handles the result of an SMS code check by publishing a Resource to a LiveData supplied by the
 * caller. An error becomes an error Resource and a null response becomes a failure. Any other
 * response is published as success, and when the code was accepted, the request's phone number and
 * this device's id are saved to settings first.
 */
package app.listeners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.observers.ResourceCallbackBase;
import app.utils.AppContext;
import app.utils.DeviceInfo;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestCheckSMSCode;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckSMSCode;

public final class CheckSmsCodeCallback extends ResourceCallbackBase<ResponseCheckSMSCode> {
    /**
     * Kept so the phone number that was sent can be saved once the server accepts the code.
     */
    public final RequestCheckSMSCode request;
    public final MutableLiveData liveData;

    public CheckSmsCodeCallback(RequestCheckSMSCode requestCheckSMSCode, MutableLiveData mutableLiveData) {
        this.request = requestCheckSMSCode;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onError(Throwable error) {
        this.liveData.setValue(Resource.error(error));
        error.printStackTrace();
    }

    @Override
    public final void onSuccess(Object value) {
        ResponseCheckSMSCode responseCheckSMSCode = (ResponseCheckSMSCode) value;
        MutableLiveData liveData = this.liveData;
        if (responseCheckSMSCode != null) {
            if (responseCheckSMSCode.getResultSMSCode()) {
                // Settings are written before the success value is published, so observers
                // reacting to it already find the phone number and device id stored.
                SettingUtil.getInstance().setPhoneNumber(this.request.getPhoneNumber());
                SettingUtil.getInstance().setDeviceID(DeviceInfo.getDeviceId(AppContext.get()));
            }
            liveData.setValue(Resource.success(responseCheckSMSCode));
            // The register flag follows the result, so a rejected code stores false.
            SettingUtil.getInstance().setIsRegisterAccount(responseCheckSMSCode.getResultSMSCode());
            return;
        }
        liveData.setValue(Resource.failure("Error when verify code"));
    }
}
