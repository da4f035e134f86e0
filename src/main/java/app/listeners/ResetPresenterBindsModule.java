/*
 * Declares no members, so instances carry no state of their own.
 */
package app.listeners;

public class ResetPresenterBindsModule {
}
