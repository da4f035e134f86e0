/*
 * Holds the single flag of the phone check; it stays false unless something writes it.
 */
package ebs.apps.android.exchange.express.bean.checkphonenumber;

/** The phone check reply: whether the server knows the number (it then sends the SMS code). */
public class ResponseCheckPhoneNumber {
    private boolean resultPhone;

    public boolean getResultPhone() {
        return resultPhone;
    }
}
