/*
 * Holds the sending screen and the raw server reply until the dialog's OK runs it. run builds the
 * voucher text once and uses it either for the ShowReportActivity "report" extra or for a
 * plain-text ACTION_SEND chooser.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

import ebs.apps.android.exchange.express.app.reports.ShowReportActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * The OK of the sent-transfer dialog: the transfer's voucher is printed (shown on the report
 * screen) or its data shared, by the print-after-send setting.
 */
public class SendTransferVoucherAction implements Runnable {
    public final SendTransferActivity activity;
    public final String response;

    public SendTransferVoucherAction(SendTransferActivity activity, String response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        // The reply is a quoted JSON array; its first record becomes "key: value" lines.
        StringBuilder voucher = new StringBuilder();
        // For example, a reply of "[{\"No\":\"15\"}]" becomes [{"No":"15"}] and then the line "No:
        // 15". An empty array, or a first element that is not an object, makes the Gson calls
        // throw.
        String json = response.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\", "");
        for (Map.Entry<String, JsonElement> field : JsonParser.parseString(json).getAsJsonArray().get(0).getAsJsonObject().entrySet()) {
            voucher.append(field.getKey()).append(": ").append(field.getValue().getAsString()).append('\n');
        }
        if (SettingUtil.getInstance().getIsPrintReportAfterSendTransfer()) {
            activity.startActivity(new Intent(activity, ShowReportActivity.class).putExtra("report", voucher.toString()));
        } else {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, voucher.toString());
            activity.startActivity(Intent.createChooser(share, "مشاركة بيانات الحوالة"));
        }
    }
}
