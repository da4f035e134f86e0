/*
 * Model of this package; it only passes the context provider up to BaseModel.
 */
package Q3;

import app.base.BaseModel;
import app.core.AppContextProvider;

public class Repository extends BaseModel {
    public Repository(AppContextProvider provider) {
        super(provider);
    }
}
