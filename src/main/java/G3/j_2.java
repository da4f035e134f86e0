/*
 * A view model built from the application and this package's Repository, adding nothing to
 * BaseViewModel.
 */
package G3;

import android.app.Application;

import app.base.BaseViewModel;

public class j_2 extends BaseViewModel {
    public j_2(Application application, Repository repository) {
    }
}
