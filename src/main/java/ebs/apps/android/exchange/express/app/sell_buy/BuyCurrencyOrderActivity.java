package ebs.apps.android.exchange.express.app.sell_buy;

public class BuyCurrencyOrderActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, databinding.ActivityBuyCurrencyOrderBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public boolean isRequestMode;
    public android.view.View editText;
    public android.widget.ImageView toggleIcon;
}
