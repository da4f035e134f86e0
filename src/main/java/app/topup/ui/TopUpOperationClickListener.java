/*
 * Validates the top-up form and requests the top-up itself. The class and amount fields are
 * checked only while their layouts are visible, and the chosen values are copied into the
 * activity's view model. Whether a class is shown decides the request action and the class name
 * sent. actionType is set to 1 before requesting, and the result is observed on the activity
 * through an ActivityCallback with code 7.
 */
package app.topup.ui;

import android.view.View;

import app.ui.dialogs.ErrorDialog;
import app.ui.handlers.ActivityCallback;

import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.TopUpClassesDb;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.util.ArrayList;

public final class TopUpOperationClickListener extends OnSingleClickListener {
    public final TopUpActivity activity;

    public TopUpOperationClickListener(TopUpActivity topUpActivity) {
        this.activity = topUpActivity;
    }

    @Override
    public final void onSingleClick(View view) {
        // A hidden class layout skips the class check entirely, so a service without classes goes
        // straight to the phone checks.
        if (this.activity.binding.classLayout.getVisibility() != View.VISIBLE || TaskEditText.getInstance(view.getContext()).validateTextView(this.activity.binding.classTextView)) {

            if (TaskEditText.getInstance(view.getContext()).validateTopUpService(this.activity.binding.phoneEditText.getText().toString().trim(), this.activity.binding.serviceTextView.getText().toString())) {
                if (TaskEditText.getInstance(view.getContext()).validateTextView(this.activity.binding.serviceTextView) && TaskEditText.getInstance(view.getContext()).validateEditText(this.activity.binding.phoneEditText)) {
                    // The same rule holds for the amount: a hidden amount layout passes without
                    // validation, though its text is still copied into the view model below.
                    if (this.activity.binding.amountLayout.getVisibility() != View.VISIBLE || TaskEditText.getInstance(view.getContext()).validateEditText(this.activity.binding.amountEditText)) {
                        TopUpAction topUpAction = TopUpAction.Amount;
                        this.activity.viewModel.getClassId(this.activity.binding.classTextView.getText().toString());
                        this.activity.viewModel.serviceName = this.activity.binding.serviceTextView.getText().toString();
                        this.activity.viewModel.phoneNumber = this.activity.binding.phoneEditText.getText().toString();
                        this.activity.viewModel.amount = this.activity.binding.amountEditText.getText().toString();
                        // A visible class switches the action to TopUpClass and resolves the class
                        // name by its displayed description; with several matching rows the first
                        // one's name is used, and with none the name becomes an empty string.
                        if (this.activity.binding.classLayout.getVisibility() == View.VISIBLE) {
                            OrderViewModel order = this.activity.viewModel;
                            String description = this.activity.binding.classTextView.getText().toString();
                            ArrayList<TopUpClassesDb> topUpClassesDBS = (ArrayList<TopUpClassesDb>) LoadCacheRepository.getDB().getTopUpClassesDao().getTopUpCLassesByDescription(description);
                            order.className = topUpClassesDBS.size() > 0 ? topUpClassesDBS.get(0).getName() : "";
                            topUpAction = TopUpAction.TopUpClass;
                        } else {
                            // Resetting className keeps a name stored by an earlier class top-up
                            // out of this plain amount request.
                            this.activity.viewModel.className = "";
                        }
                        this.activity.actionType = 1;
                        this.activity.viewModel.request(topUpAction).observe(this.activity, new ActivityCallback(7, this));
                    }
                }
            } else {
                new ErrorDialog(view.getContext(), "رقم الهاتف المدخل غير صحيح ", 0).show();
            }
        }
    }
}
