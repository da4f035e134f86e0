package ebs.apps.android.exchange.express.data.database.entity;

public class NotifyDb {
    public String getMessage() { return null; }
}
