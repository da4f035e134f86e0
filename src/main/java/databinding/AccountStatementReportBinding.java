package databinding;

public class AccountStatementReportBinding extends androidx.databinding.ViewDataBinding {
    public AccountStatementReportBinding(android.view.View root) { super(root); }
    public android.widget.TextView selectionInput;
}
