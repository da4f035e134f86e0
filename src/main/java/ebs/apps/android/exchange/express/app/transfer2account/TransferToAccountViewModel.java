/*
 * View model of the transfer screen; only the repository is passed on to TransferViewModel, which
 * supplies the operation method the activity observes.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import android.app.Application;

import transfer.TransferViewModel;

/** The transfer-to-account screen's view model. */
public class TransferToAccountViewModel extends TransferViewModel {
    public TransferToAccountViewModel(Application application, TransferToAccountRepository repository) {
        super(repository);
    }
}
