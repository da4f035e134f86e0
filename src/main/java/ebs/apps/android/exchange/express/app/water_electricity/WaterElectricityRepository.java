/*
 * Repository of the electricity bill screen; it only forwards the context provider to
 * OperationRepository.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import app.core.AppContextProvider;

import transfer.OperationRepository;

public class WaterElectricityRepository extends OperationRepository {
    public WaterElectricityRepository(AppContextProvider provider) {
        super(provider);
    }
}
