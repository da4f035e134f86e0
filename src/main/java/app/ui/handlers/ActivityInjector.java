/*
 * Runs one-time dependency injection for an activity, with the type picking which Hilt-generated
 * component and activity class to use. Each branch casts the holder to HiltBaseActivity, returns
 * at once when its injected flag is already set, and otherwise sets the flag, fetches
 * generatedComponent() and casts it and the activity to the types of that branch. The flag is
 * shared state on the activity, so repeated inject calls on it are no-ops.
 */
package app.ui.handlers;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;

import app.base.ActivityHost;
import inject.Injector;
import orders.OrderComponent;
import app.topup.ui.HiltBaseActivity;
import sync.SyncComponent;
import app.listeners.VerifyComponent;

public final class ActivityInjector implements Injector {
    /**
     * 0 pairs AccountInfoComponent with AccountInfoActivity, 1 pairs VerifyComponent with
     * VerifyActivity, and 2 pairs OrderComponent with BuyCurrencyOrderActivity.
     */
    public final int type;
    /**
     * Must be a HiltBaseActivity at runtime, since every branch casts it to that class.
     */
    public final ActivityHost holder;

    public ActivityInjector(ActivityHost activityHost, int type) {
        this.type = type;
        this.holder = activityHost;
    }

    @Override
    public final void inject(Context context) {
        // Types 0 to 2 have their own branches. Any other value takes the default branch, so the
        // holder must then be a SyncDataActivity.
        switch (this.type) {
            case 0:
                HiltBaseActivity injectableActivity = (HiltBaseActivity) this.holder;
                // The flag is set before the component is fetched, so even if a later cast throws,
                // a second call on the same activity does nothing.
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    // A component of any other type here throws ClassCastException after the flag
                    // is already set.
                    AccountInfoComponent accountInfoComponent = (AccountInfoComponent) injectableActivity.generatedComponent();
                    // Hilt's unsafeCast is generic, so the cast to the concrete activity class is
                    // still checked on assignment and fails for a holder of another class.
                    AccountInfoActivity accountInfoActivity = (AccountInfoActivity) UnsafeCasts.unsafeCast(injectableActivity);
                    accountInfoComponent.getClass();
                }
                return;
            case 1:
                HiltBaseActivity verifyInjectable = (HiltBaseActivity) this.holder;
                if (!verifyInjectable.injected) {
                    verifyInjectable.injected = true;
                    VerifyComponent verifyComponent = (VerifyComponent) verifyInjectable.generatedComponent();
                    VerifyActivity verifyActivity = (VerifyActivity) UnsafeCasts.unsafeCast(verifyInjectable);
                    verifyComponent.getClass();
                }
                return;
            case 2:
                HiltBaseActivity orderInjectable = (HiltBaseActivity) this.holder;
                if (!orderInjectable.injected) {
                    orderInjectable.injected = true;
                    OrderComponent orderComponent = (OrderComponent) orderInjectable.generatedComponent();
                    BuyCurrencyOrderActivity buyCurrencyOrderActivity = (BuyCurrencyOrderActivity) UnsafeCasts.unsafeCast(orderInjectable);
                    orderComponent.getClass();
                }
                return;
            default:
                HiltBaseActivity syncInjectable = (HiltBaseActivity) this.holder;
                if (!syncInjectable.injected) {
                    syncInjectable.injected = true;
                    SyncComponent syncComponent = (SyncComponent) syncInjectable.generatedComponent();
                    SyncDataActivity syncDataActivity = (SyncDataActivity) UnsafeCasts.unsafeCast(syncInjectable);
                    syncComponent.getClass();
                    return;
                }
                return;
        }
    }
}
