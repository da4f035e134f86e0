/*
 * An empty interface that declares no methods and holds no state.
 */
package M3;

public interface ActivityInjector {
}
