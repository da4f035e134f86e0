/*
 * Checks the SMS code: the typed code is encrypted with the native library's key and sent with the
 * stored phone number, and an accepted answer opens login and closes this screen. While the
 * activity lives, a broadcast receiver joins the parts of each incoming SMS and passes the text to
 * a ServiceBuilderCallback pointed at this activity. Resend, change and close buttons each go to
 * their own handler object with index 0. The receiver is registered in initViews and removed in
 * onDestroy, so the two stay paired across the activity's life.
 */
package ebs.apps.android.exchange.express.app.check_phone_number;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import app.binding.VerifyBinding;
import app.crypto.CryptoUtil;
import app.di.ServiceBuilderCallback;
import app.listeners.ActionClickListener;
import app.listeners.MultiObserver;
import app.listeners.ResetPresenter;
import app.listeners.SearchClickListener;
import app.listeners.SingleClickAction;
import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActivityCallback;
import app.ui.handlers.ActivityInjector;
import app.ui.handlers.ActivityListener;
import app.utils.MessageToast;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestCheckSMSCode;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckSMSCode;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

/**
 * The SMS code screen: the code is typed or caught from the SMS, then checked by the server. It
 * also resends the code, goes back to change the number, or closes.
 */
public class VerifyActivity extends HiltBaseActivity<ResetPresenter, VerifyBinding> {
    public CountDownTimer resendTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    public void initViews() {
        // The verify button calls the static verifyCode with this activity.
        binding.verifyButton.setOnClickListener(view -> verifyCode(this));
        binding.resendButton.setOnClickListener(new ActionClickListener(0, this));
        binding.changeButton.setOnClickListener(new SingleClickAction(this, 0));
        binding.closeButton.setOnClickListener(new SearchClickListener(this, 0));
        // Status events go to ActivityCallback with index 2; navigation goes to ActivityListener
        // with index 2 and LoginActivity.
        viewModel.getStatusEvent().observeStatus(this, new ActivityCallback(2, this));
        observeNavigation(new ActivityListener(2, this), LoginActivity.class);
        // The callback that receives the text of each caught SMS; its target is set before any SMS
        // can arrive.
        ServiceBuilderCallback smsListener = new ServiceBuilderCallback(0);
        smsListener.target = this;
        BroadcastReceiver smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A long SMS arrives split into parts, so the bodies are joined in order to
                // rebuild the whole text before it is passed on.
                StringBuilder text = new StringBuilder();
                for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    text.append(sms.getMessageBody());
                }
                smsListener.onSmsCatch(text.toString());
            }
        };
        // Listens for the platform's incoming SMS broadcast with this activity as the context.
        ContextCompat.registerReceiver(this, smsReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), ContextCompat.RECEIVER_EXPORTED);
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                // Removing the receiver here stops it from outliving the activity that registered
                // it.
                unregisterReceiver(smsReceiver);
            }
        });
    }

    @Override
    protected void inject() {
        // Uses ActivityInjector with index 1 in place of the base class's injection.
        new ActivityInjector(this, 1).inject(this);
    }

    /**
     * Public so code outside the activity can open a screen through openActivity.
     */
    public void navigateTo(Class<?> target) {
        openActivity(target);
    }

    /** Sends the code of the code field; an accepted code opens the login screen. */
    public static void verifyCode(VerifyActivity activity) {
        // Building the request reads the stored phone number and encrypts the field's text; any
        // exception here is shown as a toast and nothing is sent.
        RequestCheckSMSCode request;
        try {
            request = new RequestCheckSMSCode(SettingUtil.getInstance().getPhoneNumber(), CryptoUtil.encrypt(activity.binding.codeInput.getText().toString(), NativeLibrary.getInstance().getKey()));
        } catch (Exception e) {
            MessageToast.show(e.getMessage());
            return;
        }
        // A fresh mediator on every click: MultiObserver receives the model's answer and writes it
        // into result.
        MediatorLiveData<ResponseCheckSMSCode> result = new MediatorLiveData<>();
        result.addSource(activity.viewModel.getModel().checkSMSCode(request), new MultiObserver(activity.viewModel, result, activity.getResources(), 0));
        // Observing makes the mediator active, and only an active mediator passes its source's
        // values on, so this observe is what sets the request going.
        result.observe(activity, response -> {
            // A true answer opens login and finishes this screen so back does not return here;
            // false shows the wrong-code text and leaves the field for another try.
            if (response.getResultSMSCode()) {
                activity.openActivity(LoginActivity.class);
                activity.finish();
            } else {
                MessageToast.show(activity.getString(R.string.onb_wrong_code));
            }
        });
    }
}
