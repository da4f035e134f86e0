/*
 * Immutable request pairing a phone number with an SMS code, both set once by the constructor;
 * only the phone number has a getter.
 */
package ebs.apps.android.exchange.express.bean.checkphonenumber;

/** The SMS code check request: the stored phone number and the encrypted code. */
public class RequestCheckSMSCode {
    private final String phoneNumber;
    private final String smsCode;

    public RequestCheckSMSCode(String phoneNumber, String smsCode) {
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
