/*
 * An empty interface that declares no methods and holds no state.
 */
package L3;

public interface ActivityInjector {
}
