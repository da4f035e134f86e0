package ebs.apps.android.exchange.express.data.database.entity;

public class TopUpClassesDb {
    public String getName() { return null; }
}
