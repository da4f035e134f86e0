package app.di;

import dagger.hilt.android.components.ViewWithFragmentComponent;

/** Component of a view inside a fragment; it provides nothing of its own. */
public final class ViewWithFragmentComponentImpl implements ViewWithFragmentComponent {
}
