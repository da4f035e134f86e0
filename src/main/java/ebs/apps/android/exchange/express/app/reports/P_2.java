package ebs.apps.android.exchange.express.app.reports;

import android.app.Application;

import app.base.BaseViewModel;

public class P_2 extends BaseViewModel {
    public P_2(Application application, AccountFragment repository) {
    }
}
