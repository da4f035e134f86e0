/*
 * Keeps the single text view for account details, found by id under the given root view.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import ebs.apps.android.exchange.express.R;

public class AccountInfoBinding extends androidx.databinding.ViewDataBinding {
    public final TextView details;

    public AccountInfoBinding(View root) {
        super(root);
        details = root.findViewById(R.id.account_details);
    }
}
