package content;

public class ViewContentSupport {
    public static Object performReceiveContent(android.view.View view, Object payload) { return null; }
}
