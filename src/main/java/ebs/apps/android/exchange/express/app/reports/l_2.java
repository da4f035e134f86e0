package ebs.apps.android.exchange.express.app.reports;

public class l_2 extends androidx.lifecycle.ViewModel {
    public l_2(android.app.Application application, ebs.apps.android.exchange.express.app.reports.ReportRepository repository) {}
}
