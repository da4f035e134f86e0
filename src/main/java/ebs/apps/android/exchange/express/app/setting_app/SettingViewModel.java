/*
 * Checks the server address before handing the settings to SettingModel. The trimmed address gets
 * a trailing slash, and HttpUrl.parse decides whether it is kept.
 */
package ebs.apps.android.exchange.express.app.setting_app;

import android.app.Application;

import app.base.BaseViewModel;

import ebs.apps.android.exchange.express.R;

import okhttp3.HttpUrl;

/** The settings screen's view model: checks and saves the settings. */
public class SettingViewModel extends BaseViewModel {
    public final SettingModel model;

    public SettingViewModel(Application application, SettingModel repository) {
        this.model = repository;
    }

    /** Saves the settings; a server address that is not an http(s) URL is refused with a message. */
    public boolean save(String baseUrl, boolean bottomSheetSearching, boolean printAfterSend) {
        // An address with surrounding spaces and no final slash is trimmed and gets one slash
        // appended. An address already ending in a slash is only trimmed.
        String url = baseUrl.trim().endsWith("/") ? baseUrl.trim() : baseUrl.trim() + "/";
        if (HttpUrl.parse(url) == null) {
            sendMessage(R.string.settings_bad_address);
            return false;
        }
        model.save(url, bottomSheetSearching, printAfterSend);
        return true;
    }
}
