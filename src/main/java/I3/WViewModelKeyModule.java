/*
 * A class with no fields, methods or behaviour of its own.
 */
package I3;

public class WViewModelKeyModule {
}
