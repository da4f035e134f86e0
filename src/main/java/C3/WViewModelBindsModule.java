/*
 * A class with no fields, methods or behaviour of its own.
 */
package C3;

public class WViewModelBindsModule {
}
