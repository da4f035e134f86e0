/*
 * Holds the reset form's typed values as public fields. It builds its own ResetViewModel from the
 * context AppContext holds at construction, so it uses whatever context was set by then.
 */
package app.ui.handlers;

import app.base.BaseViewModel;
import app.core.AppContextProvider;
import app.utils.AppContext;

/** View model of ResetPasswordFragment: the user, the security code and the new password. */
public class PasswordState extends BaseViewModel {
    private final ResetViewModel model = new ResetViewModel(new AppContextProvider(AppContext.get()));
    public String userName;
    public String securityCode;
    public String password;
    public String newPassword;

    public ResetViewModel getModel() {
        return model;
    }
}
