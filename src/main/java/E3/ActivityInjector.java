/*
 * An empty interface that declares no methods and holds no state.
 */
package E3;

public interface ActivityInjector {
}
