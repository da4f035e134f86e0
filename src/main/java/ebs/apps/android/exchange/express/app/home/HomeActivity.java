/*
 * Opens each feature screen from one button of the features layout, matched by child index. The
 * first SCREENS.length children open the screens in SCREENS; the next ones open MODE_SCREENS with
 * the matching MODE_EXTRAS key set to true. Status events go to a MultiCallback, and reload and
 * showError hide or show the loading dialog. Back shows an ExitDialog instead of leaving at once.
 */
package ebs.apps.android.exchange.express.app.home;

import android.content.Intent;

import app.base.BaseViewModel;
import app.dialogs.ExitDialog;
import app.listeners.MultiCallback;
import app.topup.ui.HiltBaseActivity;

import databinding.HomeBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;
import ebs.apps.android.exchange.express.app.notification.NotificationActivity;
import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.reports.ShowReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.app.welcome.BranchActivity;

/** The screen opened after login: one button per feature screen; back asks before leaving. */
public class HomeActivity extends HiltBaseActivity<BaseViewModel, HomeBinding> {
    /** The screen each button opens, in the order of the buttons in the layout. */
    public static final Class<?>[] SCREENS = {
            TopUpActivity.class, Transfer2AccountActivity.class, SendTransferActivity.class,
            SpentTransferActivity.class, SpentNetworkTransferActivity.class, BuyCurrencyOrderActivity.class,
            SellCurrencyOrderActivity.class, AccountStatementReportActivity.class, ShowReportActivity.class,
            Water_ElectricityActivity.class, AboutInfoActivity.class, SettingsActivity.class,
            NotificationActivity.class, SyncDataActivity.class, AccountInfoActivity.class, BranchActivity.class};
    /** The buttons after those open these screens in their other mode: the extra set to true. */
    public static final Class<?>[] MODE_SCREENS = {TopUpActivity.class, SendTransferActivity.class, BuyCurrencyOrderActivity.class};
    /**
     * Matched to MODE_SCREENS by index, so both arrays must stay the same length; the first key
     * comes from TopUpActivity, the other two are literal.
     */
    public static final String[] MODE_EXTRAS = {TopUpActivity.EXTRA_OPERATION, "isRequest", "isRequest"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initViews() {
        // Status events go to MultiCallback with index 2 and this activity.
        viewModel.getStatusEvent().observeStatus(this, new MultiCallback(2, this));
        // Child i opens SCREENS[i]; the layout needs at least 19 children (16 screens plus 3 mode
        // buttons), since getChildAt returns null past the end and the call then throws.
        for (int i = 0; i < SCREENS.length; i++) {
            // Copied to a local because the lambda cannot capture the loop counter, and each
            // button must keep its own screen.
            Class<?> screen = SCREENS[i];
            binding.features.getChildAt(i).setOnClickListener(view -> openActivity(screen));
        }
        for (int i = 0; i < MODE_SCREENS.length; i++) {
            // Built once per button and reused on every click; child 16 opens TopUpActivity with
            // EXTRA_OPERATION true, child 18 opens BuyCurrencyOrderActivity with "isRequest" true.
            Intent intent = new Intent(this, MODE_SCREENS[i]).putExtra(MODE_EXTRAS[i], true);
            binding.features.getChildAt(SCREENS.length + i).setOnClickListener(view -> startActivity(intent));
        }
    }

    /** A load ended: the loading dialog goes. */
    public void reload() {
        hideLoading();
    }

    /** A load started: the loading dialog shows the message. */
    public void showError(String message) {
        showLoading(message);
    }

    @Override
    public void onBackPressed() {
        // The base back handling is not called, so the screen stays unless the dialog closes it.
        new ExitDialog(this).show();
    }
}
