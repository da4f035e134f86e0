/*
 * Empty public class; it declares no fields, methods or constructors.
 */
package app.listeners;

public class CheckPhoneViewModelBindsModule {
}
