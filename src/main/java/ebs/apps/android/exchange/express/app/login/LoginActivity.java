package ebs.apps.android.exchange.express.app.login;

public class LoginActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, androidx.databinding.ViewDataBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public void showLoading(String message) {  }
    public void hideLoading() {  }
    public void onLoginClick() {  }
}
