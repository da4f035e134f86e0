/*
 * Holds the settings dialog's views by id: an address field with its clear button, two checkboxes
 * for the bottom-sheet and print options, and a save button.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import ebs.apps.android.exchange.express.R;

public class SettingsDialogBinding extends androidx.databinding.ViewDataBinding {
    public final EditText addressInput;
    public final View clearAddressButton;
    /**
     * Both options are CheckBoxes, so each option's state is read with isChecked and set with
     * setChecked.
     */
    public final CheckBox bottomSheetCheck;
    public final CheckBox printCheck;
    public final View saveButton;

    public SettingsDialogBinding(View root) {
        super(root);
        addressInput = root.findViewById(R.id.settings_address);
        clearAddressButton = root.findViewById(R.id.settings_clear_address);
        bottomSheetCheck = root.findViewById(R.id.settings_bottom_sheet);
        printCheck = root.findViewById(R.id.settings_print);
        saveButton = root.findViewById(R.id.settings_save);
    }
}
