/*
 * A view model built from the application and a q3.BaseModel, adding nothing to BaseViewModel.
 */
package M3;

import android.app.Application;

import app.base.BaseViewModel;

import q3.BaseModel;

public class d_2 extends BaseViewModel {
    public d_2(Application application, BaseModel repository) {
    }
}
