/*
 * Holds the user and password fields and the login button, each found by id in the constructor.
 * The fields are EditTexts, so their text is read directly, while the button is a plain View.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** Views of the login screen. */
public class LoginBinding extends ViewDataBinding {
    public final EditText userInput;
    public final EditText passwordInput;
    public final View loginButton;

    public LoginBinding(View root) {
        super(root);
        userInput = root.findViewById(R.id.user_input);
        passwordInput = root.findViewById(R.id.password_input);
        loginButton = root.findViewById(R.id.login_button);
    }
}
