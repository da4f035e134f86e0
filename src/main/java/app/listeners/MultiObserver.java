/*
 * Observes LiveData with one of two behaviors picked by an int type, holding three untyped objects
 * whose meaning depends on that type. Type 0 turns an SMS code check Resource into presenter
 * status and messages, and forwards a successful response to a mediator. Any other type handles an
 * error message string. When the message contains a fixed Arabic phrase, it first starts a given
 * activity with a logout extra.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;
import callbacks.ErrorCallbacks;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckSMSCode;

public final class MultiObserver implements Observer {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The type comes last here, unlike the other listeners. For type 0 the objects are presenter,
     * mediator and Resources; otherwise they are context, activity class and error listener.
     */
    public MultiObserver(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                Resource resource = (Resource) value;
                BaseViewModel presenter = (ResetPresenter) this.first;
                presenter.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    ((MediatorLiveData) this.second).setValue((ResponseCheckSMSCode) resource.data);
                } else if (resource.isFailure()) {
                    if (TextUtils.isEmpty(resource.message)) {
                        // Resources is needed only for this fallback, which resolves a string id
                        // to text.
                        presenter.sendMessage(((Resources) this.third).getString(2131952280));
                    } else {
                        presenter.sendMessage(resource.message);
                    }
                } else if (resource.isError()) {
                    presenter.sendMessage(TextUtils.isEmpty(resource.error.getMessage()) ? "تعذر معالجة البيانات" : resource.error.getMessage());
                }
                break;
            default:
                String message = (String) value;
                // Null or empty messages are dropped without notifying the listener.
                if (!TextUtils.isEmpty(message)) {
                    // The activity starts first, and the listener is still told about the error
                    // afterwards.
                    if (message.contains("انتهت الجلسة")) {
                        Class activityClass = (Class) this.second;
                        Context context = (Context) this.first;
                        context.startActivity(new Intent(context, activityClass).putExtra("logout", true));
                    }
                    ((ErrorCallbacks.ErrorListener) this.third).onError(message);
                }
        }
    }
}
