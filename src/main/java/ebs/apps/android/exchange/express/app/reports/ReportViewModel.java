/*
 * A BaseViewModel built from an application and a ReportRepository; it adds nothing.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.app.Application;

import app.base.BaseViewModel;

public class ReportViewModel extends BaseViewModel {
    public ReportViewModel(Application application, ReportRepository repository) {
    }
}
