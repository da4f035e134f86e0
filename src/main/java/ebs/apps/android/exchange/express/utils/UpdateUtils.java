/*
 * Builds, without showing, an alert dialog whose negative button only dismisses it and whose
 * positive button opens this app's page through the market scheme.
 */
package ebs.apps.android.exchange.express.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The dialog asking to update the app from the store. */
public class UpdateUtils {
    public static Dialog showUpdateAvailableDialog(Context context, String title, String message, String negative, String positive) {
        // The caller must call show on the returned dialog; startActivity throws
        // ActivityNotFoundException when no installed app handles the market scheme.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(negative, null)
                .setPositiveButton(positive, (dialog, which) -> context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))))
                .create();
    }
}
