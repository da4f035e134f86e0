/*
 * An empty interface that declares no methods and holds no state.
 */
package K3;

public interface ActivityInjector {
}
