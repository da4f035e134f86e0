/*
 * View model shared by the phone check and registration screens. register() starts the network
 * call and lets ValueResourceCallback write loading, success or failure into a private Resource
 * live data. It returns a mediator that turns that stream into plain reply text. Along the way it
 * pushes every status, and any error text, to the base class events.
 */
package app.listeners;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.base.BaseViewModel;
import app.ui.handlers.ValueResourceCallback;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;

import request.RequestParams;

/**
 * View model of the phone check and the registration screens. phoneResult carries the accepted
 * checks; phoneSource is the model's live data it currently listens to.
 */
public class CheckPhoneViewModel extends BaseViewModel {
    private final CheckPhoneModel model;
    public MediatorLiveData<ResponseCheckPhoneNumber> phoneResult = new MediatorLiveData<>();
    public MutableLiveData<Resource<ResponseCheckPhoneNumber>> phoneSource;

    public CheckPhoneViewModel(Application application, CheckPhoneModel model) {
        this.model = model;
    }

    public CheckPhoneModel getModel() {
        return model;
    }

    /** Sends the registration form; the server's reply text reaches the returned live data. */
    public LiveData<String> register(RequestParams params) {
        // Starts as loading, so the first observer gets LOADING as its status at once.
        MutableLiveData<Resource<String>> result = new MutableLiveData<>(Resource.loading());
        // enqueue returns immediately; the callback sets result later on the main thread, where
        // AppContextProvider posts callbacks.
        model.getRetrofitService(ApiService.class).register(params).enqueue(new ValueResourceCallback(result, 3));
        MediatorLiveData<String> reply = new MediatorLiveData<>();
        reply.addSource(result, resource -> {
            // Every resource, loading included, updates the status event before anything else
            // happens.
            updateStatus(resource.status);
            if (resource.isSuccess()) {
                reply.setValue(resource.data);
            } else if (resource.status != Resource.LOADING) {
                sendMessage(resource.message);
            }
        });
        // A mediator listens to its source only while it has an active observer, so a caller that
        // never observes gets neither the reply nor any status.
        return reply;
    }
}
