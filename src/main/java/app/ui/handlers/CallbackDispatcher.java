/*
 * Delivers message, status and data callbacks for several screens through one class that
 * implements three listener interfaces. A kind code set at construction picks the branch in
 * onMessage and onChanged and decides how target is cast. onStatusChanged ignores kind and always
 * treats target as ResetPasswordFragment, showing or dismissing its loading dialog. onChanged
 * handles a phone-check result, a list of notification messages, or a raw reply string from which
 * a receiver name is parsed into the transfer screen.
 */
package app.ui.handlers;

import databinding.DetailsMessageBinding;
import databinding.SendTransferBinding;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.notification.DetailsMessageFragment;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

import java.util.List;

import app.base.ActivityHost;
import callbacks.DataLoader;
import callbacks.StatusSource;
import app.utils.MessageToast;

/**
 * Message, data and status callback shared by several screens.
 * {@link #kind} selects which owner it serves and what is done.
 */
public final class CallbackDispatcher implements DataLoader.IDataLoadCallback, Observer, StatusSource.StatusObserver {

    /** Which owner and behaviour this instance serves. */
    public final int kind;
    /** The activity or fragment the events are delivered to. */
    public final Object target;

    /**
     * One instance can be registered for message, data or status events, but kind must match
     * target's type for whichever branch will run.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMessage(String message) {
        // Both branches show the message the same way, so the outcome here does not depend on
        // kind.
        switch (kind) {
            case 2:
                // sell currency order screen
                MessageToast.show(message);
                return;
            default:
                // data sync screen
                MessageToast.show(message);
                return;
        }
    }

    /**
     * Ignores kind: target is always cast to ResetPasswordFragment, so only instances built for
     * that fragment can observe status.
     */
    @Override
    public void onStatusChanged(int status) {
        ResetPasswordFragment fragment = (ResetPasswordFragment) target;
        // LOADING shows the loading dialog with a string resource. SUCCESS, FAILURE and ERROR
        // dismiss the dialog if it is showing. Any other status changes nothing.
        if (status != Resource.LOADING) {
            if (status == Resource.SUCCESS || status == Resource.FAILURE || status == Resource.ERROR) {
                Dialog dialog = fragment.loadingDialog;
                // The dialog is null until a loading dialog has been created, so a final status
                // that arrives first is skipped safely.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } else {
            fragment.showLoading(fragment.getString(2131951674));
        }
    }

    @Override
    public void onChanged(Object msg) {
        // msg is cast by kind: 1 expects ResponseCheckPhoneNumber, 4 expects a List of NotifyDb,
        // and any other kind expects a String.
        switch (kind) {
            case 1:
                {
                    ResponseCheckPhoneNumber response = (ResponseCheckPhoneNumber) msg;
                    CheckPhoneActivity activity = (CheckPhoneActivity) target;
                    // On a positive check, the flag is saved before VerifyActivity opens, and this
                    // screen finishes so Back does not return to it. Otherwise a toast is shown
                    // and the screen stays.
                    if (response.getResultPhone()) {
                        SettingUtil.getInstance().setIsCheckedPhone(true);
                        activity.openActivity(VerifyActivity.class);
                        activity.finish();
                    } else {
                        MessageToast.show(activity.getString(2131951786));
                    }
                    return;
                }
            case 4:
                {
                    List list = (List) msg;
                    DetailsMessageFragment fragment = (DetailsMessageFragment) target;
                    // The list is stored even when it is empty, so the fragment's messages always
                    // match the latest emission.
                    fragment.messages = list;
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            Log.wtf("IMMessageFragment", "getExtraMessages: " + ((NotifyDb) list.get(i)).getMessage());
                        }
                        ((DetailsMessageBinding) fragment.binding).emptyView.setVisibility(View.GONE);
                        fragment.adapter.refreshData(list);
                        // Scrolls to index size minus one, which is valid here because the list
                        // has at least one entry. The scroll is skipped while no layout manager is
                        // attached.
                        if (((DetailsMessageBinding) fragment.binding).messagesList.getLayoutManager() != null) {
                            ((DetailsMessageBinding) fragment.binding).messagesList.getLayoutManager().scrollToPosition(list.size() - 1);
                        }
                        // The notify DAO update runs for the fragment's extraId on every non-empty
                        // emission, after the messages are shown.
                        LoadCacheRepository.getDB().getNotifyDao().updateNotyByExtraId(fragment.extraId);
                    } else {
                        ((DetailsMessageBinding) fragment.binding).emptyView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            default:
                {
                    String response = (String) msg;
                    ActivityHost host = (SendTransferActivity) target;
                    // A null reply is ignored and the screen is left unchanged.
                    if (response != null) {
                        if (response.contains(":")) {
                            // Only the text between the first and second colon is used. For a
                            // reply ending in {\"Name\":\"Ali\"}], the second piece is \"Ali\"}].
                            // The three removals strip \"}], then \", then any plain quote, which
                            // leaves Ali.
                            String[] parts = response.split(":");
                            if (parts.length > 1) {
                                // strip the JSON quoting around the receiver name
                                String name = parts[1].replace("\\\"}]", "").replace("\\\"", "").replace("\"", "");
                                // A piece that contains Result counts as no name, and the receiver
                                // field keeps its old text.
                                if (!name.contains("Result")) {
                                    ((SendTransferBinding) host.binding).receiverName.setText(name.trim());
                                }
                            }
                        } else {
                            // A reply with no colon at all means no name data, so an OK dialog
                            // with a fixed title and text is shown.
                            MyDialog.getInstance()
                                    .showOkDialog(host, "\u0627\u0633\u0645 \u0627\u0644\u0645\u0633\u062a\u0644\u0645",
                                    "\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u0649 \u0628\u064a\u0627\u0646\u0627\u062a ");
                        }
                    }
                    return;
                }
        }
    }
}
