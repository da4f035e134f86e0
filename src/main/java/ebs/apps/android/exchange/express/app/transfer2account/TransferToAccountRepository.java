package ebs.apps.android.exchange.express.app.transfer2account;

public class TransferToAccountRepository {
    public TransferToAccountRepository(app.core.AppContextProvider apiService) {}
}
