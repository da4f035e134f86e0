/*
 * Holds the views of the electricity bill screen, each looked up by id once in the constructor and
 * kept in a final field. The screen has a query part (subscriber field and query button) and a
 * result part (bill details, amount field and their button). Since findViewById returns null for
 * an id missing from the root, a field is null whenever the inflated layout lacks that id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** The views of the electricity bill screen (layout activity_water_electricity). */
public class WaterElectricityBinding extends ViewDataBinding {
    /**
     * The query part: the container, the field where the subscriber is typed and the button that
     * sends it.
     */
    public final View queryContainer;
    public final AppCompatEditText subscriberInput;
    public final View queryButton;
    public final View resultTitle;
    public final View resultLayout;
    /**
     * The bill's details, each shown as text in its own TextView.
     */
    public final TextView contractNoText;
    public final TextView nameText;
    public final TextView customerTypeText;
    public final TextView yearText;
    public final TextView monthText;
    public final TextView branchNoText;
    public final TextView totalOwedText;
    /**
     * The field for the amount to pay, below the bill details in the result part.
     */
    public final AppCompatEditText amountInput;
    public final View resultButton;
    public final View resultFooter;

    /**
     * The root must be the inflated layout; every lookup runs against it, in field order.
     */
    public WaterElectricityBinding(View root) {
        super(root);
        queryContainer = root.findViewById(R.id.query_container);
        subscriberInput = root.findViewById(R.id.subscriber_input);
        queryButton = root.findViewById(R.id.query_button);
        resultTitle = root.findViewById(R.id.result_title);
        resultLayout = root.findViewById(R.id.result_layout);
        contractNoText = root.findViewById(R.id.contract_no_text);
        nameText = root.findViewById(R.id.name_text);
        customerTypeText = root.findViewById(R.id.customer_type_text);
        yearText = root.findViewById(R.id.year_text);
        monthText = root.findViewById(R.id.month_text);
        branchNoText = root.findViewById(R.id.branch_no_text);
        totalOwedText = root.findViewById(R.id.total_owed_text);
        amountInput = root.findViewById(R.id.amount_input);
        resultButton = root.findViewById(R.id.result_button);
        resultFooter = root.findViewById(R.id.result_footer);
    }
}
