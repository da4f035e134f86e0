/*
 * Favorites data source, built on BaseModel with the app context provider.
 */
package ebs.apps.android.exchange.express.app.favorite;

import app.base.BaseModel;
import app.core.AppContextProvider;

public class FavoriteRepository extends BaseModel {
    public FavoriteRepository(AppContextProvider provider) {
        super(provider);
    }
}
