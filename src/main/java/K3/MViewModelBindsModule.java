/*
 * A class with no fields, methods or behaviour of its own.
 */
package K3;

public class MViewModelBindsModule {
}
