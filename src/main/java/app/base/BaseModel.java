/*
 * Base of the models; each service lookup goes to the shared AppContextProvider, which builds a
 * new Retrofit on every call.
 */
package app.base;

import app.core.AppContextProvider;

/** Base of the models: the Retrofit services come from the app's context provider. */
public class BaseModel {
    public final AppContextProvider provider;

    public BaseModel(AppContextProvider provider) {
        this.provider = provider;
    }

    public <T> T getRetrofitService(Class<T> service) {
        return provider.getRetrofitService(service);
    }
}
