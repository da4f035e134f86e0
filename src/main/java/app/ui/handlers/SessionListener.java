/*
 * Dismisses the reset dialog when an error message contains the session-ended text; any other
 * message leaves the form open. kind is stored as given.
 */
package app.ui.handlers;

import callbacks.ErrorCallbacks;

/** Closes the reset form when the session has ended (MultiObserver then opens the login screen). */
public class SessionListener implements ErrorCallbacks.ErrorListener {
    public final int kind;
    public final ResetPasswordFragment target;

    public SessionListener(int kind, ResetPasswordFragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(String message) {
        if (message.contains("انتهت الجلسة")) {
            target.dismiss();
        }
    }
}
