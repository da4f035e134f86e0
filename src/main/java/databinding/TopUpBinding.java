/*
 * Looks up the top-up screen's views by id, once, in the constructor. They fall into groups: the
 * operator and phone area, a class section, an amount section, an offer section with its option
 * checkbox, and the action buttons.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** The views of the top-up screen (layout activity_top_up). */
public class TopUpBinding extends ViewDataBinding {
    public final ImageView operatorImageView;
    public final AppCompatEditText phoneEditText;
    public final View contactButton;
    /**
     * The service and class are text views, not editable fields, so their text is set by code
     * rather than typed.
     */
    public final AppCompatTextView serviceTextView;
    /**
     * The class and amount sections are held as plain Views, so each section's visibility can be
     * switched as a whole.
     */
    public final View classLayout;
    public final AppCompatTextView classTextView;
    public final View amountLayout;
    public final AppCompatEditText amountEditText;
    public final View amountWordsButton;
    public final View topUpButton;
    public final View offerLayout;
    /**
     * A CheckBox, so its checked state is read with isChecked.
     */
    public final CheckBox optionCheckBox;
    public final View offerButton;
    public final View balanceButton;
    public final View loanButton;

    public TopUpBinding(View root) {
        super(root);
        // These ids use the layout's camelCase names; an id missing from the layout leaves its
        // field null.
        operatorImageView = root.findViewById(R.id.operatorImageView);
        phoneEditText = root.findViewById(R.id.phoneEditText);
        contactButton = root.findViewById(R.id.contactButton);
        serviceTextView = root.findViewById(R.id.serviceTextView);
        classLayout = root.findViewById(R.id.classLayout);
        classTextView = root.findViewById(R.id.classTextView);
        amountLayout = root.findViewById(R.id.amountLayout);
        amountEditText = root.findViewById(R.id.amountEditText);
        amountWordsButton = root.findViewById(R.id.amountWordsButton);
        topUpButton = root.findViewById(R.id.topUpButton);
        offerLayout = root.findViewById(R.id.offerLayout);
        optionCheckBox = root.findViewById(R.id.optionCheckBox);
        offerButton = root.findViewById(R.id.offerButton);
        balanceButton = root.findViewById(R.id.balanceButton);
        loanButton = root.findViewById(R.id.loanButton);
    }
}
