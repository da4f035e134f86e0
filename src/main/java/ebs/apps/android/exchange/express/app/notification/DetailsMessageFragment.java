package ebs.apps.android.exchange.express.app.notification;

public class DetailsMessageFragment extends androidx.fragment.app.Fragment {
    public java.util.List messages;
    public Object binding;
    public ebs.apps.android.exchange.express.app.notification.DetailsMessageFragment.Adapter adapter;
    public Object extraId;
    public void showLoading(String message) {  }
    public void hideLoading() {  }
    public static class Adapter {
        public void refreshData(java.util.List list) {  }
    }
}
