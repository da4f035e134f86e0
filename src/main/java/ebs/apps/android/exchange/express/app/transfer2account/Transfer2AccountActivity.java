package ebs.apps.android.exchange.express.app.transfer2account;

public class Transfer2AccountActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, app.binding.TransferBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public void showLoading(String message) {  }
    public void hideLoading() {  }
    public void submit() {  }
}
