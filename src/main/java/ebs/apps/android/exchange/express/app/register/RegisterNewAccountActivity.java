package ebs.apps.android.exchange.express.app.register;

public class RegisterNewAccountActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, databinding.RegisterBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public String imageKey;
    public void openActivity(Class<?> target) {  }
    public void showLoading(String message) {  }
    public void hideLoading() {  }
}
