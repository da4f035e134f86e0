/*
 * A view model built from the application and this package's Repository, adding nothing to
 * BaseViewModel.
 */
package J3;

import android.app.Application;

import app.base.BaseViewModel;

public class r_2 extends BaseViewModel {
    public r_2(Application application, Repository repository) {
    }
}
