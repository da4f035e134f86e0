/*
 * Builds and shows alert dialogs from one shared instance, and every dialog closes on any button.
 * The three-argument confirmation wraps the four-argument one. Its action builds an
 * ActionClickListener with 1 and the context, then clicks it.
 */
package ebs.apps.android.exchange.express.utils.util;

import android.app.AlertDialog;
import android.content.Context;

import app.inputs.ConfirmScreen;
import app.listeners.ActionClickListener;

/** The app's message and confirmation dialogs. */
public class MyDialog {
    private static final MyDialog INSTANCE = new MyDialog();

    public static MyDialog getInstance() {
        return INSTANCE;
    }

    public void showOkDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** OK carries out the screen's operation when the screen is a ConfirmScreen. */
    public void showConfirmOperation(Context context, String title, String message) {
        showConfirmOperation(context, title, message, () -> {
            // With any other context OK only closes the dialog; onClick receives a null view.
            if (context instanceof ConfirmScreen) {
                new ActionClickListener(1, context).onClick(null);
            }
        });
    }

    /** OK runs onConfirm. */
    public void showConfirmOperation(Context context, String title, String message, Runnable onConfirm) {
        // Cancel has no listener, so it just dismisses.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
