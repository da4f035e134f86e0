package ebs.apps.android.exchange.express.utils.util;

public abstract class OnSingleClickListener implements android.view.View.OnClickListener {
    public OnSingleClickListener() {}
    public abstract void onSingleClick(android.view.View view);
    public void onClick(android.view.View v) {  }
}
