/*
 * Holds one live data slot for the latest phone check result, wrapped in a Resource. It has no
 * value until something sets it.
 */
package app.listeners;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseModel;
import app.core.AppContextProvider;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;

/** Model of the phone check: the state of the last check of the number. */
public class CheckPhoneModel extends BaseModel {
    /**
     * Public and mutable, so it can be set from outside the model and observed by screens.
     */
    public final MutableLiveData<Resource<ResponseCheckPhoneNumber>> checkPhoneData = new MutableLiveData<>();

    public CheckPhoneModel(AppContextProvider provider) {
        super(provider);
    }
}
