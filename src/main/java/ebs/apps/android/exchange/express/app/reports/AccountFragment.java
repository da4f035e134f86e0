/*
 * A BaseModel that adds nothing; its constructor only passes the context provider up to BaseModel.
 */
package ebs.apps.android.exchange.express.app.reports;

import app.base.BaseModel;
import app.core.AppContextProvider;

public class AccountFragment extends BaseModel {
    public AccountFragment(AppContextProvider provider) {
        super(provider);
    }
}
