/*
 * Opens the service picker and then reapplies the current service. With services loaded, a
 * searching-type setting of bottomSheetSearching shows the bottom-sheet search over them; any
 * other setting shows the spinner dialog with the same list.
 */
package app.topup.ui;

import android.view.View;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;

public final class ServiceTypeClickListener implements View.OnClickListener {
    public final TopUpActivity activity;

    public ServiceTypeClickListener(TopUpActivity topUpActivity) {
        this.activity = topUpActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.services != null && this.activity.services.size() > 0) {
            if (SettingUtil.getInstance().getSearchingType().equals("bottomSheetSearching")) {
                this.activity.searchingType = SearchingTypeEnum.SearchingType.ServiceType.name();
                TopUpActivity.showSearchBottomSheet(this.activity, this.activity.services);
                this.activity.searchEditText.setHint("اختر نوع الخدمة");
                this.activity.searchEditText.requestFocus();
            } else {
                this.activity.spinnerDialog.setItems(this.activity.services);
                this.activity.spinnerDialog.showSpinnerDialog();
            }
        }

        // These lines run even when the list is empty or the picker is still open, so the service
        // already in the text view is reselected, the actionBarColor field is reset to gray and
        // the adapter refreshed; only the field is set here, the bar itself is not recolored.
        this.activity.selectService(this.activity.binding.serviceTextView.getText().toString());
        this.activity.actionBarColor = this.activity.getResources().getColor(R.color.COLOR_gray);
        this.activity.adapter.notifyDataSetChanged();
    }
}
