package network;

public interface ApiCall {
}
