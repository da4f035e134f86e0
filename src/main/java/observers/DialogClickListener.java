package observers;

public class DialogClickListener implements androidx.lifecycle.Observer {
    public DialogClickListener(int kind, ebs.apps.android.exchange.express.app.top_up.TopUpActivity target) {}
    public void onChanged(Object value) {  }
}
