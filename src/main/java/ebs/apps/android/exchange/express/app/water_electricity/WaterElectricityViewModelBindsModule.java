package ebs.apps.android.exchange.express.app.water_electricity;

/**
 * Class of the electricity screen's view model setup; it has no members.
 */
public class WaterElectricityViewModelBindsModule {
}
