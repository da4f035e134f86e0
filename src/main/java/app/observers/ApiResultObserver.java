package app.observers;

public class ApiResultObserver implements retrofit2.Callback {
    public ApiResultObserver(int kind, app.listeners.VerifyModel model) {}
    public void onFailure(retrofit2.Call call, Throwable t) {  }
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {  }
}
