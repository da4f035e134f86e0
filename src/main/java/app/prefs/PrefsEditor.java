package app.prefs;

public class PrefsEditor {
    public void putBoolean(String key, boolean value) {  }
    public void apply() {  }
}
