package ebs.apps.android.exchange.express.app.send_transfer;

public class SendTransferRepository {
    public SendTransferRepository(app.core.AppContextProvider apiService) {}
}
