/*
 * A class with no fields, methods or behaviour of its own.
 */
package L3;

public class MViewModelKeyModule {
}
