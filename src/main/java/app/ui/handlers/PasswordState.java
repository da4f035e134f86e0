package app.ui.handlers;

public class PasswordState extends app.base.BaseViewModel {
    public String securityCode;
    public String password;
    public String userName;
    public String newPassword;
    public Object getModel() { return null; }
    public callbacks.StatusSource getStatusEvent() { return null; }
}
