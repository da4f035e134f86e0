package ebs.apps.android.exchange.express.app.notification;

public class g_2 extends androidx.lifecycle.ViewModel {
    public g_2(android.app.Application application, ebs.apps.android.exchange.express.app.notification.NotificationRepository repository) {}
}
