package app.inputs;

public class InputScreen {
    public android.widget.EditText editText;
    public void reset() {  }
}
