/*
 * Shared AppCompatActivity base for starting screens and for one reusable progress dialog. The
 * instance methods hand the stored dialog to static helpers, so code without this field can use
 * the same logic by passing its own dialog in.
 */
package app.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** Base of every screen: opening another screen and the loading dialog. */
public class BaseActivity extends AppCompatActivity {
    public ProgressDialog loadingDialog;

    public boolean isReady() {
        return !isFinishing();
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public void showLoading(String message) {
        // Keeps the returned dialog so later calls reuse it instead of creating another.
        loadingDialog = showLoading(loadingDialog, this, message);
    }

    public void hideLoading() {
        hideLoading(loadingDialog);
    }

    /** Shows the loading dialog with the message, created for the context on first use; returns it. */
    public static ProgressDialog showLoading(ProgressDialog dialog, Context context, String message) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            // Back and outside touches cannot close it; only hideLoading does.
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }

    /** Dismisses the dialog if there is one and it is showing. */
    public static void hideLoading(Dialog dialog) {
        // Does nothing when showLoading was never called or the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
