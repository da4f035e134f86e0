package ebs.apps.android.exchange.express.utils;

public class UpdateUtils {
    public static android.app.Dialog showUpdateAvailableDialog(android.content.Context context, String title, String message, String negative, String positive) { return null; }
}
