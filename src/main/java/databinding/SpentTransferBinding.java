/*
 * Keeps the transfer number field and the spend button, found by id when the binding is built from
 * the root. The field is editable, so the number is typed into it and read back from it.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** The views of the spent-transfer screen (layout activity_spent_transfer). */
public class SpentTransferBinding extends ViewDataBinding {
    public final AppCompatEditText transferNumberInput;
    public final View spendButton;

    public SpentTransferBinding(View root) {
        super(root);
        transferNumberInput = root.findViewById(R.id.transfer_number_input);
        spendButton = root.findViewById(R.id.spend_button);
    }
}
