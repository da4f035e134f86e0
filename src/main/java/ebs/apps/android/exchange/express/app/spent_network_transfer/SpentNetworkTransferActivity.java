package ebs.apps.android.exchange.express.app.spent_network_transfer;

public class SpentNetworkTransferActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, androidx.databinding.ViewDataBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public java.util.List<String> networks;
}
