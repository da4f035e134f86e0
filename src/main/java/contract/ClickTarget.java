package contract;

/**
 * A screen that app.ui.handlers.ActionClickListener acts on (about, register, top-up, statement
 * report, electricity); the listener's action picks which one it is cast to.
 */
public interface ClickTarget {
}
