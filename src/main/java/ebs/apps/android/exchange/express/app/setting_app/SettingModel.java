/*
 * Writes the three edited settings through SettingUtil. The bottom-sheet flag becomes the stored
 * searching type: "bottomSheetSearching" when true and "spinnerSearching" when false.
 */
package ebs.apps.android.exchange.express.app.setting_app;

import app.base.BaseModel;
import app.core.AppContextProvider;

/** Stores the settings the settings dialog edits. */
public class SettingModel extends BaseModel {
    public SettingModel(AppContextProvider provider) {
        super(provider);
    }

    public void save(String baseUrl, boolean bottomSheetSearching, boolean printAfterSend) {
        // Each setter applies its own edit, so the three values are written one by one, not as a
        // single change.
        SettingUtil settings = SettingUtil.getInstance();
        settings.setBaseUrl(baseUrl);
        settings.setSearchingType(bottomSheetSearching ? "bottomSheetSearching" : "spinnerSearching");
        settings.setIsPrintReportAfterSendTransfer(printAfterSend);
    }
}
