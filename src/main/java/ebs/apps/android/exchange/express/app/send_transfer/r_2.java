package ebs.apps.android.exchange.express.app.send_transfer;

public class r_2 extends androidx.lifecycle.ViewModel {
    public r_2(android.app.Application application, ebs.apps.android.exchange.express.app.send_transfer.SendTransferRepository repository) {}
    public boolean isProcessing;
}
