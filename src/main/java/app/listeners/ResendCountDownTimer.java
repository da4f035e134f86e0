/*
 * Runs a 60 second countdown on the verify screen, ticking once a second. It shows the seconds
 * left and keeps the resend and change buttons disabled and grey until the countdown ends, then
 * restores them.
 */
package app.listeners;

import android.graphics.Color;
import android.os.CountDownTimer;

import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;

public final class ResendCountDownTimer extends CountDownTimer {
    public final VerifyActivity activity;

    public ResendCountDownTimer(VerifyActivity activity) {
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // At the end the label shows the full period again and both buttons become usable.
        activity.binding.resendTimerView.setText("1:00");
        activity.binding.resendButton.setTextColor(Color.parseColor("#005792"));
        activity.binding.resendButton.setEnabled(true);
        activity.binding.changeButton.setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 45,800 ms left shows 45.
        activity.binding.resendTimerView.setText(String.valueOf(millisUntilFinished / 1000L));
        activity.binding.resendButton.setTextColor(Color.parseColor("#a3a3a3"));
        activity.binding.resendButton.setEnabled(false);
        activity.binding.changeButton.setEnabled(false);
    }
}
