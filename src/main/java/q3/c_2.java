/*
 * View model whose constructor takes an application and repository, keeping neither.
 */
package q3;

import android.app.Application;

import app.base.BaseViewModel;

public class c_2 extends BaseViewModel {
    public c_2(Application application, BaseModel repository) {
    }
}
