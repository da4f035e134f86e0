/*
 * An empty interface that declares no methods and holds no state.
 */
package H3;

public interface ActivityInjector {
}
