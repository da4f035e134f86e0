package databinding;

public class AboutInfoBinding extends androidx.databinding.ViewDataBinding {
    public AboutInfoBinding(android.view.View root) { super(root); }
    public androidx.appcompat.widget.AppCompatEditText nameInput;
    public androidx.appcompat.widget.AppCompatEditText contactInput;
    public androidx.appcompat.widget.AppCompatEditText messageInput;
}
