/*
 * A class with no fields, methods or behaviour of its own.
 */
package N3;

public class FViewModelBindsModule {
}
