package contract;

public interface ClickTarget {
}
