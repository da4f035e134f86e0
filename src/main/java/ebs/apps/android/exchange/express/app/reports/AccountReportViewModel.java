/*
 * A BaseViewModel built from an application and an AccountFragment; it adds no members of its own.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.app.Application;

import app.base.BaseViewModel;

public class AccountReportViewModel extends BaseViewModel {
    public AccountReportViewModel(Application application, AccountFragment repository) {
    }
}
