/*
 * Reads notifications straight from the cache database's notify DAO, reached through
 * LoadCacheRepository. Both queries run on the calling thread and return the DAO's list as is.
 */
package ebs.apps.android.exchange.express.app.notification;

import java.util.List;

import app.core.AppContextProvider;

import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

/** The notification messages kept in the cache database. */
public class NotificationRepository {
    public NotificationRepository(AppContextProvider provider) {
    }

    public List<NotifyDb> getNotifications() {
        // The last row of each extra id, one per conversation.
        return LoadCacheRepository.getDB().getNotifyDao().getLastNotyOfEachExtraId();
    }

    public List<NotifyDb> getMessages(String extraId) {
        // Every row with the given extra id.
        return LoadCacheRepository.getDB().getNotifyDao().getNotyByExtraId(extraId);
    }
}
