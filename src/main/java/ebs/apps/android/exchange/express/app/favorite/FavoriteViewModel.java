/*
 * Favorites view model, built from the application and a FavoriteRepository.
 */
package ebs.apps.android.exchange.express.app.favorite;

import android.app.Application;

import app.base.BaseViewModel;

public class FavoriteViewModel extends BaseViewModel {
    public FavoriteViewModel(Application application, FavoriteRepository repository) {
    }
}
