/*
 * A class with no members; it holds no state and defines no behavior.
 */
package app.topup.ui;

public class OrderViewModelBindsModule {
}
