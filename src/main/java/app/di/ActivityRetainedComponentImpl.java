/*
 * Activity-retained Hilt component that hands out builders for activity components and exposes one
 * lifecycle object per retained component. Each activity builder is pre-filled with the singleton
 * parent and with this component, so the caller only has to supply the activity before calling
 * build().
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedSubcomponent {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  @SuppressWarnings("unchecked")
  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    // DoubleCheck memoizes the result: the first get() creates the lifecycle, and later calls
    // return that same object.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // The int constructor leaves the list fields unset, so both parent fields are assigned here
    // before the builder is returned.
    ActivityComponentBuilderImpl builder = new ActivityComponentBuilderImpl(0);
    builder.singletonComponent = singletonComponent;
    builder.activityRetainedComponent = activityRetainedComponentImpl;
    return builder;
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycleProvider.get();
  }

  public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Delegates to Hilt's lifecycle factory and casts the result to T without a check.
      return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
  }
}
