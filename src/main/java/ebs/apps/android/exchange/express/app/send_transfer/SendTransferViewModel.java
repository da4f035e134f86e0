/*
 * Passes the repository, and not the application, to TransferViewModel, and adds one public
 * isProcessing flag that the screens sharing this view model can read.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import android.app.Application;

import transfer.TransferViewModel;

/** The view model of the send, spent and network transfer screens and of the currency orders. */
public class SendTransferViewModel extends TransferViewModel {
    public boolean isProcessing;

    public SendTransferViewModel(Application application, SendTransferRepository repository) {
        super(repository);
    }
}
