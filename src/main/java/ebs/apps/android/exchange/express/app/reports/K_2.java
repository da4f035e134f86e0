package ebs.apps.android.exchange.express.app.reports;

public class K_2 extends androidx.lifecycle.ViewModel {
    public K_2(android.app.Application application, ebs.apps.android.exchange.express.app.reports.ReportDataRepository repository) {}
}
