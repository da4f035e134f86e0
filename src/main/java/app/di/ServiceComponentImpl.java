package app.di;

import dagger.hilt.android.components.ServiceComponent;

/** Service-level component; it provides nothing of its own. */
public final class ServiceComponentImpl implements ServiceComponent {
}
