/*
 * Subclass that only passes its provider on to app.base.BaseModel.
 */
package q3;

import app.core.AppContextProvider;

public class BaseModel extends app.base.BaseModel {
    public BaseModel(AppContextProvider provider) {
        super(provider);
    }
}
