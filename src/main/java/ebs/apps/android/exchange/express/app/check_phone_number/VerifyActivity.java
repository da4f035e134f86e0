package ebs.apps.android.exchange.express.app.check_phone_number;

public class VerifyActivity extends app.topup.ui.HiltBaseActivity<app.listeners.ResetPresenter, app.binding.VerifyBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public android.os.CountDownTimer resendTimer;
    public boolean isReady() { return false; }
    public void navigateTo(Class<?> target) {  }
    public void showLoading(String message) {  }
    public void hideLoading() {  }
    public static void verifyCode(ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity activity) {  }
}
