package ebs.apps.android.core.base.ui.spinnerdialog;

public class SpinnerDialog {
    public void setItems(java.util.ArrayList<String> items) {  }
    public void showSpinnerDialog() {  }
}
