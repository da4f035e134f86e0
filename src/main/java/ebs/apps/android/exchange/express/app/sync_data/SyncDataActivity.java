/*
 * Loads the app's data on demand. Injection goes through an ActivityInjector built with this
 * screen, and each press of the sync button starts DataLoader.load with a CallbackDispatcher bound
 * to this screen.
 */
package ebs.apps.android.exchange.express.app.sync_data;

import app.base.BaseViewModel;
import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActivityInjector;
import app.ui.handlers.CallbackDispatcher;

import callbacks.DataLoader;

import databinding.SyncDataBinding;

import ebs.apps.android.exchange.express.R;

/** Data sync: loads the app's cached data and toasts the outcome. */
public class SyncDataActivity extends HiltBaseActivity<BaseViewModel, SyncDataBinding> {
    @Override
    protected void inject() {
        new ActivityInjector(this, 3).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sync_data;
    }

    @Override
    public void initViews() {
        // Each press starts a new load; presses are neither merged nor blocked here.
        binding.syncButton.setOnClickListener(view -> DataLoader.load(new CallbackDispatcher(3, this)));
    }
}
