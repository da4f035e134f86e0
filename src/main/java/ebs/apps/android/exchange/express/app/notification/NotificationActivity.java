/*
 * Hosts the notification fragments in one container and starts it with the list.
 */
package ebs.apps.android.exchange.express.app.notification;

import app.topup.ui.HiltBaseActivity;

import databinding.NotificationBinding;

import ebs.apps.android.exchange.express.R;

/** Hosts the notification list and the messages of the one picked. */
public class NotificationActivity extends HiltBaseActivity<NotificationViewModel, NotificationBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public void initViews() {
        // Added only when the container is empty, so a re-created activity keeps its restored
        // fragment instead of stacking a second list.
        if (getSupportFragmentManager().findFragmentById(binding.container.getId()) == null) {
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), new ListNotifyFragment()).commit();
        }
    }
}
