/*
 * An empty interface that declares no methods and holds no state.
 */
package C3;

public interface ActivityInjector {
}
