/*
 * A view model built from the application and this package's Repository, adding nothing to
 * BaseViewModel.
 */
package N3;

import android.app.Application;

import app.base.BaseViewModel;

public class f_2 extends BaseViewModel {
    public f_2(Application application, Repository repository) {
    }
}
