package ebs.apps.android.exchange.express.app.notification;

public class ListNotifyFragment extends androidx.fragment.app.Fragment {
    public java.util.List notifyList;
    public java.util.List filterList;
    public ebs.apps.android.exchange.express.app.notification.DetailsMessageFragment.Adapter adapter;
    public void reload() {  }
    public void showError(String message) {  }
}
