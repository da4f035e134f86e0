package databinding;

public class SendTransferBinding extends androidx.databinding.ViewDataBinding {
    public SendTransferBinding(android.view.View root) { super(root); }
    public android.view.View formLayout;
    public android.widget.TextView receiverName;
}
