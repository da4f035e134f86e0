package app.di;

public class ViewWithFragmentComponentImpl implements dagger.hilt.android.components.ViewWithFragmentComponent {
    public ViewWithFragmentComponentImpl() {}
}
