package ebs.apps.android.exchange.express.app.top_up;

public class TopUpActivity extends app.topup.ui.HiltBaseActivity<app.topup.ui.OrderViewModel, databinding.TopUpBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public int actionType;
    public int actionBarColor;
    public boolean isOperation;
    public String searchingType;
    public java.util.ArrayList<String> services;
    public java.util.ArrayList<String> operationServices;
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public android.widget.EditText searchEditText;
    public ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog spinnerDialog;
    public void selectService(String service) {  }
    public void applySelection(String item) {  }
    public static void showSearchBottomSheet(ebs.apps.android.exchange.express.app.top_up.TopUpActivity activity, java.util.ArrayList<String> items) {  }
}
