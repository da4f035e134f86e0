/*
 * Shows each reply string in an OK dialog on the listener's activity under a fixed Arabic title,
 * with every double quote removed, so a reply of "120" in quotes displays as 120.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.topup.ui.TopUpSubmitClickListener;

import ebs.apps.android.exchange.express.utils.util.MyDialog;

/** Shows the server's balance reply (kind 4) on the top-up screen, quotes removed. */
public class ResultObserver implements Observer<String> {
    public final TopUpSubmitClickListener target;

    public ResultObserver(int kind, TopUpSubmitClickListener target) {
        this.target = target;
    }

    @Override
    public void onChanged(String value) {
        MyDialog.getInstance().showOkDialog(target.activity, "رصيد المشترك", value.replace("\"", ""));
    }
}
