/*
 * A BaseViewModel built from an application and a ReportDataRepository; it adds no members.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.app.Application;

import app.base.BaseViewModel;

public class ReportDataViewModel extends BaseViewModel {
    public ReportDataViewModel(Application application, ReportDataRepository repository) {
    }
}
