package sync;

/**
 * Empty interface with no methods, usable only as a marker type.
 */
public interface SyncComponent {
}
