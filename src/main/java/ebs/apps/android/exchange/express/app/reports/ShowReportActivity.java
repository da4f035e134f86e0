/*
 * Shows the text passed in the "report" extra and hands the close button to a SingleClickAction
 * built with this screen.
 */
package ebs.apps.android.exchange.express.app.reports;

import app.listeners.SingleClickAction;
import app.topup.ui.HiltBaseActivity;

import databinding.ShowReportBinding;

import ebs.apps.android.exchange.express.R;

/** A report's text (the extra "report", e.g. a transfer voucher) and a button that closes it. */
public class ShowReportActivity extends HiltBaseActivity<ReportDataViewModel, ShowReportBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_show_report;
    }

    @Override
    public void initViews() {
        // With no "report" extra, getStringExtra returns null and the text view shows nothing.
        binding.reportText.setText(getIntent().getStringExtra("report"));
        binding.closeButton.setOnClickListener(new SingleClickAction(this, 3));
    }
}
