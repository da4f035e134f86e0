/*
 * View model that holds the VerifyModel it is given and a slot for the latest resend mediator, and
 * exposes the model for screens to call.
 */
package app.listeners;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;

import app.base.BaseViewModel;

/** View model of the verify screen. */
public class ResetPresenter extends BaseViewModel {
    private final VerifyModel model;
    /** The mediator of the latest resend click. */
    public MediatorLiveData resendResult;

    public ResetPresenter(Application application, VerifyModel model) {
        this.model = model;
    }

    public VerifyModel getModel() {
        return model;
    }
}
