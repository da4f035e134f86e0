package app.api;

public interface PhoneApi {
    retrofit2.Call checkPhoneNumber(ebs.apps.android.exchange.express.bean.checkphonenumber.RequestSendPhoneNumber request);
}
