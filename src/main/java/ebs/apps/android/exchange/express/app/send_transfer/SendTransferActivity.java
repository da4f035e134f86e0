package ebs.apps.android.exchange.express.app.send_transfer;

public class SendTransferActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, databinding.SendTransferBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public boolean isRequestMode;
    public android.view.View editableField;
    public android.widget.ImageView editToggleIcon;
    public java.util.ArrayList<String> names;
    public String searchingType;
    public android.widget.EditText searchInput;
    public ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog spinner;
    public void showNames(java.util.ArrayList<String> names) {  }
    public void reload() {  }
    public void showError(String message) {  }
}
