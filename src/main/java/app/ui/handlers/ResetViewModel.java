/*
 * Passes its context provider to BaseModel and adds nothing of its own.
 */
package app.ui.handlers;

import app.base.BaseModel;
import app.core.AppContextProvider;

/** Model of the password reset: the account calls of ApiService. */
public class ResetViewModel extends BaseModel {
    public ResetViewModel(AppContextProvider provider) {
        super(provider);
    }
}
