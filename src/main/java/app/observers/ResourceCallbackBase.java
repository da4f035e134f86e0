/*
 * Adapts Retrofit's two callbacks into onSuccess and onError, so a subclass handles one success
 * path and one failure path. A refusal from the server and a transport failure both end in
 * onError.
 */
package app.observers;

import app.network.LiveDataCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback reduced to two outcomes: onSuccess(body) on a 2xx reply, onError otherwise; a
 * refusal carries the server's message, read as LiveDataCallback reads it.
 */
public abstract class ResourceCallbackBase<T> implements Callback<T> {
    public abstract void onError(Throwable error);

    public abstract void onSuccess(Object value);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // A 2xx reply with no content passes a null body on.
            onSuccess(response.body());
        } else {
            onError(new Exception(LiveDataCallback.refusal(response)));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t);
    }
}
