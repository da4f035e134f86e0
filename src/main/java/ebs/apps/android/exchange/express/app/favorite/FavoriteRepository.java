package ebs.apps.android.exchange.express.app.favorite;

public class FavoriteRepository {
    public FavoriteRepository(app.core.AppContextProvider apiService) {}
}
