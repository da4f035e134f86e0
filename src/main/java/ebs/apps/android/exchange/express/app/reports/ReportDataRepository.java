package ebs.apps.android.exchange.express.app.reports;

public class ReportDataRepository {
    public ReportDataRepository(app.core.AppContextProvider apiService) {}
}
