package ebs.apps.android.exchange.express.app.water_electricity;

public class h_2 extends androidx.lifecycle.ViewModel {
    public h_2(android.app.Application application, ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityRepository repository) {}
}
