package app.inputs;

public class ConfirmScreen {
    public void confirm() {  }
}
