/*
 * Single-method contract called with an Android context to inject.
 */
package inject;

public interface Injector {
    void inject(android.content.Context context);
}
