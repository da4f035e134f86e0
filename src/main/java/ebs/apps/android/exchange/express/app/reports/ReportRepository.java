package ebs.apps.android.exchange.express.app.reports;

public class ReportRepository {
    public ReportRepository(app.core.AppContextProvider apiService) {}
}
