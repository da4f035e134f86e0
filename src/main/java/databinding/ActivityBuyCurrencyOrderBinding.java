/*
 * Holds the currency order form's views, found by id in the constructor: a spinner for the
 * currency, editable amount and rate fields, an image for the rate toggle, and the form container
 * and submit button.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** The views of the buy and sell currency order screens (layout activity_buy_currency_order). */
public class ActivityBuyCurrencyOrderBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so it supports generic calls such as visibility changes but no
     * layout-specific ones.
     */
    public final View formLayout;
    public final Spinner currencySpinner;
    public final AppCompatEditText amountInput;
    public final AppCompatEditText rateInput;
    public final ImageView rateToggle;
    public final View submitButton;

    public ActivityBuyCurrencyOrderBinding(View root) {
        super(root);
        formLayout = root.findViewById(R.id.form_layout);
        currencySpinner = root.findViewById(R.id.currency_spinner);
        amountInput = root.findViewById(R.id.amount_input);
        rateInput = root.findViewById(R.id.rate_input);
        rateToggle = root.findViewById(R.id.rate_toggle);
        submitButton = root.findViewById(R.id.submit_button);
    }
}
