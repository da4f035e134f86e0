package q3;

/**
 * Empty class with no fields, methods or annotations of its own.
 */
public class CViewModelKeyModule {
}
