/*
 * Sends a customer balance query for the entered number and service. After the phone and service
 * checks pass, it stores the service name and phone in the shared view model and builds a
 * RequestTopUp body with a zero amount and the branch, account and names from SettingUtil. It
 * encrypts phone and service as call parameters and posts a GetCustomerBalance operation through
 * the model's Retrofit service. The response travels through a MutableLiveData into a
 * MediatorLiveData that the activity observes.
 */
package app.topup.ui;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.network.LiveDataCallback;
import app.crypto.CryptoUtil;
import app.ui.dialogs.ErrorDialog;
import app.ui.handlers.ResourceStatusObserver;
import app.ui.listeners.ResultObserver;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.bean.new_bean.RequestTopUp;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.MyDate;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.util.ArrayList;

public final class TopUpSubmitClickListener extends OnSingleClickListener {
    public final TopUpActivity activity;

    public TopUpSubmitClickListener(TopUpActivity topUpActivity) {
        this.activity = topUpActivity;
    }

    @Override
    public final void onSingleClick(View view) {
        // A number rejected by the combined service check shows an error dialog; the field checks
        // below add no message of their own here when they fail.
        if (TaskEditText.getInstance(view.getContext()).validateTopUpService(this.activity.binding.phoneEditText.getText().toString().trim(), this.activity.binding.serviceTextView.getText().toString())) {
            if (TaskEditText.getInstance(view.getContext()).validateTextView(this.activity.binding.serviceTextView) && TaskEditText.getInstance(view.getContext()).validateEditText(this.activity.binding.phoneEditText)) {
                this.activity.viewModel.getClassId(this.activity.binding.serviceTextView.getText().toString());
                this.activity.viewModel.serviceName = this.activity.binding.serviceTextView.getText().toString();
                this.activity.viewModel.phoneNumber = this.activity.binding.phoneEditText.getText().toString();
                OrderViewModel order = this.activity.viewModel;
                MediatorLiveData result = new MediatorLiveData<>();

                // balance request for the subscriber number
                RequestTopUp requestTopUp = new RequestTopUp();
                requestTopUp.setAmount("0");
                requestTopUp.setBranch(SettingUtil.getInstance().getBranchName());
                // className is whatever the view model holds at this point; this listener does not
                // set it.
                requestTopUp.setClassName(order.className);
                requestTopUp.setDateAsString(null);
                requestTopUp.setDebitAccount(SettingUtil.getInstance().getDecryptedAccountName());
                requestTopUp.setOfferId(0);
                requestTopUp.setBouquet("");
                requestTopUp.setRegionName("");
                requestTopUp.setRowVersion(0L);
                requestTopUp.setServiceName(order.serviceName);
                requestTopUp.setSubscriberName(SettingUtil.getInstance().getFullName());
                // Spaces are removed only in the body, so "12 34" is sent as "1234", while the
                // encrypted parameter below uses the number as typed.
                requestTopUp.setSubscriberNumber(order.phoneNumber.replace(" ", ""));
                requestTopUp.setTheDate(MyDate.getInstance().getCurrentDateTime());
                requestTopUp.setTheNumber(0);
                requestTopUp.setTopUpAmount("");
                requestTopUp.setUser(SettingUtil.getInstance().getUserName());

                ArrayList<Object> params = new ArrayList<>();
                // Both parameters are encrypted with the key from NativeLibrary, phone first and
                // service second; if encryption throws, the trace is printed and the request is
                // built with whatever was added before the exception.
                try {
                    params.add(CryptoUtil.encrypt(order.phoneNumber, NativeLibrary.getInstance().getKey()));
                    params.add(CryptoUtil.encrypt(order.serviceName, NativeLibrary.getInstance().getKey()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String requestInfo = BaseOperationModel.getRequestInfo(params, "GetCustomerBalance", "EBS.Android.frmSubscriberTopup", OperationType.OperationID.CallMethod, requestTopUp).toString();

                TopUpModel model = order.getModel();
                MutableLiveData response = new MutableLiveData<>();
                // The loading state is set before the call is queued, so the first value observers
                // receive is loading; LiveDataCallback is then given this same LiveData as its
                // target.
                response.setValue(Resource.loading());
                model.getRetrofitService(ApiService.class).sendOperation(requestInfo).enqueue(new LiveDataCallback(response, 1));
                // MediatorLiveData listens to its sources only while it has an active observer, so
                // the observe call that follows, tied to the activity's lifecycle, is what starts
                // forwarding the response; both observers use code 4.
                result.addSource(response, new ResourceStatusObserver(order, result, 4));
                result.observe(this.activity, new ResultObserver(4, this));
            }
        } else {
            new ErrorDialog(view.getContext(), "رقم الهاتف المدخل غير صحيح ", 0).show();
        }
    }
}
