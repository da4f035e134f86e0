/*
 * An empty interface; it declares no methods for implementers.
 */
package ebs.apps.android.exchange.express.app.notification;

public interface NotificationScreenInjector {
}
