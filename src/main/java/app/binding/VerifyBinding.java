package app.binding;

public class VerifyBinding extends androidx.databinding.ViewDataBinding {
    public VerifyBinding(android.view.View root) { super(root); }
    public android.widget.EditText codeInput;
    public android.widget.TextView resendTimerView;
    public android.widget.TextView resendButton;
    public android.view.View changeButton;
}
