package databinding;

public class RegisterBinding extends androidx.databinding.ViewDataBinding {
    public RegisterBinding(android.view.View root) { super(root); }
    public android.view.View startLayout;
    public android.view.View formLayout;
}
