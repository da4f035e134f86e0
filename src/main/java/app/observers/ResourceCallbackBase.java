package app.observers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A Retrofit callback that hands a 2xx reply's body to onSuccess and anything else to onError. */
public abstract class ResourceCallbackBase<T> implements Callback<T> {
    public ResourceCallbackBase() {
    }

    public abstract void onError(Throwable error);

    public abstract void onSuccess(Object value);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onError(new retrofit2.HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t);
    }
}
