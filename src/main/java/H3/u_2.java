/*
 * A view model built from the application and this package's Repository, adding nothing to
 * BaseViewModel.
 */
package H3;

import android.app.Application;

import app.base.BaseViewModel;

public class u_2 extends BaseViewModel {
    public u_2(Application application, Repository repository) {
    }
}
