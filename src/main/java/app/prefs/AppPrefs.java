/*
 * Opens editors on SettingUtil's shared preferences. getInstance returns a new stateless object on
 * each call, and each edit() starts a new editor.
 */
package app.prefs;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/** The app's preferences: the settings file SettingUtil keeps. */
public class AppPrefs {
    public static AppPrefs getInstance() {
        return new AppPrefs();
    }

    public PrefsEditor edit() {
        return new PrefsEditor(SettingUtil.getInstance().prefs.edit());
    }
}
