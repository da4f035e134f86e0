/*
 * Provides one shared instance of a class with no state or methods.
 */
package common;

public class NullCallbackHolder {
    public static final NullCallbackHolder INSTANCE = new NullCallbackHolder();
}
