/*
 * Holds the single flag of the security code check, false unless the reply sets it.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

/** The security code check reply of a password reset. */
public class ResponseSecurityCode {
    private boolean resultSecurityCode;

    public boolean isResultSecurityCode() {
        return resultSecurityCode;
    }
}
