/*
 * Holds the SMS code check's single flag, false unless set.
 */
package ebs.apps.android.exchange.express.bean.checkphonenumber;

/** The SMS code check reply: whether the code is the one sent. */
public class ResponseCheckSMSCode {
    private boolean resultSMSCode;

    public boolean getResultSMSCode() {
        return resultSMSCode;
    }
}
