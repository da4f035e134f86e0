package ebs.apps.android.exchange.express.app.account;

public class AboutInfoActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, databinding.AboutInfoBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
}
