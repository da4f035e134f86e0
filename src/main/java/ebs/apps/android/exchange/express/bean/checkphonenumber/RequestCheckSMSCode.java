package ebs.apps.android.exchange.express.bean.checkphonenumber;

public class RequestCheckSMSCode {
    public String getPhoneNumber() { return null; }
}
