package common;

public class LoadingObserver implements androidx.lifecycle.Observer {
    public LoadingObserver(int kind, app.ui.handlers.ResetPasswordFragment target) {}
    public void onChanged(Object value) {  }
}
