package app.ui.listeners;

public class ResultObserver implements androidx.lifecycle.Observer {
    public ResultObserver(int kind, app.topup.ui.TopUpSubmitClickListener target) {}
    public void onChanged(Object value) {  }
}
