/*
 * Checks the Hilt-generated components through a real CheckPhoneActivity. One test confirms
 * injection and the shared saved-state holder. It also confirms that each listed view model class
 * is registered and created by the Hilt factory. The other test checks that the fragment, view and
 * service builders refuse to build without their argument.
 */
package appdi;

import static org.junit.Assert.*;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di.*;
import dagger.hilt.android.internal.builders.*;
import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;

/** The Hilt graph from the Application's singleton component down to the view models. */
@RunWith(RobolectricTestRunner.class)
public class HiltGraphTest {
    private static final String X = "ebs.apps.android.exchange.express.app.";
    /**
     * Each name must be a loadable ViewModel class registered in the activity component's
     * view-model keys.
     */
    private static final String[] KEYED = {"C3.w_2", X + "reports.ReportViewModel", "Q3.d_2",
        "app.listeners.CheckPhoneViewModel", "q3.c_2", X + "favorite.FavoriteViewModel", "F3.m_2", "G3.j_2",
        X + "notification.NotificationViewModel", "H3.u_2", X + "reports.ReportDataViewModel", "I3.w_2", X + "send_transfer.SendTransferViewModel",
        X + "setting_app.SettingViewModel", "J3.r_2", X + "reports.AccountReportViewModel", "K3.m_2", "L3.m_2", "M3.d_2",
        "N3.f_2", "D3.g_2", "app.topup.ui.OrderViewModel", X + "transfer2account.TransferToAccountViewModel",
        "app.listeners.ResetPresenter", X + "water_electricity.WaterElectricityViewModel"};

    /**
     * JUnit makes a new test object per test, so each test gets its own freshly set-up activity.
     */
    private final CheckPhoneActivity activity = Robolectric.buildActivity(CheckPhoneActivity.class).setup().get();
    private final ActivityComponentImpl component = (ActivityComponentImpl) activity.generatedComponent();

    @Test
    public void everyKeyedViewModelComesFromTheHiltFactory() throws Exception {
        assertTrue(activity.injected);
        assertSame(activity.componentManager().getSavedStateHandleHolder(), activity.savedStateHolder);
        // The API service singleton must be the very object the view model's model holds as
        // provider.
        assertSame(component.singletonComponent.apiServiceProvider.get(), activity.viewModel.getModel().provider);
        ViewModelProvider provider = new ViewModelProvider(activity);
        for (String name : KEYED) {
            // Class.forName proves the key string is the class's name; the default factory could
            // not call the (Application, repository) constructors.
            Class<? extends ViewModel> type = Class.forName(name).asSubclass(ViewModel.class);
            assertTrue(name, component.getViewModelKeys().containsKey(type));
            // provider.get must return exactly the keyed class, not a subclass or another view
            // model.
            assertSame(name, type, provider.get(type).getClass());
        }
        // The activity's injected view model must be the one the provider keeps for that activity.
        assertSame(activity.viewModel, provider.get(activity.viewModel.getClass()));
    }

    @Test
    public void fragmentViewAndServiceBuildersRefuseAMissingArgument() {
        FragmentComponentBuilder fragments = component.fragmentComponentBuilder();
        // build before fragment(...) must fail with IllegalStateException, and the built component
        // must point back to this activity component.
        assertThrows(IllegalStateException.class, fragments::build);
        FragmentComponentImpl fragment = (FragmentComponentImpl) fragments.fragment(new Fragment()).build();
        assertSame(component, fragment.activityComponent);

        ViewWithFragmentComponentBuilder views = fragment.viewWithFragmentComponentBuilder();
        assertThrows(IllegalStateException.class, views::build);
        // view(null) is refused at once with NullPointerException, before build.
        assertThrows(NullPointerException.class, () -> views.view(null));
        assertTrue(views.view(new View(activity)).build() instanceof ViewWithFragmentComponentImpl);

        ServiceComponentBuilder services = component.singletonComponent.serviceComponentBuilder();
        assertThrows(IllegalStateException.class, services::build);
        // An anonymous Service is enough, since onBind is its only abstract method.
        Service service = new Service() {
            @Override
            public IBinder onBind(Intent intent) {
                return null;
            }
        };
        assertTrue(services.service(service).build() instanceof ServiceComponentImpl);
    }
}
