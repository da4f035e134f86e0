package app.ui.dialogs;

public class ErrorDialog extends android.app.Dialog {
    public ErrorDialog(android.content.Context context, String message, int type) { super(context);}
}
