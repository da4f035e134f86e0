package app.listeners;

/**
 * An empty interface that declares no methods.
 */
public interface VerifyComponent {
}
