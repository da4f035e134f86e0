/*
 * Keeps the application context and turns a service interface into a Retrofit implementation on
 * demand. Every getRetrofitService call builds a fresh Retrofit against the current base-URL
 * setting, all sharing one OkHttpClient. A changed setting therefore applies to services created
 * afterwards.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The application context and the Retrofit services of the server at the base-URL setting. */
public class AppContextProvider {
    public final Context context;
    /**
     * One client for all services, so connections and threads are pooled across them.
     */
    private final OkHttpClient client = new OkHttpClient();

    public AppContextProvider(Context context) {
        // Holds the application context, not the one passed in, so a long-lived provider keeps no
        // activity alive.
        this.context = context.getApplicationContext();
    }

    /** Callbacks run on the main thread, where the LiveData they feed may be set. */
    public <T> T getRetrofitService(Class<T> service) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        // Scalars is added before Gson, so String bodies and replies travel as plain text and
        // other types go through JSON.
        return new Retrofit.Builder()
                .baseUrl(SettingUtil.getInstance().getBaseUrl())
                .client(client)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
