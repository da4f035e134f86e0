/*
 * A view model built from the application and this package's Repository, adding nothing to
 * BaseViewModel.
 */
package L3;

import android.app.Application;

import app.base.BaseViewModel;

public class m_2 extends BaseViewModel {
    public m_2(Application application, Repository repository) {
    }
}
