/*
 * A marker interface that declares no methods and carries no state.
 */
package app.ui.handlers;

public interface AccountInfoComponent {
}
