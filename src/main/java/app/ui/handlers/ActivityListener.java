/*
 * Routes error messages, result codes, observed top-up replies and content committed by an input
 * method to one stored target object. Only onError switches on type, choosing between a toast, the
 * target's own error display or dialogs. The other three methods ignore type and cast target to
 * SellCurrencyOrderActivity, TopUpOfferClickListener or View, so an instance works only with the
 * methods whose class matches its target.
 */
package app.ui.handlers;

import text.TextFormatter;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import app.topup.ui.TopUpOfferClickListener;
import app.utils.MessageToast;
import callbacks.ErrorCallbacks;
import callbacks.ResultCallbacks;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.notification.DetailsMessageFragment;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.utils.UpdateUtils;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

public final class ActivityListener implements ErrorCallbacks.ErrorListener, ResultCallbacks.OnResultListener,
		Observer {
	/**
	 * Read only by onError, which has cases 0, 1, 2, 3, 4, 6 and 9; any other value reaches the
	 * default branch and needs a Transfer2AccountActivity.
	 */
	public final int type;
	public final Object target;

	public ActivityListener(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override // callbacks.ErrorCallbacks.ErrorListener
	public final void onError(String message) {
		switch (this.type) {
			case 0:
				((ResetPasswordFragment) this.target).showError(message);
				return;
			case 1:
				((CheckPhoneActivity) this.target).getClass();
				MessageToast.show(message);
				return;
			case 2:
				((VerifyActivity) this.target).getClass();
				MessageToast.show(message);
				return;
			case 3:
				LoginActivity loginActivity = (LoginActivity) this.target;
				loginActivity.getClass();
				// equals is called on message, so a null message throws NullPointerException here.
				// Only an exact match on the English literal opens the reset confirmation, while
				// the update check matches the Arabic text anywhere in the message.
				if (message.equals("Password Is Empty")) {
					MyDialog.getInstance().showConfirmOperation(loginActivity, "إعادة تعيين كلمة المرور",
							"سيتم ارسال كود التحقق من اجل إعادة تعيين كلمة المرور ؟");
					return;
				} else if (message.contains("تتوفر نسخة محدثة من التطبيق")) {
					UpdateUtils.showUpdateAvailableDialog(loginActivity, "تحديث متاح", "هناك تحديث جديد متوفر على سوق بلاي يرجى تحديث النسخة لعمل التطبيق بشكل صحيح", "لاحقا",
							"تحديث الان").show();
					return;
				} else {
					// A message like "failed to connect" gives two toasts, the fixed
					// connection-error text and then the raw message; the test is case-sensitive,
					// so "Failed" alone does not match.
					if (message.contains("http") || message.contains("failed") || message.contains("connect")) {
						MessageToast.show("خطأ في الاتصال بالسيرفر");
					}
					MessageToast.show(message);
					return;
				}
			case 4:
				((RegisterNewAccountActivity) this.target).getClass();
				MessageToast.show(message);
				return;
			case 6:
				((SettingsActivity) this.target).getClass();
				MessageToast.show(message);
				return;
			case 9:
				((DetailsMessageFragment) this.target).getClass();
				// Messages containing "too" or "No value", in that case, are dropped silently; "No
				// value for id" shows nothing.
				if (!message.contains("too") && !message.contains("No value")) {
					MessageToast.show(message);
					return;
				}
				return;
			default:
				((Transfer2AccountActivity) this.target).getClass();
				MessageToast.show(message);
				return;
		}
	}

	@Override // callbacks.ResultCallbacks.OnResultListener
	public final void onResultCode(int code) {
		// Ignores type, so any instance receiving result codes must hold a
		// SellCurrencyOrderActivity; LOADING shows the indicator, the three final codes hide it,
		// and any other code is ignored.
		SellCurrencyOrderActivity sellCurrencyOrderActivity = (SellCurrencyOrderActivity) this.target;
		sellCurrencyOrderActivity.getClass();
		if (code == Resource.LOADING) {
			sellCurrencyOrderActivity.showLoading(sellCurrencyOrderActivity.getString(2131951674));
			return;
		} else if (code != Resource.SUCCESS && code != Resource.FAILURE && code != Resource.ERROR) {
			return;
		} else {
			sellCurrencyOrderActivity.hideLoading();
		}
	}

	// Passes content committed by an input method on to the target view.
	public final boolean commitContentCompat(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
		// The INPUT_CONTENT_GRANT_READ_URI_PERMISSION flag asks for read permission on the content URI.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
			try {
				// If the grant fails, nothing is delivered and false goes back to the input
				// method.
				contentInfo.requestPermission();
			} catch (Exception e) {
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
				return false;
			}
			// Copying into a new Bundle leaves the caller's bundle unchanged while adding the
			// unwrapped platform content info under the androidx extra key.
			Parcelable inputContentInfo = (Parcelable) contentInfo.unwrap();
			if (bundle == null) {
				bundle = new Bundle();
			} else {
				bundle = new Bundle(bundle);
			}
			bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
		}
		// Below API 25, or without the flag, the caller's bundle, possibly null, is passed on as
		// it is and no permission is requested.
		ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
		// The builder takes the platform or the legacy path itself; both carry the clip and source SOURCE_INPUT_METHOD.
		ContentInfoCompat.Builder contentBuilder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
		contentBuilder.setLinkUri(contentInfo.getLinkUri());
		contentBuilder.setExtras(bundle);
		// performReceiveContent returns whatever part the view did not consume, so null means all
		// of it was taken and reports true, while any leftover reports false.
		if (ViewCompat.performReceiveContent((View) this.target, contentBuilder.build()) == null) {
			return true;
		}
		return false;
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object value) {
		// Same parsing as the top-up case elsewhere: for [{\"amount\":\"500\"}] with literal
		// backslashes the amount is 500, and a null reply, one without a colon, or one like "a:"
		// that split cuts to a single element is ignored.
		String reply = (String) value;
		((TopUpOfferClickListener) this.target).getClass();
		if (reply != null && reply.contains(":")) {
			String[] split = reply.split(":");
			if (split.length > 1) {
				String amount = split[1].replace("\\\"}]", "").replace("\\\"", "").replace("\"", "");
				TopUpOfferClickListener topUpOfferClickListener = (TopUpOfferClickListener) this.target;
				MyDialog.getInstance().showConfirmOperation(topUpOfferClickListener.activity, "تأكيد الشحن", "رقم الهاتف : " + topUpOfferClickListener.activity.binding.phoneEditText.getText().toString() + "\n" + TextFormatter.concat(" المبلغ : ", amount, " ريال "));
			}
		}
	}
}
