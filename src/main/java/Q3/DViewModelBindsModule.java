/*
 * A class with no fields, methods or behaviour of its own.
 */
package Q3;

public class DViewModelBindsModule {
}
