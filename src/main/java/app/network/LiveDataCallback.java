package app.network;

public class LiveDataCallback implements retrofit2.Callback {
    public LiveDataCallback(androidx.lifecycle.MutableLiveData liveData, int kind) {}
    public void onFailure(retrofit2.Call call, Throwable t) {  }
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {  }
}
