package databinding;

public class TopUpBinding extends androidx.databinding.ViewDataBinding {
    public TopUpBinding(android.view.View root) { super(root); }
    public android.view.View classLayout;
    public androidx.appcompat.widget.AppCompatTextView classTextView;
    public androidx.appcompat.widget.AppCompatTextView serviceTextView;
    public androidx.appcompat.widget.AppCompatEditText phoneEditText;
    public android.view.View amountLayout;
    public androidx.appcompat.widget.AppCompatEditText amountEditText;
    public android.widget.CheckBox optionCheckBox;
    public android.widget.ImageView operatorImageView;
    public android.widget.TextView selectionInput;
    public android.widget.EditText phoneInput;
    public android.widget.EditText amountInput;
    public android.widget.EditText phoneNumberEdit;
}
