/*
 * Handles single clicks for five screens with one listener class. The action code given at
 * construction picks the branch, and the stored target is cast to the activity that branch
 * expects. The branches open a link, reveal a registration form, send a top-up check request,
 * toggle an editable field, or confirm a payment amount. The top-up branch validates the input and
 * writes it to the view model. It then encrypts the input into a request and routes the reply
 * through a LiveData chain that publishes loading first and is observed on the activity's
 * lifecycle.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.util.ArrayList;

import app.topup.ui.OrderViewModel;
import app.topup.ui.TopUpModel;
import app.api.ApiService;
import contract.ClickTarget;
import app.ui.dialogs.ErrorDialog;
import app.crypto.CryptoUtil;
import observers.DialogClickListener;

/** Click handling for several screens; {@code action} selects which one. */
public final class ActionClickListener extends OnSingleClickListener {
  /**
   * Picks the branch in onSingleClick. The values 0 to 3 each have their own case, and any other
   * value runs the Water_ElectricityActivity branch.
   */
  public final int action;
  /**
   * Each branch casts this to a different activity type, so it must be the screen that matches
   * action. A mismatched pair fails with ClassCastException on click.
   */
  public final ClickTarget target;

  public ActionClickListener(ClickTarget clickTarget, int action) {
    this.action = action;
    this.target = clickTarget;
  }

  @Override
  public final void onSingleClick(View view) {
    ClickTarget clickTarget = this.target;
    switch (this.action) {
      case 0:
        // Opens the address held in a string resource in an app that handles VIEW. If none can,
        // startActivity throws, the stack trace is printed, and the click ends.
        Context context = (AboutInfoActivity) clickTarget;
        Uri uri = Uri.parse(context.getString(2131951783));
        try {
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(uri);
          context.startActivity(intent);
          return;
        } catch (Exception e) {
          e.printStackTrace();
          return;
        }
      // Hides the start layout and reveals the form. INVISIBLE keeps the start layout's space in
      // the layout, unlike GONE.
      case 1:
        ((RegisterNewAccountActivity) clickTarget).binding.startLayout.setVisibility(View.INVISIBLE);
        ((RegisterNewAccountActivity) clickTarget).binding.formLayout.setVisibility(View.VISIBLE);
        return;
      // Validation gets the trimmed phone and the raw amount text. Only when validation passes are
      // the values copied to the view model and the request sent.
      case 2:
        // The view model stores the trimmed phone number that validation checked.
        if (TaskEditText.getInstance(view.getContext()).validateTopUpService(((TopUpActivity) clickTarget).binding.phoneEditText.getText().toString().trim(), ((TopUpActivity) clickTarget).binding.amountEditText.getText().toString())) {
          ((TopUpActivity) clickTarget).viewModel.phoneNumber = ((TopUpActivity) clickTarget).binding.phoneEditText.getText().toString().trim();
          ((TopUpActivity) clickTarget).viewModel.amount = ((TopUpActivity) clickTarget).binding.amountEditText.getText().toString();
          TopUpActivity topUpActivity = (TopUpActivity) clickTarget;
          OrderViewModel orderModel = topUpActivity.viewModel;
          // A new mediator is made on each click, so every click sends its own request with its
          // own observer chain.
          MediatorLiveData mediatorLiveData = new MediatorLiveData<>();
          // The call arguments go in a fixed order: the encrypted phone first, then the encrypted
          // amount, both using the NativeLibrary key.
          ArrayList<Object> objects = new ArrayList<>();
          try {
            objects.add(CryptoUtil.encrypt(orderModel.phoneNumber, NativeLibrary.getInstance().getKey()));
            objects.add(CryptoUtil.encrypt(orderModel.amount, NativeLibrary.getInstance().getKey()));
          } catch (Exception e) {
            e.printStackTrace();
          }
          // Wraps the arguments as a CallMethod request naming CheckLoan and the given form name,
          // then turns it into the string that sendOperation posts.
          String stringRepresentation = BaseOperationModel.getRequestInfo(objects, "CheckLoan", "EBS.Android.frmSubscriberTopup", OperationType.OperationID.CallMethod, null).toString();
          TopUpModel topUpModel = orderModel.getModel();
          MutableLiveData resultLiveData = new MutableLiveData<>();
          // Loading is published before the call is enqueued, so the first value the chain carries
          // is the loading state. setValue needs the main thread, which is where click handlers
          // run.
          resultLiveData.setValue(Resource.loading());
          // ValueResourceCallback writes the call's outcome into resultLiveData when it completes.
          topUpModel.getRetrofitService(ApiService.class).sendOperation(stringRepresentation).enqueue(new ValueResourceCallback(resultLiveData, 6));
          // ResourceMessageObserver passes results into the mediator and also gets the view model.
          // A source is only observed while the mediator has an active observer.
          mediatorLiveData.addSource(resultLiveData, new ResourceMessageObserver(orderModel, mediatorLiveData, 4));
          // Observing with the activity as owner activates the chain and ties it to the activity's
          // lifecycle. DialogClickListener then reacts to each emitted value.
          mediatorLiveData.observe(topUpActivity, new DialogClickListener(2, topUpActivity));
        } else {
          // Shown when validation fails, with a fixed message about the phone number; nothing is
          // stored or sent.
          new ErrorDialog(view.getContext(), "رقم الهاتف المدخل غير صحيح ", 0).show();
        }
        return;
      case 3:
        // Toggles edit mode. An enabled field is locked, the keyboard is hidden and one icon is
        // shown. A disabled field is unlocked, gets the other icon and the keyboard.
        if (((AccountStatementReportActivity) clickTarget).inputField.isEnabled()) {
            TaskEditText.getInstance((AccountStatementReportActivity) clickTarget).hideKeyboard(((AccountStatementReportActivity) clickTarget).inputField);
            ((AccountStatementReportActivity) clickTarget).inputField.setEnabled(false);
            ((AccountStatementReportActivity) clickTarget).toggleIcon.setImageDrawable(((AccountStatementReportActivity) clickTarget).getResources().getDrawable(2131231374));
            return;
        }
        ((AccountStatementReportActivity) clickTarget).inputField.setEnabled(true);
        ((AccountStatementReportActivity) clickTarget).toggleIcon.setImageDrawable(((AccountStatementReportActivity) clickTarget).getResources().getDrawable(2131231326));
        TaskEditText.getInstance((AccountStatementReportActivity) clickTarget).showKeyboard(((AccountStatementReportActivity) clickTarget).inputField);
        return;
      default:
        // Only the amount field is validated, and its text is what the confirmation shows as the
        // total.
        AppCompatEditText[] texts = new AppCompatEditText[1];
        texts[0] = ((Water_ElectricityActivity) clickTarget).binding.amountInput;
        // When validation passes, the confirmation dialog opens with the amount text appended to
        // its message. When it fails, nothing more happens here.
        if (TaskEditText.getInstance((Water_ElectricityActivity) clickTarget).validateEditText(texts)) {
          MyDialog.getInstance().showConfirmOperation((Water_ElectricityActivity) clickTarget, "تأكيد التسديد", " إجمالي المبلغ: " + ((Water_ElectricityActivity) clickTarget).binding.amountInput.getText().toString());
        }
    }
  }
}
