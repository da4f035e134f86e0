package ebs.apps.android.exchange.express.bean.checkphonenumber;

public class RequestSendPhoneNumber {
    public RequestSendPhoneNumber() {}
    public void setPhoneNumber(String v) {  }
    public void setModel(String v) {  }
    public void setDeviceID(String v) {  }
    public void setAppVersion(String v) {  }
}
