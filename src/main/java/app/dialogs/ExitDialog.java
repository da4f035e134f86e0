package app.dialogs;

public class ExitDialog {
    public android.app.Activity activity;
}
