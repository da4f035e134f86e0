/*
 * Supplies Hilt with a map from view-model class names to providers, and with an empty assisted
 * map. The constructor creates 25 SwitchingProvider objects with ids 0 to 24, and
 * getHiltViewModelMap pairs each with a class-name string. When a provider's get() is called, its
 * id selects which view model to build. Each case passes the Application from the singleton
 * component's context module and a new second object built from that component's API service
 * provider. Nothing is cached here: every get() call constructs a fresh view model, and three
 * cases set a field after construction.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import ebs.apps.android.exchange.express.app.reports.ReportDataRepository;
import ebs.apps.android.exchange.express.app.reports.ReportDataViewModel;
import ebs.apps.android.exchange.express.app.reports.AccountFragment;
import ebs.apps.android.exchange.express.app.reports.AccountReportViewModel;
import ebs.apps.android.exchange.express.app.setting_app.SettingModel;
import ebs.apps.android.exchange.express.app.setting_app.SettingViewModel;

import java.util.Collections;
import java.util.Map;

/** Hilt view-model component: maps each view model's class name to the provider that creates it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewModelFactoryMap extends ViewModelSubcomponent {
  // The constructor hands this same component to each SwitchingProvider. So get() reads the
  // application module and the API service provider from one component, even though it reaches
  // them by two paths.
  public final SingletonComponentImpl singletonComponent;

  // Field number, constructor id and map position line up: viewModelProviderN is built with id N.
  // The map key paired with it must name the class that case N of get() builds, or a lookup would
  // return the wrong view model.
  public final SwitchingProvider viewModelProvider0;
  public final SwitchingProvider viewModelProvider1;
  public final SwitchingProvider viewModelProvider2;
  public final SwitchingProvider viewModelProvider3;
  public final SwitchingProvider viewModelProvider4;
  public final SwitchingProvider viewModelProvider5;
  public final SwitchingProvider viewModelProvider6;
  public final SwitchingProvider viewModelProvider7;
  public final SwitchingProvider viewModelProvider8;
  public final SwitchingProvider viewModelProvider9;
  public final SwitchingProvider viewModelProvider10;
  public final SwitchingProvider viewModelProvider11;
  public final SwitchingProvider viewModelProvider12;
  public final SwitchingProvider viewModelProvider13;
  public final SwitchingProvider viewModelProvider14;
  public final SwitchingProvider viewModelProvider15;
  public final SwitchingProvider viewModelProvider16;
  public final SwitchingProvider viewModelProvider17;
  public final SwitchingProvider viewModelProvider18;
  public final SwitchingProvider viewModelProvider19;
  public final SwitchingProvider viewModelProvider20;
  public final SwitchingProvider viewModelProvider21;
  public final SwitchingProvider viewModelProvider22;
  public final SwitchingProvider viewModelProvider23;
  public final SwitchingProvider viewModelProvider24;

  // Providers are created eagerly but only hold references, so no view model or API service is
  // requested until a provider's get() runs. singletonComponent is assigned first, so it is set
  // before any provider holds this.
  public ViewModelFactoryMap(
      SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    viewModelProvider0 = new SwitchingProvider<>(singletonComponent, this, 0);
    viewModelProvider1 = new SwitchingProvider<>(singletonComponent, this, 1);
    viewModelProvider2 = new SwitchingProvider<>(singletonComponent, this, 2);
    viewModelProvider3 = new SwitchingProvider<>(singletonComponent, this, 3);
    viewModelProvider4 = new SwitchingProvider<>(singletonComponent, this, 4);
    viewModelProvider5 = new SwitchingProvider<>(singletonComponent, this, 5);
    viewModelProvider6 = new SwitchingProvider<>(singletonComponent, this, 6);
    viewModelProvider7 = new SwitchingProvider<>(singletonComponent, this, 7);
    viewModelProvider8 = new SwitchingProvider<>(singletonComponent, this, 8);
    viewModelProvider9 = new SwitchingProvider<>(singletonComponent, this, 9);
    viewModelProvider10 = new SwitchingProvider<>(singletonComponent, this, 10);
    viewModelProvider11 = new SwitchingProvider<>(singletonComponent, this, 11);
    viewModelProvider12 = new SwitchingProvider<>(singletonComponent, this, 12);
    viewModelProvider13 = new SwitchingProvider<>(singletonComponent, this, 13);
    viewModelProvider14 = new SwitchingProvider<>(singletonComponent, this, 14);
    viewModelProvider15 = new SwitchingProvider<>(singletonComponent, this, 15);
    viewModelProvider16 = new SwitchingProvider<>(singletonComponent, this, 16);
    viewModelProvider17 = new SwitchingProvider<>(singletonComponent, this, 17);
    viewModelProvider18 = new SwitchingProvider<>(singletonComponent, this, 18);
    viewModelProvider19 = new SwitchingProvider<>(singletonComponent, this, 19);
    viewModelProvider20 = new SwitchingProvider<>(singletonComponent, this, 20);
    viewModelProvider21 = new SwitchingProvider<>(singletonComponent, this, 21);
    viewModelProvider22 = new SwitchingProvider<>(singletonComponent, this, 22);
    viewModelProvider23 = new SwitchingProvider<>(singletonComponent, this, 23);
    viewModelProvider24 = new SwitchingProvider<>(singletonComponent, this, 24);
  }

  @Override
  public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // LazyClassKeyMap keeps the String keys and answers a lookup by Class using that class's name,
    // so each key must equal getName() of the class its provider builds. Example: the key
    // app.listeners.CheckPhoneViewModel is paired with provider 3, whose get() builds an
    // app.listeners.CheckPhoneViewModel. newMapBuilder(25) sizes the builder for the 25 entries.
    return LazyClassKeyMap.of(
        MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(25)
            .put("C3.w_2", viewModelProvider0)
            .put("ebs.apps.android.exchange.express.app.reports.ReportViewModel", viewModelProvider1)
            .put("Q3.d_2", viewModelProvider2)
            .put("app.listeners.CheckPhoneViewModel", viewModelProvider3)
            .put("q3.c_2", viewModelProvider4)
            .put("ebs.apps.android.exchange.express.app.favorite.FavoriteViewModel", viewModelProvider5)
            .put("F3.m_2", viewModelProvider6)
            .put("G3.j_2", viewModelProvider7)
            .put("ebs.apps.android.exchange.express.app.notification.NotificationViewModel", viewModelProvider8)
            .put("H3.u_2", viewModelProvider9)
            .put("ebs.apps.android.exchange.express.app.reports.ReportDataViewModel", viewModelProvider10)
            .put("I3.w_2", viewModelProvider11)
            .put("ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel", viewModelProvider12)
            .put("ebs.apps.android.exchange.express.app.setting_app.SettingViewModel", viewModelProvider13)
            .put("J3.r_2", viewModelProvider14)
            .put("ebs.apps.android.exchange.express.app.reports.AccountReportViewModel", viewModelProvider15)
            .put("K3.m_2", viewModelProvider16)
            .put("L3.m_2", viewModelProvider17)
            .put("M3.d_2", viewModelProvider18)
            .put("N3.f_2", viewModelProvider19)
            .put("D3.g_2", viewModelProvider20)
            .put("app.topup.ui.OrderViewModel", viewModelProvider21)
            .put("ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountViewModel", viewModelProvider22)
            .put("app.listeners.ResetPresenter", viewModelProvider23)
            .put("ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityViewModel", viewModelProvider24)
            .build());
  }

  // Collections.emptyMap is immutable, and no view model here is registered for assisted creation.
  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.<Class<?>, Object>emptyMap();
  }

  @IdentifierNameString
  public static final class IdentifierNameHolder {
    public static final int DEFAULT_NAME = 0;
  }

  /** Creates the view model that belongs to its index in the map above. */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The Application for each view model's first argument comes from this component's context
     * module.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Back-reference used in each case to reach the API service provider.
     */
    public final ViewModelFactoryMap viewModelFactoryMap;

    /**
     * Set to a value from 0 to 24 by ViewModelFactoryMap's constructor. get() throws
     * AssertionError carrying any other value.
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponent,
        ViewModelFactoryMap viewModelFactoryMap, int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelFactoryMap = viewModelFactoryMap;
      this.id = id;
    }

    /**
     * Builds a new instance on every call. The (T) casts are unchecked, so a mismatched T fails
     * only where the caller uses the result.
     */
    @Override
    public final T get() {
      switch (id) {
        // Single-expression cases follow one shape: argument one is the Application, and argument
        // two is a new object wrapping apiServiceProvider.get(). So no two view models share that
        // second object.
        case 0: return (T) new C3.w_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new C3.Repository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        // The key ebs.apps.android.exchange.express.app.reports.ReportViewModel reaches this case
        // through provider 1.
        case 1: return (T) new ebs.apps.android.exchange.express.app.reports.ReportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ebs.apps.android.exchange.express.app.reports.ReportRepository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 2: return (T) new Q3.d_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new Q3.Repository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        // The view model's phoneResult is replaced with a fresh instance after the constructor
        // runs.
        case 3: {
          // The CheckPhoneModel built here wraps the API service. Its checkPhoneData is the live
          // data that a ScreenEventHandler of kind 1 fills from Retrofit callbacks.
          app.listeners.CheckPhoneViewModel instance = new app.listeners.CheckPhoneViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new app.listeners.CheckPhoneModel(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));
          instance.phoneResult = new androidx.lifecycle.MediatorLiveData<>();
          // Returned after the assignment, so callers see the new MediatorLiveData rather than
          // whatever the constructor stored.
          return (T) instance;
        }

        // Cases 4 and 18 both build a q3.BaseModel for their view model, each a separate new
        // instance.
        case 4: return (T) new q3.c_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new q3.BaseModel(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 5: return (T) new ebs.apps.android.exchange.express.app.favorite.FavoriteViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ebs.apps.android.exchange.express.app.favorite.FavoriteRepository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 6: return (T) new F3.m_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new F3.Repository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 7: return (T) new G3.j_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new G3.Repository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 8: return (T) new ebs.apps.android.exchange.express.app.notification.NotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ebs.apps.android.exchange.express.app.notification.NotificationRepository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 9: return (T) new H3.u_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new H3.Repository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 10: return (T) new ReportDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ReportDataRepository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 11: return (T) new I3.w_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new I3.Repository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 12: {
          ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel sendTransferViewModel = new ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ebs.apps.android.exchange.express.app.send_transfer.SendTransferRepository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));
          // Forced to false after construction, so every new SendTransferViewModel starts not
          // processing, whatever its constructor set.
          sendTransferViewModel.isProcessing = false;
          return (T) sendTransferViewModel;
        }

        // The SettingViewModel key is paired with provider 13, which builds the view model around
        // a SettingModel.
        case 13: return (T) new SettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new SettingModel(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 14: return (T) new J3.r_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new J3.Repository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        // The AccountReportViewModel key reaches this case through provider 15. Here the second
        // argument is an AccountFragment built from the API service.
        case 15: return (T) new AccountReportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new AccountFragment(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 16: return (T) new K3.m_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new K3.Repository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 17: return (T) new L3.m_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new L3.Repository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 18: return (T) new M3.d_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new q3.BaseModel(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 19: return (T) new N3.f_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new N3.Repository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 20: return (T) new D3.g_2(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new D3.Repository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 21: {
          app.topup.ui.OrderViewModel instance = new app.topup.ui.OrderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new app.topup.ui.TopUpModel(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));
          // Set after construction, so selectedValue always begins as an empty string instead of
          // null.
          instance.selectedValue = "";
          return (T) instance;
        }

        case 22: return (T) new ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountRepository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        // The key app.listeners.ResetPresenter is paired with provider 23, and this case builds it
        // with a VerifyModel from the API service.
        case 23: return (T) new app.listeners.ResetPresenter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new app.listeners.VerifyModel(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        case 24: return (T) new ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityRepository(viewModelFactoryMap.singletonComponent.apiServiceProvider.get()));

        // Reached only for an id outside 0 to 24. The constructor above creates no such provider,
        // so this fires only if a provider is built elsewhere with another id.
        default: throw new AssertionError(id);
      }
    }
  }
}
