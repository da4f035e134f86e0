/*
 * Activity-level Hilt component that keeps its singleton and activity-retained parents and passes
 * them to each child builder it creates. Fragment builders also get this component, while
 * view-model builders get only the two parents. getViewModelKeys names the view models the Hilt
 * factory may create, and the same list appears as key modules on ActivityRetainedSubcomponent.
 * Every builder or factory method returns a new object on each call, and nothing is cached here.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import ebs.apps.android.exchange.express.app.setting_app.SettingViewModel_HiltModules;

import java.util.Map;

public final class ActivityComponentImpl extends MainActivityComponent {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * A reference to this instance, handed to fragment builders so that each fragment component
   * links back to its activity component.
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponentImpl);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the key set with a new view-model builder. The keys are computed again on every call,
    // because getViewModelKeys builds a fresh map each time.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // No activity goes in, so a view-model component depends only on the singleton and retained
    // scopes.
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // Builds 25 entries to match the size hint, in the same order as the key modules listed on
    // ActivityRetainedSubcomponent. The keys are class names given as strings, and LazyClassKeyMap
    // matches them against Class keys by name. Every value is TRUE except the SettingViewModel
    // entry, whose value comes from its own KeyModule. Adding a view model means adding an entry
    // here as well as its key and binds modules.
    return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(25)
        .put("C3.w_2", Boolean.TRUE)
        .put("ebs.apps.android.exchange.express.app.reports.ReportViewModel", Boolean.TRUE)
        .put("Q3.d_2", Boolean.TRUE)
        .put("app.listeners.CheckPhoneViewModel", Boolean.TRUE)
        .put("q3.c_2", Boolean.TRUE)
        .put("ebs.apps.android.exchange.express.app.favorite.FavoriteViewModel", Boolean.TRUE)
        .put("F3.m_2", Boolean.TRUE)
        .put("G3.j_2", Boolean.TRUE)
        .put("ebs.apps.android.exchange.express.app.notification.NotificationViewModel", Boolean.TRUE)
        .put("H3.u_2", Boolean.TRUE)
        .put("ebs.apps.android.exchange.express.app.reports.ReportDataViewModel", Boolean.TRUE)
        .put("I3.w_2", Boolean.TRUE)
        .put("ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel", Boolean.TRUE)
        .put("ebs.apps.android.exchange.express.app.setting_app.SettingViewModel",
            SettingViewModel_HiltModules.KeyModule.provide())
        .put("J3.r_2", Boolean.TRUE)
        .put("ebs.apps.android.exchange.express.app.reports.AccountReportViewModel", Boolean.TRUE)
        .put("K3.m_2", Boolean.TRUE)
        .put("L3.m_2", Boolean.TRUE)
        .put("M3.d_2", Boolean.TRUE)
        .put("N3.f_2", Boolean.TRUE)
        .put("D3.g_2", Boolean.TRUE)
        .put("app.topup.ui.OrderViewModel", Boolean.TRUE)
        .put("ebs.apps.android.exchange.express.app.transfer2account.TransferToAccountViewModel", Boolean.TRUE)
        .put("app.listeners.ResetPresenter", Boolean.TRUE)
        .put("ebs.apps.android.exchange.express.app.water_electricity.WaterElectricityViewModel", Boolean.TRUE)
        .build());
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    // View components get no parent components from this builder.
    return new ViewComponentBuilderImpl();
  }

  /**
   * Carries Dagger's IdentifierNameString marker, which is tied to the class-name strings used as
   * map keys; PLACEHOLDER is its only member.
   */
  @IdentifierNameString
  public static final class LazyClassKeyProvider {
    public static final int PLACEHOLDER = 0;
  }
}
