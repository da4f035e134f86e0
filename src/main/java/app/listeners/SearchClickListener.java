/*
 * Handles two clicks by type: type 0 closes the verify screen, and any other type opens a name
 * picker on the send transfer screen. A saved setting decides whether that picker is an in-screen
 * currency search or a spinner dialog.
 */
package app.listeners;

import android.view.View;

import app.base.BaseActivity;

import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import java.util.ArrayList;

public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity target;

    /**
     * The activity must be a VerifyActivity for type 0 and a SendTransferActivity for any other
     * type.
     */
    public SearchClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        VerifyActivity verifyActivity;
        SendTransferActivity sendTransferActivity;
        switch (this.type) {
            case 0:
                verifyActivity = (VerifyActivity) this.target;
                verifyActivity.finish();
                return;
            default:
                sendTransferActivity = (SendTransferActivity) this.target;
                ArrayList<String> names = sendTransferActivity.names;
                // With no names loaded, whether the list is null or empty, the click does nothing.
                if (names != null && names.size() > 0) {
                    // Only the exact setting value "bottomSheetSearching" chooses the in-screen
                    // search, which records Currency as the searching type, lists the names and
                    // focuses the search field; any other value opens the spinner.
                    if (SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
                        sendTransferActivity.searchingType = SearchingTypeEnum.SearchingType.Currency.name();
                        sendTransferActivity.showNames(sendTransferActivity.names);
                        sendTransferActivity.searchInput.setHint("اختر اسم العملة");
                        sendTransferActivity.searchInput.requestFocus();
                        return;
                    }
                    sendTransferActivity.spinner.showSpinnerDialog();
                    return;
                }
                return;
        }
    }
}
