package ebs.apps.android.exchange.express.app.setting;

public class SettingsActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, androidx.databinding.ViewDataBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public void showDialog(settings.SettingsDialog dialog) {  }
}
