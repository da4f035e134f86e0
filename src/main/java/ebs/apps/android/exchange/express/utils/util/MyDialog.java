package ebs.apps.android.exchange.express.utils.util;

public class MyDialog {
    public static ebs.apps.android.exchange.express.utils.util.MyDialog getInstance() { return null; }
    public void showOkDialog(android.content.Context context, String title, String message) {  }
    public void showConfirmOperation(android.content.Context context, String title, String message) {  }
    public void showConfirmOperation(android.content.Context context, String title, String message, Object onConfirm) {  }
}
