/*
 * An OperationRepository that adds nothing; its constructor only passes the context provider up to
 * OperationRepository.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import app.core.AppContextProvider;

import transfer.OperationRepository;

public class SendTransferRepository extends OperationRepository {
    public SendTransferRepository(AppContextProvider provider) {
        super(provider);
    }
}
