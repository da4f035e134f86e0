package app.listeners;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

/** The launcher's view model: the phone check's result, relayed from the model's live data. */
public class CheckPhoneViewModel extends BaseViewModel {
    private final CheckPhoneModel model;
    public MediatorLiveData phoneResult = new MediatorLiveData<>();
    public MutableLiveData phoneSource;

    public CheckPhoneViewModel(Application application, CheckPhoneModel model) {
        this.model = model;
    }

    public CheckPhoneModel getModel() {
        return model;
    }
}
