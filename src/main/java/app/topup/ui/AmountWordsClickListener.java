/*
 * Shows the typed amount spelled out in words. When the amount field passes validation and is not
 * empty, its text is parsed as an int, turned into words by ArabicLiteralNumberParser and shown in
 * an OK dialog, so typing "250" pops up the words for 250 under the amount title.
 */
package app.topup.ui;

import android.view.View;

import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

public final class AmountWordsClickListener implements View.OnClickListener {
    public final TopUpActivity activity;

    public AmountWordsClickListener(TopUpActivity topUpActivity) {
        this.activity = topUpActivity;
    }

    @Override
    public final void onClick(View view) {
        if (TaskEditText.getInstance(view.getContext()).validateEditText(this.activity.binding.amountEditText) && this.activity.binding.amountEditText.getText().toString().length() > 0) {
            String amountInWords = ArabicLiteralNumberParser.literalValueOf(Integer.parseInt(this.activity.binding.amountEditText.getText().toString()));
            MyDialog.getInstance().showOkDialog(this.activity, "المبلغ", amountInWords);
        }
    }
}
