/*
 * Lets callers get fresh objects without knowing their concrete constructor.
 */
package factory;

/** Creates a new instance of some type on each call. */
public interface InstanceFactory {
    Object createInstance();
}
