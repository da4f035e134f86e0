package app.ui.handlers;

public class SessionListener implements androidx.lifecycle.Observer, callbacks.ErrorCallbacks.ErrorListener {
    public void onError(String message) {  }
    public SessionListener(int kind, app.ui.handlers.ResetPasswordFragment target) {}
    public void onChanged(Object value) {  }
}
