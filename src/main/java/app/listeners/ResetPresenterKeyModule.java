/*
 * An empty class; an instance adds nothing to what Object provides.
 */
package app.listeners;

public class ResetPresenterKeyModule {
}
