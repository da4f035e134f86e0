package ebs.apps.android.exchange.express.app.send_transfer;

public class SendTransferActivity$17 {
    public SendTransferActivity$17(ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity activity, String response) {}
}
