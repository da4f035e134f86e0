/*
 * Stores one static context. set keeps the application context instead of the caller's context,
 * and get returns null until set has run.
 */
package app.utils;

import android.content.Context;

/** The application context, set once by the Application at start. */
public class AppContext {
    private static Context context;

    public static void set(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
