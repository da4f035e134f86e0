/*
 * Gives the notification screens their rows: both public loads go through one helper that reports
 * status 0, queries the repository and reports 1 with the rows, or 3 with the message if the query
 * throws. A null extra id selects the conversation list, any other id that conversation's
 * messages. Each call returns a new LiveData already holding its rows.
 */
package ebs.apps.android.exchange.express.app.notification;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.BaseViewModel;

import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

/** The notifications' view model: the list and one conversation's messages, from the cache database. */
public class NotificationViewModel extends BaseViewModel {
    public final NotificationRepository repository;

    public NotificationViewModel(Application application, NotificationRepository repository) {
        this.repository = repository;
    }

    /** The last message of each conversation. */
    public LiveData<List<NotifyDb>> loadNotifications() {
        // Null is the marker for the list, so loadMessages(null) gives the same result.
        return load(null);
    }

    /** The messages of one conversation. */
    public LiveData<List<NotifyDb>> loadMessages(String extraId) {
        return load(extraId);
    }

    /** Status 0, then the rows and status 1; a database failure gives status 3 and its message. */
    private LiveData<List<NotifyDb>> load(String extraId) {
        // A new LiveData per call, with its value set before return, so an observer added later
        // gets the rows at once.
        MutableLiveData<List<NotifyDb>> rows = new MutableLiveData<>();
        // Reported before the query so the screen can show its loading state first.
        updateStatus(0);
        try {
            // setValue must run on the main thread, so the query runs there too.
            rows.setValue(extraId == null ? repository.getNotifications() : repository.getMessages(extraId));
            updateStatus(1);
        } catch (RuntimeException e) {
            // Only runtime exceptions are caught; on failure the returned LiveData holds no value
            // and its observers get nothing.
            updateStatus(3);
            sendMessage(e.getMessage());
        }
        return rows;
    }
}
