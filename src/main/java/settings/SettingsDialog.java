package settings;

public class SettingsDialog {
    public SettingsDialog() {}
}
