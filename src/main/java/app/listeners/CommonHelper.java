/*
 * Small static helpers for building a request param, joining two strings, writing one boolean
 * preference and comparing a user id, plus an observer whose onChanged only casts its value to
 * DataList.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.accounts.Account;
import app.params.RequestParam;
import app.prefs.AppPrefs;
import app.prefs.PrefsEditor;

import ebs.apps.android.exchange.express.bean.new_bean.DataList;

public final class CommonHelper implements Observer {
    public static RequestParam createRequest(String first, String second, String third) {
        new RequestParam(first);
        new RequestParam(second);
        return new RequestParam(third);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static void putBooleanPref(String key, boolean value) {
        PrefsEditor edit = AppPrefs.getInstance().edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static boolean isSameUser(Account account, String userId) {
        // The account's id is the receiver of equals, so a null userId yields false rather than
        // throwing.
        return account.getUser().getId().equals(userId);
    }

    @Override
    public void onChanged(Object value) {
        DataList dataList = (DataList) value;
    }
}
