package ebs.apps.android.exchange.express.bean.new_bean;

public class ResponseSecurityCode {
    public boolean isResultSecurityCode() { return false; }
}
