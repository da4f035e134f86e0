package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import app.listeners.DispatchClickListener;

import ebs.apps.android.exchange.express.R;

/** Asks before leaving the app; OK clears the session and finishes the activity. */
public class ExitDialog {
    public final Activity activity;

    public ExitDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_message)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DispatchClickListener(1, this));
        return dialog;
    }
}
