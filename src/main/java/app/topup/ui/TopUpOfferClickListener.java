/*
 * Requests the offers available for the entered number, service and class. It runs the combined
 * service check, then the field checks on service, class and phone, and copies those values plus
 * the option checkbox into the activity's view model. It then sets actionType to 2 and observes
 * the Offer request through an ActivityListener with code 8.
 */
package app.topup.ui;

import android.view.View;

import app.ui.dialogs.ErrorDialog;
import app.ui.handlers.ActivityListener;

import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

public final class TopUpOfferClickListener extends OnSingleClickListener {
    public final TopUpActivity activity;

    public TopUpOfferClickListener(final TopUpActivity topUpActivity) {
        this.activity = topUpActivity;
    }

    @Override
    public final void onSingleClick(View view) {
        if (TaskEditText.getInstance(view.getContext()).validateTopUpService(this.activity.binding.phoneEditText.getText().toString().trim(), this.activity.binding.serviceTextView.getText().toString())) {
            if (TaskEditText.getInstance(view.getContext()).validateTextView(this.activity.binding.serviceTextView, this.activity.binding.classTextView) && TaskEditText.getInstance(view.getContext()).validateEditText(this.activity.binding.phoneEditText)) {
                // The class id is looked up from the class text shown, and the id is stored in the
                // view model with the other values below.
                int classId = this.activity.viewModel.getClassId(this.activity.binding.classTextView.getText().toString());
                this.activity.viewModel.serviceName = this.activity.binding.serviceTextView.getText().toString();
                this.activity.viewModel.phoneNumber = this.activity.binding.phoneEditText.getText().toString();
                this.activity.viewModel.classId = classId;
                // The checkbox state is stored as text via String.valueOf, so the view model gets
                // "true" or "false".
                this.activity.viewModel.optionChecked = String.valueOf(this.activity.binding.optionCheckBox.isChecked());
                this.activity.actionType = 2;
                this.activity.viewModel.request(TopUpAction.Offer).observe(this.activity, new ActivityListener(8, this));
            }
        } else {
            // Only a failed combined service check gets a dialog from this method; a failure of
            // the field checks above adds no message here.
            new ErrorDialog(view.getContext(), "رقم الهاتف المدخل غير صحيح ", 0).show();
        }
    }
}
