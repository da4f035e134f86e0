/*
 * Retrofit callback that writes one Resource into its live data per call: success with the body,
 * failure with the server's message, or error with the thrown cause. Callbacks arrive on the main
 * thread (see AppContextProvider), so setValue may be used.
 */
package app.network;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import ebs.apps.android.core.data.bean.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts a text reply into the live data: a 2xx body as success, another answer as failure with the
 * server's message (its body without quotes, else the status text), no answer as error.
 */
public class LiveDataCallback implements Callback<String> {
    public final MutableLiveData<Resource<String>> liveData;

    /** kind 1: the reply is text. */
    public LiveDataCallback(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(Resource.error(t));
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // A 2xx reply with a null body falls through and is reported as a failure.
        if (response.isSuccessful() && response.body() != null) {
            liveData.setValue(Resource.success(response.body()));
            return;
        }
        liveData.setValue(Resource.failure(refusal(response)));
    }

    /** The server's message for an answer that is not a success: its body without quotes, else the status text. */
    public static String refusal(Response<?> response) {
        String message = response.message();
        try {
            if (response.errorBody() != null) {
                // string() reads the error body to its end, so the body can be read only once. For
                // example, a body of "Invalid code" with its quotes becomes Invalid code, while a
                // body of only quotes or spaces keeps the status text.
                String body = response.errorBody().string().replace("\"", "").trim();
                message = body.isEmpty() ? message : body;
            }
        } catch (IOException e) {
            // A failed read keeps the HTTP status text as the message.
            e.printStackTrace();
        }
        return message;
    }
}
