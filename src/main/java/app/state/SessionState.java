/*
 * Provides one shared session object whose clear() hands the removal of stored user details to
 * SettingUtil; it keeps no state of its own.
 */
package app.state;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/** The signed-in session: the user's details that login stores in the settings. */
public class SessionState {
    public static final SessionState instance = new SessionState();

    /** Ends the session: the user's details are removed, so they come back only with a new login. */
    public void clear() {
        SettingUtil.getInstance().clearUserDetails();
    }
}
