package ebs.apps.android.exchange.express.utils.util;

public class TaskEditText {
    public static ebs.apps.android.exchange.express.utils.util.TaskEditText getInstance(android.content.Context context) { return null; }
    public boolean validateTopUpService(String phone, String service) { return false; }
    public boolean validateEditText(androidx.appcompat.widget.AppCompatEditText... fields) { return false; }
    public boolean validateTextView(androidx.appcompat.widget.AppCompatTextView... views) { return false; }
    public boolean validateTextInputLayout(com.google.android.material.textfield.TextInputLayout... layouts) { return false; }
    public void hideKeyboard(android.view.View view) {  }
    public void showKeyboard(android.view.View view) {  }
    public static void clearForm(android.view.View formLayout) {  }
}
