package ebs.apps.android.exchange.express.app.welcome;

public class BranchActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, androidx.databinding.ViewDataBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public void reload() {  }
    public void showError(String message) {  }
}
