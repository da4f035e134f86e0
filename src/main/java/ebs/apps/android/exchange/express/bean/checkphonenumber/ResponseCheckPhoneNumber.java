package ebs.apps.android.exchange.express.bean.checkphonenumber;

public class ResponseCheckPhoneNumber {
    public boolean getResultPhone() { return false; }
}
