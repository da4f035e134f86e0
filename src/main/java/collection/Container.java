package collection;

public class Container<T extends Object> {
    public Container() {}
}
