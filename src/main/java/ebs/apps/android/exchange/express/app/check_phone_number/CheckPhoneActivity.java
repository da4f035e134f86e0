package ebs.apps.android.exchange.express.app.check_phone_number;

public class CheckPhoneActivity extends app.topup.ui.HiltBaseActivity<app.listeners.CheckPhoneViewModel, app.binding.CheckPhoneBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public boolean isReady() { return false; }
    public void openActivity(Class<?> target) {  }
    public void showLoading(String message) {  }
    public void hideLoading() {  }
}
