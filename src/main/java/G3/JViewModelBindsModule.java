/*
 * A class with no fields, methods or behaviour of its own.
 */
package G3;

public class JViewModelBindsModule {
}
