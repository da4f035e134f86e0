/*
 * A class with no fields, methods or behaviour of its own.
 */
package F3;

public class MViewModelKeyModule {
}
