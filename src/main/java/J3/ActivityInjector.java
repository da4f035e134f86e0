/*
 * An empty interface that declares no methods and holds no state.
 */
package J3;

public interface ActivityInjector {
}
