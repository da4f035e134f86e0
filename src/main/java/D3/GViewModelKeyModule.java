/*
 * A class with no fields, methods or behaviour of its own.
 */
package D3;

public class GViewModelKeyModule {
}
