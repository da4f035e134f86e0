package ebs.apps.android.exchange.express.app.sell_buy;

public class SellCurrencyOrderActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, androidx.databinding.ViewDataBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public android.view.View editableField;
    public android.widget.ImageView editToggleIcon;
    public void showLoading(String message) {  }
    public void hideLoading() {  }
}
