/*
 * Root Hilt component of the app. It keeps the application-context module and one lazily created
 * AppContextProvider, and it builds the child components: builders for retained components tied to
 * this graph, and service builders.
 */
package app.di;

import app.core.AppContextProvider;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Hilt singleton component, created once by the Application. Every model and repository takes the
 * one AppContextProvider it holds (application context and Retrofit services).
 */
public final class SingletonComponentImpl implements SingletonComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  public final ApplicationContextModule applicationContextModule;

  /**
   * Supplies the one AppContextProvider; every get() after the first returns the same instance.
   */
  public final javax.inject.Provider<AppContextProvider> apiServiceProvider;

  public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // Created on first use, then the same instance for the life of the application.
    Provider<AppContextProvider> provider = () -> new AppContextProvider(
        ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    // DoubleCheck makes creation lazy and thread-safe, so the lambda runs at most once even when
    // two threads call get() together.
    this.apiServiceProvider = DoubleCheck.provider(provider);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call makes a new builder that is given this component as its parent graph.
    return new ActivityRetainedComponentBuilderImpl(this);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // A new ServiceBuilderCallback is created for every request.
    return new ServiceBuilderCallback(0);
  }
}
