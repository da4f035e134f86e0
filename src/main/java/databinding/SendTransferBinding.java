/*
 * Gathers the send-transfer form's views by id in the constructor: the receiver's phone with its
 * find and pick buttons, the receiver name field, a currency label, the amount and fee fields with
 * the fee toggle image, and the send button, all alongside formLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** The views of the send-transfer screen (layout activity_send_transfer). */
public class SendTransferBinding extends ViewDataBinding {
    public final View formLayout;
    public final AppCompatEditText receiverPhoneInput;
    public final View findReceiverButton;
    public final View pickReceiverButton;
    /**
     * Typed as an editable field like the phone input, so its text is read and set the same way.
     */
    public final AppCompatEditText receiverName;
    /**
     * A text view, so the currency is shown but cannot be typed.
     */
    public final AppCompatTextView currencyView;
    public final AppCompatEditText amountInput;
    public final AppCompatEditText feeInput;
    public final ImageView feeToggle;
    public final View sendButton;

    public SendTransferBinding(View root) {
        super(root);
        formLayout = root.findViewById(R.id.form_layout);
        receiverPhoneInput = root.findViewById(R.id.receiver_phone_input);
        findReceiverButton = root.findViewById(R.id.find_receiver_button);
        pickReceiverButton = root.findViewById(R.id.pick_receiver_button);
        receiverName = root.findViewById(R.id.receiver_name);
        currencyView = root.findViewById(R.id.currency_view);
        amountInput = root.findViewById(R.id.amount_input);
        feeInput = root.findViewById(R.id.fee_input);
        feeToggle = root.findViewById(R.id.fee_toggle);
        sendButton = root.findViewById(R.id.send_button);
    }
}
