/*
 * An empty interface that declares no methods and holds no state.
 */
package F3;

public interface ActivityInjector {
}
