package app.di;

public class ViewModelComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public ViewModelComponentBuilderImpl(app.di.PasswordState singletonComponent, app.di.ActivityRetainedComponentImpl activityRetainedComponent) {}
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle h) { return null; }
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle l) { return null; }
    public dagger.hilt.android.components.ViewModelComponent build() { return null; }
}
