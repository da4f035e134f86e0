package ebs.apps.android.exchange.express.app.favorite;

public class k_2 extends androidx.lifecycle.ViewModel {
    public k_2(android.app.Application application, ebs.apps.android.exchange.express.app.favorite.FavoriteRepository repository) {}
}
