/*
 * Keyboard and form-clearing helpers sit beside the checks. Every validate method visits all the
 * fields it is given, sets or clears each one's error, and returns true only if none failed.
 * errorOf holds the rule shared by plain edit texts and by the edit text inside a TextInputLayout.
 * The context is needed only for the keyboard calls.
 */
package ebs.apps.android.exchange.express.utils.util;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Field checks of the forms: each failing field shows its error and the first one takes focus.
 * Number fields must hold a positive number (whole unless the field accepts decimals).
 */
public class TaskEditText {
    private static final String REQUIRED = "هذا الحقل مطلوب";
    private static final String BAD_NUMBER = "أدخل رقماً صحيحاً أكبر من صفر";
    /** Mobile numbers (7x, 1x) have 9 digits, landline numbers (0x) 8. */
    private static final String PHONE_PATTERN = "(7\\d|1\\d)\\d{7}|0\\d{7}";

    public final Context context;

    public TaskEditText(Context context) {
        this.context = context;
    }

    /**
     * Returns a new object on each call, not a shared one.
     */
    public static TaskEditText getInstance(Context context) {
        return new TaskEditText(context);
    }

    /** A subscriber number of a known form (spaces ignored) and a non-empty service. */
    public boolean validateTopUpService(String phone, String service) {
        // matches needs the whole text to fit: "77 123 4567" becomes 771234567 and passes, while a
        // 10-digit number fails; a null argument throws.
        return phone.replace(" ", "").matches(PHONE_PATTERN) && !service.trim().isEmpty();
    }

    public boolean validateEditText(AppCompatEditText... fields) {
        boolean valid = true;
        for (AppCompatEditText field : fields) {
            String error = errorOf(field);
            field.setError(error);
            // The valid flag doubles as the first-failure marker, so later failing fields keep
            // their error but don't take focus.
            if (error != null && valid) {
                field.requestFocus();
                valid = false;
            }
        }
        return valid;
    }

    public boolean validateTextView(AppCompatTextView... views) {
        boolean valid = true;
        for (AppCompatTextView view : views) {
            // Text views are never focused; &= keeps checking after a failure, so every empty view
            // is marked.
            boolean empty = view.getText().toString().trim().isEmpty();
            view.setError(empty ? REQUIRED : null);
            valid &= !empty;
        }
        return valid;
    }

    public boolean validateTextInputLayout(TextInputLayout... layouts) {
        boolean valid = true;
        for (TextInputLayout layout : layouts) {
            // A layout without an edit text counts as an empty required field.
            String error = layout.getEditText() == null ? REQUIRED : errorOf(layout.getEditText());
            layout.setError(error);
            valid &= error == null;
        }
        return valid;
    }

    /** The error of a field, null when its text is acceptable. */
    private static String errorOf(EditText field) {
        String text = field.getText().toString().trim();
        if (text.isEmpty()) {
            return REQUIRED;
        }
        int type = field.getInputType();
        // Number-password fields skip the number check and only need to be non-empty.
        if ((type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                && (type & InputType.TYPE_MASK_VARIATION) != InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
            // \d matches ASCII digits only, so signs, exponents and other digit scripts fail; with
            // the decimal flag 12.5 passes but 12. and .5 do not.
            String pattern = (type & InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0 ? "\\d+(\\.\\d+)?" : "\\d+";
            // The pattern runs first, so parseDouble never throws; 0 and 0.00 fail the positive
            // test, and a very long digit string parses to infinity and passes.
            if (!text.matches(pattern) || Double.parseDouble(text) <= 0) {
                return BAD_NUMBER;
            }
        }
        return null;
    }

    public void hideKeyboard(View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Empties every text field inside the form. */
    public static void clearForm(View formLayout) {
        // Depth-first: an edit text nested anywhere, such as inside a TextInputLayout, is emptied;
        // other views are left as they are.
        if (formLayout instanceof EditText) {
            ((EditText) formLayout).setText("");
        } else if (formLayout instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) formLayout).getChildCount(); i++) {
                clearForm(((ViewGroup) formLayout).getChildAt(i));
            }
        }
    }
}
