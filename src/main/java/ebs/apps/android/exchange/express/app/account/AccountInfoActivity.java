package ebs.apps.android.exchange.express.app.account;

public class AccountInfoActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, androidx.databinding.ViewDataBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
}
