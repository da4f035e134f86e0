/*
 * Declares the Dagger subcomponent for the view-model scope, which holds 25 binds modules plus
 * Hilt's view-model factory module. It implements Hilt's ViewModelFactoriesEntryPoint, so the
 * factory can ask an instance for the view-model providers it binds. Bindings marked
 * @ViewModelScoped live as long as one view-model component. The builders in ActivityComponentImpl
 * create this component from only the singleton and activity-retained parents, so nothing here can
 * depend on an activity or fragment.
 */
package app.di;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

import ebs.apps.android.exchange.express.app.reports.ReportDataViewModelBindsModule;
import ebs.apps.android.exchange.express.app.reports.AccountReportViewModelBindsModule;
import ebs.apps.android.exchange.express.app.setting_app.SettingViewModel_HiltModules;

/**
 * There is one binds module for each key module on ActivityRetainedSubcomponent, in the same
 * order. A view model that has a key but no binds module here appears in the key set but has no
 * provider for the factory to use.
 */
@Subcomponent(
    modules = {
        C3.WViewModelBindsModule.class,
        ebs.apps.android.exchange.express.app.reports.ReportViewModelBindsModule.class,
        Q3.DViewModelBindsModule.class,
        app.listeners.CheckPhoneViewModelBindsModule.class,
        q3.CViewModelBindsModule.class,
        ebs.apps.android.exchange.express.app.favorite.FavoriteViewModelBindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        F3.MViewModelBindsModule.class,
        G3.JViewModelBindsModule.class,
        ebs.apps.android.exchange.express.app.notification.NotificationViewModelBindsModule.class,
        H3.UViewModelBindsModule.class,
        ReportDataViewModelBindsModule.class,
        I3.WViewModelBindsModule.class,
        ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModelBindsModule.class,
        SettingViewModel_HiltModules.BindsModule.class,
        J3.RViewModelBindsModule.class,
        AccountReportViewModelBindsModule.class,
        K3.MViewModelBindsModule.class,
        L3.MViewModelBindsModule.class,
        M3.DViewModelBindsModule.class,
        N3.FViewModelBindsModule.class,
        D3.GViewModelBindsModule.class,
        app.topup.ui.OrderViewModelBindsModule.class,
        ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountViewModelBindsModule.class,
        app.listeners.ResetPresenterBindsModule.class,
        ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityViewModelBindsModule.class
    }
)
@ViewModelScoped
public abstract class ViewModelSubcomponent implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
