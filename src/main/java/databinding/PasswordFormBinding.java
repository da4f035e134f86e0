/*
 * Collects the reset form's views by id in the constructor: the code layout with its input and
 * send button, and the new password and confirmation fields, each inside a Material
 * TextInputLayout.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ebs.apps.android.exchange.express.R;

/** Views of the password reset form: the security code part, then the new password part. */
public class PasswordFormBinding extends ViewDataBinding {
    public final View codeLayout;
    public final EditText securityCodeInput;
    public final View sendCodeButton;
    /**
     * Kept as TextInputLayout rather than View so that error and hint calls can be made on the
     * wrapper around passwordInput; confirmLayout does the same for confirmInput.
     */
    public final TextInputLayout passwordLayout;
    public final EditText passwordInput;
    public final TextInputLayout confirmLayout;
    public final EditText confirmInput;
    public final View confirmButton;

    public PasswordFormBinding(View root) {
        super(root);
        codeLayout = root.findViewById(R.id.code_layout);
        securityCodeInput = root.findViewById(R.id.security_code_input);
        sendCodeButton = root.findViewById(R.id.send_code_button);
        passwordLayout = root.findViewById(R.id.password_layout);
        passwordInput = root.findViewById(R.id.password_input);
        confirmLayout = root.findViewById(R.id.confirm_layout);
        confirmInput = root.findViewById(R.id.confirm_input);
        confirmButton = root.findViewById(R.id.confirm_button);
    }
}
