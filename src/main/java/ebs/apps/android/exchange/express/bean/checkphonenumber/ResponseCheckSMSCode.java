package ebs.apps.android.exchange.express.bean.checkphonenumber;

public class ResponseCheckSMSCode {
    public boolean getResultSMSCode() { return false; }
}
