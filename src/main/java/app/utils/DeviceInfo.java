/*
 * Reads ANDROID_ID from the secure settings and returns an empty string instead of null when the
 * system has no id.
 */
package app.utils;

import android.content.Context;
import android.provider.Settings;

/** The device's id as the server knows it: the system's Android id. */
public class DeviceInfo {
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
