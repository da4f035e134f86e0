/*
 * Wraps a SharedPreferences.Editor. putBoolean only stages a value, and nothing reaches the
 * preferences until apply() commits the staged changes asynchronously.
 */
package app.prefs;

import android.content.SharedPreferences;

/** Changes to the app's preferences, written by apply(). */
public class PrefsEditor {
    private final SharedPreferences.Editor editor;

    public PrefsEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public void apply() {
        editor.apply();
    }
}
