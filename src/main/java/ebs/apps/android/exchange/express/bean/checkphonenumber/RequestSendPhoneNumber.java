/*
 * Holds the phone number, device model, device id and app version of a phone check. The fields are
 * set one at a time and have no getters here, so an unset field stays null.
 */
package ebs.apps.android.exchange.express.bean.checkphonenumber;

/** The phone check request; every field is sent encrypted. */
public class RequestSendPhoneNumber {
    private String phoneNumber;
    private String model;
    private String deviceID;
    private String appVersion;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
