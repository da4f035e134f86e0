/*
 * Holds nothing: an empty class whose only constructor is Java's implicit default.
 */
package app.listeners;

public class CheckPhoneViewModelKeyModule {
}
