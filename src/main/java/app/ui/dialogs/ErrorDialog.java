/*
 * Builds an alert whose title is chosen by the type and shows the given message, with one positive
 * button that dismisses the dialog.
 */
package app.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;

/** A message dialog with one button; type 0 is an error, any other type a notice. */
public class ErrorDialog extends AlertDialog {
    public ErrorDialog(Context context, String message, int type) {
        super(context);
        setTitle(type == 0 ? "خطأ" : "تنبيه");
        setMessage(message);
        setButton(BUTTON_POSITIVE, "موافق", (dialog, which) -> dismiss());
    }
}
