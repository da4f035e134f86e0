package ebs.apps.android.exchange.express.utils.util;

public class MyDate {
    public static ebs.apps.android.exchange.express.utils.util.MyDate getInstance() { return null; }
    public String getCurrentDateTime() { return null; }
}
