/*
 * An empty interface that declares no methods and holds no state.
 */
package I3;

public interface ActivityInjector {
}
