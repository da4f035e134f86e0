/*
 * Gives every view model two observable channels, an int status and a String message. Both are set
 * with setValue, so the update methods must run on the main thread.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.utils.AppContext;
import callbacks.StatusSource;

/** Base of every view model: a status event and a message event that the screens observe. */
public class BaseViewModel extends ViewModel {
    private final StatusSource statusEvent = new StatusSource();
    private final MutableLiveData<String> messageEvent = new MutableLiveData<>();

    public StatusSource getStatusEvent() {
        return statusEvent;
    }

    public MutableLiveData<String> getMessageEvent() {
        return messageEvent;
    }

    public void updateStatus(int status) {
        statusEvent.setValue(status);
    }

    public void sendMessage(String message) {
        messageEvent.setValue(message);
    }

    public void sendMessage(int stringResId) {
        // The resource is resolved through the application-wide context held by AppContext.
        sendMessage(AppContext.get().getString(stringResId));
    }
}
