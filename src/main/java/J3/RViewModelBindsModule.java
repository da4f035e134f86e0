/*
 * A class with no fields, methods or behaviour of its own.
 */
package J3;

public class RViewModelBindsModule {
}
