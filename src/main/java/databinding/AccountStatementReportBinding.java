/*
 * Looks up the statement report's account field, its toggle image and the selection text under the
 * root, once, in the constructor. The fields are final, so binding another root needs a new
 * instance.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** The views of the account statement report screen (layout activity_account_statement_report). */
public class AccountStatementReportBinding extends ViewDataBinding {
    public final AppCompatEditText accountInput;
    public final ImageView accountToggle;
    public final TextView selectionInput;

    public AccountStatementReportBinding(View root) {
        super(root);
        // Null when the root lacks this id.
        accountInput = root.findViewById(R.id.account_input);
        accountToggle = root.findViewById(R.id.account_toggle);
        selectionInput = root.findViewById(R.id.selection_input);
    }
}
