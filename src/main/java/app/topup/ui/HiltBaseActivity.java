/*
 * Abstract activity base that wires Hilt's activity component into ActivityHost. The constructor
 * registers a context-available callback that runs inject, and the component manager is created
 * lazily on first request. onCreate and onDestroy set up and then clear the saved-state holder
 * that Hilt's view model factory reads.
 */
package app.topup.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.base.ActivityHost;
import app.base.BaseViewModel;

public abstract class HiltBaseActivity<VM extends BaseViewModel, VDB extends androidx.databinding.ViewDataBinding> extends ActivityHost<VM, VDB>
        implements GeneratedComponentManagerHolder {

    public HiltBaseActivity() {
        // The callback fires once a context is attached during creation, so inject has run before
        // subclasses use the activity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models requested by this activity are built through
        // Hilt's activity factory, with the superclass factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is used only when the application hosts a Hilt component; otherwise
        // savedStateHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHolder.isInvalid()) {
                // An invalid holder has no extras yet, so it is given the activity's default
                // creation extras before any saved-state handle is made from it.
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    public SavedStateHandleHolder savedStateHolder;
    public volatile ActivityComponentManager activityComponentManager;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    public final Object componentLock = new Object();
    public boolean injected = false;

    protected void inject() {
        // The flag keeps a repeated context callback from running the injection step twice.
        if (!injected) {
            // the generated entry point declares no members to inject
            injected = true;
        }
    }
}
