package ebs.apps.android.exchange.express.app.reports;

import android.app.Application;

import app.base.BaseViewModel;

public class K_2 extends BaseViewModel {
    public K_2(Application application, ReportDataRepository repository) {
    }
}
