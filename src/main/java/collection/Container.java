package collection;

/** Storage that ActivityRetainedComponentBuilderImpl's default kind starts with. */
public class Container<T> {
}
