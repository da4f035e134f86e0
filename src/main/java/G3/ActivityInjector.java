/*
 * An empty interface that declares no methods and holds no state.
 */
package G3;

public interface ActivityInjector {
}
