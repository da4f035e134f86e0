package app.di;

import collection.Container;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  public final Object singletonComponent;

  public Object savedStateHandleHolder;

  /**
   * Gives the fields a storage shape chosen by kind: maps for 2, an int array and a StringBuilder
   * for 3, otherwise a reference and a container. These instances hold data rather than a
   * SingletonComponentImpl, so only the other constructor prepares build().
   */
  public ActivityRetainedComponentBuilderImpl(int kind) {
    switch (kind) {
      case 2:
        singletonComponent = new HashMap<>();
        savedStateHandleHolder = new HashMap<>();
        return;
      case 3:
        singletonComponent = new int[4];
        savedStateHandleHolder = new StringBuilder();
        return;
      default:
        singletonComponent = new AtomicReference<>();
        savedStateHandleHolder = new Container<>();
        return;
    }
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // savedStateHandleHolder() must be called before build(). The holder is checked but not passed
    // on to the component.
    Preconditions.checkBuilderRequirement((SavedStateHandleHolder) savedStateHandleHolder,
        SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl((SingletonComponentImpl) singletonComponent);
  }

  public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
