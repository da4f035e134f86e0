package databinding;

public class PasswordFormBinding extends androidx.databinding.ViewDataBinding {
    public PasswordFormBinding(android.view.View root) { super(root); }
    public android.view.View confirmButton;
    public android.view.View sendCodeButton;
    public android.widget.EditText securityCodeInput;
    public android.view.View codeLayout;
    public com.google.android.material.textfield.TextInputLayout passwordLayout;
    public com.google.android.material.textfield.TextInputLayout confirmLayout;
    public android.widget.EditText passwordInput;
    public android.widget.EditText confirmInput;
}
