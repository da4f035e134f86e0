package ebs.apps.android.exchange.express.app.favorite;

import android.app.Application;

import app.base.BaseViewModel;

public class k_2 extends BaseViewModel {
    public k_2(Application application, FavoriteRepository repository) {
    }
}
