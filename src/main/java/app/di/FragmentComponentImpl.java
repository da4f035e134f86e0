/*
 * Hilt fragment component that stores its activity component and hands out builders for the views
 * inside its fragment.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** Fragment-level component; it builds the components of views inside its fragment. */
public final class FragmentComponentImpl implements FragmentComponent,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  public final ActivityComponentImpl activityComponent;

  /** The singleton and retained graphs are reached through the activity component. */
  public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // A new builder for every call, so callers never share one instance.
    return new ScreenEventHandler(0);
  }
}
