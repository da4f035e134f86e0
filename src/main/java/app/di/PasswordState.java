package app.di;

public class PasswordState {
    public dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;
    public javax.inject.Provider<app.core.AppContextProvider> apiServiceProvider;
}
