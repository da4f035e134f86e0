/*
 * Adds the SMS code check to the phone check model. checkSMSCode returns live data that starts as
 * loading. CheckSmsCodeCallback fills it later and is also given the request.
 */
package app.listeners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.PhoneApi;
import app.core.AppContextProvider;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestCheckSMSCode;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckSMSCode;

/** Model of the verify screen: the phone check (to resend the code) and the SMS code check. */
public class VerifyModel extends CheckPhoneModel {
    public VerifyModel(AppContextProvider provider) {
        super(provider);
    }

    public LiveData<Resource<ResponseCheckSMSCode>> checkSMSCode(RequestCheckSMSCode request) {
        // Each call makes its own live data, so two checks never share a result.
        MutableLiveData<Resource<ResponseCheckSMSCode>> result = new MutableLiveData<>(Resource.loading());
        getRetrofitService(PhoneApi.class).checkSMSCode(request).enqueue(new CheckSmsCodeCallback(request, result));
        return result;
    }
}
