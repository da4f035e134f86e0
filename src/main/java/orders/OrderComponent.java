package orders;

/**
 * Declares no methods; it is only a type to refer to.
 */
public interface OrderComponent {
}
