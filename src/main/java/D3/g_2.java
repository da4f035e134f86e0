/*
 * A view model built from the application and this package's Repository, adding nothing to
 * BaseViewModel.
 */
package D3;

import android.app.Application;

import app.base.BaseViewModel;

public class g_2 extends BaseViewModel {
    public g_2(Application application, Repository repository) {
    }
}
