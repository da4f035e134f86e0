package app.topup.ui;

import app.base.BaseModel;
import app.core.AppContextProvider;

import ebs.apps.android.exchange.express.data.LoadCacheRepository;

public final class TopUpModel extends BaseModel {
    public final AppContextProvider appContext;

    public TopUpModel(AppContextProvider AppContextProvider_) {
        super(AppContextProvider_);
        this.appContext = AppContextProvider_;
        // A null provider still reaches the base constructor but skips setting up
        // LoadCacheRepository.
        if (AppContextProvider_ != null) {
            LoadCacheRepository.getInstance(AppContextProvider_);
        }
    }
}
