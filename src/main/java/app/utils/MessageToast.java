/*
 * Shows a long toast using the application context stored in AppContext.
 */
package app.utils;

import android.widget.Toast;

public class MessageToast {
    public static void show(String message) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_LONG).show();
    }
}
