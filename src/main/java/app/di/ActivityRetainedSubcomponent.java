/*
 * Declares the Dagger subcomponent for the activity-retained scope, which
 * ActivityRetainedComponentImpl extends. Its bindings come from 25 view-model key modules, the
 * app's own ActivityRetainedModule and ActivityRetainedBindsModule, and Hilt's lifecycle and
 * SavedStateHandle modules. The entry-point interfaces let Hilt's managers fetch the activity
 * component builder and the retained lifecycle from an instance of it. Bindings scoped with
 * @ActivityRetainedScoped live as long as one retained component.
 */
package app.di;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

import ebs.apps.android.exchange.express.app.reports.ReportDataViewModelKeyModule;
import ebs.apps.android.exchange.express.app.reports.AccountReportViewModelKeyModule;
import ebs.apps.android.exchange.express.app.setting_app.SettingViewModel_HiltModules;

/**
 * The key modules appear in the same order as the entries in
 * ActivityComponentImpl.getViewModelKeys. A view model added here also needs a matching entry
 * there and a binds module on ViewModelSubcomponent, or the factory will not list it.
 */
@Subcomponent(
    modules = {
        C3.WViewModelKeyModule.class,
        ebs.apps.android.exchange.express.app.reports.ReportViewModelKeyModule.class,
        ActivityRetainedModule.class,
        ActivityRetainedBindsModule.class,
        Q3.DViewModelKeyModule.class,
        app.listeners.CheckPhoneViewModelKeyModule.class,
        q3.CViewModelKeyModule.class,
        ebs.apps.android.exchange.express.app.favorite.FavoriteViewModelKeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_SavedStateHandleModule.class,
        F3.MViewModelKeyModule.class,
        G3.JViewModelKeyModule.class,
        ebs.apps.android.exchange.express.app.notification.NotificationViewModelKeyModule.class,
        H3.UViewModelKeyModule.class,
        ReportDataViewModelKeyModule.class,
        I3.WViewModelKeyModule.class,
        ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModelKeyModule.class,
        SettingViewModel_HiltModules.KeyModule.class,
        J3.RViewModelKeyModule.class,
        AccountReportViewModelKeyModule.class,
        K3.MViewModelKeyModule.class,
        L3.MViewModelKeyModule.class,
        M3.DViewModelKeyModule.class,
        N3.FViewModelKeyModule.class,
        D3.GViewModelKeyModule.class,
        app.topup.ui.OrderViewModelKeyModule.class,
        ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountViewModelKeyModule.class,
        app.listeners.ResetPresenterKeyModule.class,
        ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityViewModelKeyModule.class
    }
)
@ActivityRetainedScoped
public abstract class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
