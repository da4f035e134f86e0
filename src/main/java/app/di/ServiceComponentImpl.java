package app.di;

public class ServiceComponentImpl implements dagger.hilt.android.components.ServiceComponent {
    public ServiceComponentImpl() {}
}
