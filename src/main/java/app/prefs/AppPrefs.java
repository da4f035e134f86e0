package app.prefs;

public class AppPrefs {
    public static app.prefs.AppPrefs getInstance() { return null; }
    public app.prefs.PrefsEditor edit() { return null; }
}
