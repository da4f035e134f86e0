package app.di;

public class FragmentComponentImpl implements dagger.hilt.android.components.FragmentComponent {
    public FragmentComponentImpl(app.di.PasswordState singletonComponent, app.di.ActivityRetainedComponentImpl activityRetainedComponent, app.di.ActivityComponentImpl activityComponent) {}
}
