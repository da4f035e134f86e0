/*
 * Looks up the phone check screen's input field and two buttons once, from the given root, through
 * the View constructor that ActivityHost.createBinding calls.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** Views of the phone check screen. */
public class CheckPhoneBinding extends ViewDataBinding {
    public final EditText phoneInput;
    public final View sendButton;
    public final View registerButton;

    public CheckPhoneBinding(View root) {
        super(root);
        phoneInput = root.findViewById(R.id.phone_input);
        sendButton = root.findViewById(R.id.send_button);
        registerButton = root.findViewById(R.id.register_button);
    }
}
