/*
 * Opens the cache database and reports one message to the callback either way. The callback runs
 * on the calling thread, which also does the opening work.
 */
package callbacks;

import app.utils.AppContext;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;

/** Loads the app's cached data and reports the outcome to a callback as a message. */
public class DataLoader {
    /**
     * Opens the cache database, which fills itself from the shipped data file on first use; the
     * callback gets the done message, or the failure's message.
     */
    public static void load(IDataLoadCallback callback) {
        try {
            LoadCacheRepository.getDB().getWritableDatabase();
            callback.onMessage(AppContext.get().getString(R.string.sync_done));
        } catch (RuntimeException e) {
            // getMessage may be null, and the callback then receives null.
            callback.onMessage(e.getMessage());
        }
    }

    public static interface IDataLoadCallback {
        void onMessage(String message);
    }
}
