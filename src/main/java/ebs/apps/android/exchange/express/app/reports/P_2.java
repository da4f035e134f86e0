package ebs.apps.android.exchange.express.app.reports;

public class P_2 extends androidx.lifecycle.ViewModel {
    public P_2(android.app.Application application, ebs.apps.android.exchange.express.app.reports.AccountFragment repository) {}
}
