/*
 * A view model built from the application and this package's Repository, adding nothing to
 * BaseViewModel.
 */
package Q3;

import android.app.Application;

import app.base.BaseViewModel;

public class d_2 extends BaseViewModel {
    public d_2(Application application, Repository repository) {
    }
}
