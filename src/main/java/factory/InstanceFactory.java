package factory;

public interface InstanceFactory {
    Object createInstance();
}
