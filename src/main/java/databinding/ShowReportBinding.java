/*
 * Keeps the report's text view and close button, both found by id when the binding is built. The
 * button is a plain View, so only generic calls apply to it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** The views of the report screen (layout activity_show_report). */
public class ShowReportBinding extends ViewDataBinding {
    public final TextView reportText;
    public final View closeButton;

    public ShowReportBinding(View root) {
        super(root);
        reportText = root.findViewById(R.id.report_text);
        closeButton = root.findViewById(R.id.close_button);
    }
}
