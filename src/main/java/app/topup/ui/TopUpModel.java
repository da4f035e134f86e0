/*
 * Model for the top-up screen that keeps the context provider and, when one is given, calls
 * LoadCacheRepository.getInstance with it, discarding the returned instance.
 */
package app.topup.ui;

import app.base.BaseModel;
import app.core.AppContextProvider;

import ebs.apps.android.exchange.express.data.LoadCacheRepository;

public final class TopUpModel extends BaseModel {
    public final AppContextProvider appContext;

    public TopUpModel(AppContextProvider appContextProvider) {
        super(appContextProvider);
        this.appContext = appContextProvider;
        if (appContextProvider != null) {
            LoadCacheRepository.getInstance(appContextProvider);
        }
    }
}
