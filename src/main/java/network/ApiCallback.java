package network;

public interface ApiCallback {
    void onResponse(network.ApiCall call, network.ApiResponse response);
    void onFailure(network.ApiCall call, Throwable t);
}
