/*
 * Read-only login reply: result tells whether the user was accepted, message carries the server's
 * text, and the name fields hold the user, full name, branch and account. There are no setters, so
 * an unfilled field stays null or false.
 */
package ebs.apps.android.exchange.express.bean.login;

/** The login reply: the user's details when accepted, otherwise the server's message. */
public class ResponseLogin {
    private boolean result;
    private String message;
    private String userName;
    private String fullName;
    private String branchName;
    private String accountName;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getUserName() {
        return userName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getAccountName() {
        return accountName;
    }
}
