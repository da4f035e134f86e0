/*
 * Reads and writes the app's settings and the logged-in user's details as keyed values in the
 * express_settings preferences file. Every getInstance call builds a new object over the same
 * file, so all instances see the same values. Each setter commits its one key asynchronously with
 * apply, and each getter falls back to a default, mostly the empty string, when the key is absent.
 * The device id is the one value returned encrypted, with the NativeLibrary key.
 */
package ebs.apps.android.exchange.express.app.setting_app;

import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.CryptoUtil;
import app.utils.AppContext;

import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

/** The app's settings, kept in one SharedPreferences file. */
public class SettingUtil {
    public static final String PREFS_NAME = "express_settings";

    /** The settings of the app's current context (SettingUtil keeps no state of its own). */
    public static SettingUtil getInstance() {
        // Android keeps one SharedPreferences object per file name, so each new SettingUtil reads
        // the same values as every other.
        return new SettingUtil();
    }

    /**
     * The file is opened when the object is built, so AppContext.get() must already return a
     * context by then.
     */
    public final SharedPreferences prefs = AppContext.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

    /** The server's address; a run points it at its server. */
    public String getBaseUrl() {
        return prefs.getString("base_url", "http://localhost/");
    }

    public void setBaseUrl(String url) {
        prefs.edit().putString("base_url", url).apply();
    }

    public void setIsCheckedPhone(boolean value) {
        prefs.edit().putBoolean("is_checked_phone", value).apply();
    }

    /** The stored device id, encrypted with the NativeLibrary key as the requests' other fields are. */
    public String getEncryptedDeviceID() {
        try {
            // An absent device id is encrypted as the empty string. If encryption throws, the
            // stack trace is printed and the empty string is returned in its place.
            return CryptoUtil.encrypt(prefs.getString("device_id", ""), NativeLibrary.getInstance().getKey());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getPhoneNumber() {
        return prefs.getString("phone_number", "");
    }

    public void setPhoneNumber(String phone) {
        prefs.edit().putString("phone_number", phone).apply();
    }

    public void setDeviceID(String id) {
        prefs.edit().putString("device_id", id).apply();
    }

    public void setIsRegisterAccount(boolean value) {
        prefs.edit().putBoolean("is_register_account", value).apply();
    }

    public boolean getIsPrintReportAfterSendTransfer() {
        return prefs.getBoolean("print_report_after_send_transfer", false);
    }

    public String getSearchingType() {
        return prefs.getString("searching_type", "");
    }

    public void setSearchingType(String type) {
        prefs.edit().putString("searching_type", type).apply();
    }

    public void setIsPrintReportAfterSendTransfer(boolean value) {
        prefs.edit().putBoolean("print_report_after_send_transfer", value).apply();
    }

    /** Forgets the user's details stored at login. */
    public void clearUserDetails() {
        // Only the four login details are removed; the server address, phone, device id, flags and
        // searching type stay.
        prefs.edit().remove("full_name").remove("user_name").remove("account_name").remove("branch_name").apply();
    }

    public String getBranchName() {
        return prefs.getString("branch_name", "");
    }

    public String getDecryptedAccountName() {
        return prefs.getString("account_name", "");
    }

    public String getFullName() {
        return prefs.getString("full_name", "");
    }

    public String getUserName() {
        return prefs.getString("user_name", "");
    }

    public void setUserName(String userName) {
        prefs.edit().putString("user_name", userName).apply();
    }

    public void setFullName(String fullName) {
        prefs.edit().putString("full_name", fullName).apply();
    }

    public void setBranchName(String branchName) {
        prefs.edit().putString("branch_name", branchName).apply();
    }

    public void setAccountName(String accountName) {
        prefs.edit().putString("account_name", accountName).apply();
    }
}
