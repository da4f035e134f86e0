/*
 * A class with no fields, methods or behaviour of its own.
 */
package H3;

public class UViewModelKeyModule {
}
