package app.observers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/** A Retrofit callback reduced to two outcomes: onSuccess(body) on a 2xx reply, onError otherwise. */
public abstract class ResourceCallbackBase<T> implements Callback<T> {
    public abstract void onError(Throwable error);

    public abstract void onSuccess(Object value);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onError(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t);
    }
}
