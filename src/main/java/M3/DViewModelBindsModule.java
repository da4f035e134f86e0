/*
 * A class with no fields, methods or behaviour of its own.
 */
package M3;

public class DViewModelBindsModule {
}
