/*
 * Hilt view component builder with one requirement, a non-null view. view() rejects null at once,
 * and build() throws if view() was never called, then returns a component with no bindings.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/** Builder for view components; view() must be called before build(). */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  public View view;

  @Override
  public ViewComponentBuilder view(View view) {
    // Fails here, at the caller, rather than later in build().
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    // A view component provides nothing of its own.
    return new ViewComponent() {
    };
  }
}
