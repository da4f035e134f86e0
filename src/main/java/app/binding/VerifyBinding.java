/*
 * Finds the SMS code screen's views once from the root, through the View constructor that
 * ActivityHost.createBinding needs. Besides the code input and the verify button, it holds the
 * resend countdown text, the resend button, and the change and close buttons.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** Views of the SMS code screen. */
public class VerifyBinding extends ViewDataBinding {
    public final EditText codeInput;
    public final View verifyButton;
    public final TextView resendTimerView;
    /**
     * Typed as TextView rather than View, so its text can be set as well as clicked.
     */
    public final TextView resendButton;
    public final View changeButton;
    public final View closeButton;

    public VerifyBinding(View root) {
        super(root);
        codeInput = root.findViewById(R.id.code_input);
        verifyButton = root.findViewById(R.id.verify_button);
        resendTimerView = root.findViewById(R.id.resend_timer);
        resendButton = root.findViewById(R.id.resend_button);
        changeButton = root.findViewById(R.id.change_button);
        closeButton = root.findViewById(R.id.close_button);
    }
}
