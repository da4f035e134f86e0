/*
 * Observes a phone check Resource for the reset presenter. It always reports the status, puts a
 * successful response into the mediator it was given, and turns failures and errors into presenter
 * messages.
 */
package app.listeners;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;

public final class ResourceStatusObserver implements Observer {
    public final ResetPresenter presenter;
    public final MediatorLiveData liveData;
    public final Resources resources;

    public ResourceStatusObserver(ResetPresenter resetPresenter, MediatorLiveData mediatorLiveData, Resources resources) {
        this.presenter = resetPresenter;
        this.liveData = mediatorLiveData;
        this.resources = resources;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        BaseViewModel presenter = this.presenter;
        // Runs for every value, loading included, before any branch.
        presenter.updateStatus(resource.status);
        if (resource.isSuccess()) {
            // Writing into the mediator is what delivers the response to the mediator's own
            // observers.
            this.liveData.setValue((ResponseCheckPhoneNumber) resource.data);
        } else if (resource.isFailure()) {
            // An empty failure message is replaced by a string resource, which is why Resources is
            // held.
            if (TextUtils.isEmpty(resource.message)) {
                presenter.sendMessage(this.resources.getString(2131952280));
            } else {
                presenter.sendMessage(resource.message);
            }
        } else if (resource.isError()) {
            // A blank error message falls back to a fixed Arabic text. Loading and any other
            // status end after the status update.
            presenter.sendMessage(TextUtils.isEmpty(resource.error.getMessage()) ? "تعذر معالجة البيانات" : resource.error.getMessage());
        }
    }
}
