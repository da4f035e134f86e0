/*
 * Declares the activity-scoped Dagger subcomponent that Hilt builds on. It implements Hilt's
 * ActivityComponent and GeneratedComponent, and it inherits a long list of injector, component and
 * entry-point interfaces, so one component instance can inject each activity and screen those
 * interfaces cover. The body is empty because Dagger's annotation processing creates the concrete
 * implementation from the annotations and the inherited methods. Every method the component has to
 * provide comes from those inherited interfaces.
 */
package app.di;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import ebs.apps.android.exchange.express.app.reports.ReportsSummaryInjector;

@Subcomponent(
    modules = {
        FragmentComponentBuilderModule.class,
        ViewComponentBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    }
)
@ActivityScoped
public abstract class MainActivityComponent
    implements
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent,
    C3.ActivityInjector,
    app.ui.handlers.AccountInfoComponent,
    E3.ActivityInjector,
    app.listeners.VerifyComponent,
    F3.ActivityInjector,
    G3.ActivityInjector,
    ebs.apps.android.exchange.express.app.notification.NotificationActivityInjector,
    ebs.apps.android.exchange.express.app.notification.NotificationScreenInjector,
    H3.ActivityInjector,
    ebs.apps.android.exchange.express.app.reports.ReportsActivityInjector,
    ebs.apps.android.exchange.express.app.reports.ReportsListInjector,
    ebs.apps.android.exchange.express.app.reports.ReportsDetailInjector,
    ReportsSummaryInjector,
    orders.OrderComponent,
    I3.ActivityInjector,
    ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivityInjector,
    ebs.apps.android.exchange.express.app.send_transfer.SendTransferScreenInjector,
    J3.ActivityInjector,
    K3.ActivityInjector,
    L3.ActivityInjector,
    M3.ActivityInjector,
    sync.SyncComponent,
    app.topup.ui.TopUpActivityEntryPoint,
    ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountActivityInjector,
    ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityActivityInjector,
    ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityScreenInjector,
    Q3.ActivityInjector
{}
