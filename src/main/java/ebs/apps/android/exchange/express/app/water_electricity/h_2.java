package ebs.apps.android.exchange.express.app.water_electricity;

import android.app.Application;

/** The electricity bill screen's view model. */
public class h_2 extends WaterElectricityViewModel {
    public h_2(Application application, WaterElectricityRepository repository) {
        super(repository);
    }
}
