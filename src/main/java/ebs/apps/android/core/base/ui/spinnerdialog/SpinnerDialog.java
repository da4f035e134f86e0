/*
 * Shows a titled AlertDialog list of strings and reports the picked one, with its index, through
 * an OnSpinnerItemClick. Items are set with setItems before showSpinnerDialog; an empty list shows
 * only the title.
 */
package ebs.apps.android.core.base.ui.spinnerdialog;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;

/** A titled list dialog: the item picked goes to the listener with its position. */
public class SpinnerDialog {
    public final Activity activity;
    public final String title;
    public final OnSpinnerItemClick listener;
    /**
     * Starts empty; setItems replaces the reference, so later changes to the caller's list show in
     * the next dialog.
     */
    public ArrayList<String> items = new ArrayList<>();

    public SpinnerDialog(Activity activity, String title, OnSpinnerItemClick listener) {
        this.activity = activity;
        this.title = title;
        this.listener = listener;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public void showSpinnerDialog() {
        // A snapshot, so the index the dialog reports always points into the list it actually
        // showed, even if items changes while it is open.
        ArrayList<String> shown = new ArrayList<>(items);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(shown.toArray(new String[0]), (dialog, which) -> listener.onClick(shown.get(which), which))
                .show();
    }
}
