package ebs.apps.android.exchange.express.app.reports;

public class AccountStatementReportActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, databinding.AccountStatementReportBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public android.view.View inputField;
    public android.widget.ImageView toggleIcon;
}
