/*
 * An empty interface that declares no methods and holds no state.
 */
package Q3;

public interface ActivityInjector {
}
