/*
 * Observes string replies and shows each in an OK dialog on the top-up screen, titled by kind.
 */
package observers;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

/** Shows a server reply on the top-up screen: kind 2 the loan check, other kinds the top-up result. */
public class DialogClickListener implements Observer<String> {
    public final int kind;
    public final TopUpActivity target;

    public DialogClickListener(int kind, TopUpActivity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(String value) {
        // Double quotes are removed, so a reply wrapped in quotes shows without them; a null value
        // throws.
        MyDialog.getInstance().showOkDialog(target, kind == 2 ? "السلفة" : "الشحن", value.replace("\"", ""));
    }
}
