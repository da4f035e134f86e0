package ebs.apps.android.exchange.express.app.notification;

public class NotificationRepository {
    public NotificationRepository(app.core.AppContextProvider apiService) {}
}
