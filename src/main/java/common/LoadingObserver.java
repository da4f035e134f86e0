/*
 * For each reply, shows the text with all double quotes removed through the fragment's
 * showMessage, then dismisses the fragment. kind is stored as given.
 */
package common;

import androidx.lifecycle.Observer;

import app.ui.handlers.ResetPasswordFragment;

/** Receives the server's reply to the new password: shows it and closes the reset form. */
public class LoadingObserver implements Observer<String> {
    public final int kind;
    public final ResetPasswordFragment target;

    public LoadingObserver(int kind, ResetPasswordFragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(String reply) {
        target.showMessage(reply.replace("\"", ""));
        target.dismiss();
    }
}
