package app.binding;

public class TransferBinding extends androidx.databinding.ViewDataBinding {
    public TransferBinding(android.view.View root) { super(root); }
    public androidx.appcompat.widget.AppCompatEditText accountInput;
    public androidx.appcompat.widget.AppCompatEditText amountInput;
    public androidx.appcompat.widget.AppCompatTextView feeView;
    public androidx.appcompat.widget.AppCompatEditText noteInput;
    public android.widget.TextView amountInWordsTextView;
}
