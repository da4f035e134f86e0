/*
 * Account statement screen. initViews exposes the account input and its toggle icon through public
 * fields and hands the toggle's clicks to an ActionClickListener built with this screen. It also
 * builds a currency picker from the transfer_currencies array, whose choice goes to a
 * ScreenEventHandler, and tapping the selection input opens that picker.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;

import app.di.ScreenEventHandler;
import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActionClickListener;

import contract.ClickTarget;

import databinding.AccountStatementReportBinding;

import ebs.apps.android.core.base.ui.spinnerdialog.SpinnerDialog;
import ebs.apps.android.exchange.express.R;

/** Account statement: the account field unlocked for another account, the currency picked from a list. */
public class AccountStatementReportActivity extends HiltBaseActivity<ReportViewModel, AccountStatementReportBinding> implements ClickTarget {
    public View inputField;
    public ImageView toggleIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_statement_report;
    }

    @Override
    public void initViews() {
        inputField = binding.accountInput;
        toggleIcon = binding.accountToggle;
        binding.accountToggle.setOnClickListener(new ActionClickListener(this, 3));
        SpinnerDialog currencies = new SpinnerDialog(this, "اختر العملة", new ScreenEventHandler(0, this));
        // The array is copied into a new ArrayList, so the picker gets a modifiable list rather
        // than the fixed-size one Arrays.asList returns.
        currencies.setItems(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.transfer_currencies))));
        binding.selectionInput.setOnClickListener(view -> currencies.showSpinnerDialog());
    }
}
