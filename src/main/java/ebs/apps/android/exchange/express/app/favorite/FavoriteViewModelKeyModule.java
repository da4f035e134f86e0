/*
 * An empty class with no members, fields or methods declared.
 */
package ebs.apps.android.exchange.express.app.favorite;

public class FavoriteViewModelKeyModule {
}
