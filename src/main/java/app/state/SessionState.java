package app.state;

public class SessionState {
    public static app.state.SessionState instance;
    public void clear() {  }
}
