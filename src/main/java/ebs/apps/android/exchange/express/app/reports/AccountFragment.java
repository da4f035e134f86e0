package ebs.apps.android.exchange.express.app.reports;

public class AccountFragment {
    public AccountFragment(app.core.AppContextProvider apiService) {}
}
