/*
 * Keeps the one text view that shows a branch name, found by id under the given root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import ebs.apps.android.exchange.express.R;

public class BranchBinding extends androidx.databinding.ViewDataBinding {
    public final TextView branchName;

    public BranchBinding(View root) {
        super(root);
        branchName = root.findViewById(R.id.branch_name);
    }
}
