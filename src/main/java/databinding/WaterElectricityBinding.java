package databinding;

public class WaterElectricityBinding extends androidx.databinding.ViewDataBinding {
    public WaterElectricityBinding(android.view.View root) { super(root); }
    public android.view.View resultLayout;
    public android.widget.TextView contractNoText;
    public android.widget.TextView nameText;
    public android.widget.TextView customerTypeText;
    public android.widget.TextView yearText;
    public android.widget.TextView monthText;
    public android.widget.TextView branchNoText;
    public android.widget.TextView totalOwedText;
    public android.view.View resultButton;
    public android.view.View resultTitle;
    public android.view.View resultFooter;
    public android.view.View queryContainer;
    public androidx.appcompat.widget.AppCompatEditText amountInput;
}
