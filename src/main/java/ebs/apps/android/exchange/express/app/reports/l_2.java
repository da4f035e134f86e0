package ebs.apps.android.exchange.express.app.reports;

import android.app.Application;

import app.base.BaseViewModel;

public class l_2 extends BaseViewModel {
    public l_2(Application application, ReportRepository repository) {
    }
}
