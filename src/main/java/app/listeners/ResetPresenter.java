package app.listeners;

import android.app.Application;

import app.base.BaseViewModel;

/** View model of the verify screen. */
public class ResetPresenter extends BaseViewModel {
    private final VerifyModel model;

    public ResetPresenter(Application application, VerifyModel model) {
        this.model = model;
    }

    public VerifyModel getModel() {
        return model;
    }
}
