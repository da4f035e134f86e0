/*
 * Ties a clear button to its field at construction; its clicks go through DispatchClickListener
 * with 2 and this object.
 */
package app.inputs;

import android.view.View;
import android.widget.EditText;

import app.listeners.DispatchClickListener;

/** A text field with a clear button: the button empties the field, then reset() readies it for new input. */
public class InputScreen {
    public final EditText editText;

    public InputScreen(EditText editText, View clearButton) {
        this.editText = editText;
        clearButton.setOnClickListener(new DispatchClickListener(2, this));
    }

    /** No error is left on the emptied field, and it takes the focus. */
    public void reset() {
        editText.setError(null);
        // Focus moves back to the field so typing can continue there at once.
        editText.requestFocus();
    }
}
