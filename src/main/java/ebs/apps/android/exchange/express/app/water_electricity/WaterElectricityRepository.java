package ebs.apps.android.exchange.express.app.water_electricity;

public class WaterElectricityRepository {
    public WaterElectricityRepository(app.core.AppContextProvider apiService) {}
}
