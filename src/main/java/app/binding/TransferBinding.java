/*
 * Finds the transfer screen's views once from the root passed in. The constructor must keep its
 * single View parameter, because ActivityHost.createBinding calls it by reflection. Each field
 * holds whatever findViewById returns for its id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** The views of the transfer-to-account screen (layout activity_transfer_to_account). */
public class TransferBinding extends ViewDataBinding {
    public final AppCompatEditText accountInput;
    public final AppCompatEditText amountInput;
    public final TextView amountInWordsTextView;
    public final AppCompatTextView feeView;
    public final AppCompatEditText noteInput;
    /**
     * Typed as View, so any clickable view in the layout fits.
     */
    public final View submitButton;

    public TransferBinding(View root) {
        super(root);
        accountInput = root.findViewById(R.id.account_input);
        amountInput = root.findViewById(R.id.amount_input);
        amountInWordsTextView = root.findViewById(R.id.amount_in_words);
        feeView = root.findViewById(R.id.fee_view);
        noteInput = root.findViewById(R.id.note_input);
        submitButton = root.findViewById(R.id.submit_button);
    }
}
