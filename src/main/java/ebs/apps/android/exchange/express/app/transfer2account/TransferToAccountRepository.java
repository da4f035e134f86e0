/*
 * Repository of the transfer screen; it adds nothing to OperationRepository and only hands it the
 * context provider.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import app.core.AppContextProvider;

import transfer.OperationRepository;

public class TransferToAccountRepository extends OperationRepository {
    public TransferToAccountRepository(AppContextProvider provider) {
        super(provider);
    }
}
