package app.binding;

public class CheckPhoneBinding extends androidx.databinding.ViewDataBinding {
    public CheckPhoneBinding(android.view.View root) { super(root); }
    public android.widget.EditText phoneInput;
}
