package ebs.apps.android.exchange.express.app.water_electricity;

public class Water_ElectricityActivity extends app.topup.ui.HiltBaseActivity<app.base.BaseViewModel, databinding.WaterElectricityBinding> {
    public int getLayoutId() { return 0; }
    public void initViews() {  }
    public ebs.apps.android.exchange.express.bean.waterElectricity.ResponseQueryElectricity electricityBill;
}
