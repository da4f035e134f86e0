/*
 * A view model built from the application and this package's Repository, adding nothing to
 * BaseViewModel.
 */
package C3;

import android.app.Application;

import app.base.BaseViewModel;

public class w_2 extends BaseViewModel {
    public w_2(Application application, Repository repository) {
    }
}
