/*
 * Starts the app: onCreate stores this application in AppContext, and the Hilt component manager
 * builds the singleton component from an ApplicationContextModule around this instance. Both
 * componentManager and generatedComponent hand out that same manager and its component.
 */
package ebs.apps.android.exchange.express;

import android.app.Application;

import app.di.SingletonComponentImpl;
import app.utils.AppContext;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application: sets AppContext and holds the Hilt singleton component (SingletonComponentImpl), created
 * on first use, from which every activity's components and view models come.
 */
public class ExpressApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The lambda runs only when the manager first needs the component, and gives it this
     * application as context.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponentImpl(new ApplicationContextModule(this)));

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so code reading AppContext once the application has started
        // gets this instance.
        AppContext.set(this);
    }

    @Override
    public ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        // Delegates to the manager, which builds the component if none exists yet.
        return componentManager.generatedComponent();
    }
}
