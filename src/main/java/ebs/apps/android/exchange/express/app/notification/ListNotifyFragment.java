/*
 * Lists the last message of each conversation using DetailsMessageFragment's adapter, with this
 * fragment as the picker so each row is clickable. The loaded list goes to a
 * ServiceBuilderCallback aimed at this fragment, and status events go to a MultiCallback. A picked
 * row replaces this fragment with that conversation's messages, kept on the back stack.
 */
package ebs.apps.android.exchange.express.app.notification;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.di.ServiceBuilderCallback;
import app.listeners.MultiCallback;
import app.ui.handlers.BaseDialogFragment;

import databinding.ListNotifyBinding;

import ebs.apps.android.exchange.express.R;

/** The notifications: the last message of each conversation; picking one opens its messages. */
public class ListNotifyFragment extends BaseDialogFragment<NotificationViewModel, ListNotifyBinding> {
    public List notifyList;
    public List filterList;
    public DetailsMessageFragment.Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_notify;
    }

    @Override
    public void initViews() {
        // Passing this as picker is what makes the rows open their conversation.
        adapter = new DetailsMessageFragment.Adapter(this);
        ListNotifyBinding views = (ListNotifyBinding) binding;
        views.notifyList.setLayoutManager(new LinearLayoutManager(getContext()));
        views.notifyList.setAdapter(adapter);
        // Status events go to MultiCallback with index 7.
        viewModel.getStatusEvent().observeStatus(getViewLifecycleOwner(), new MultiCallback(7, this));
        // The callback that receives the loaded list, with this fragment as its target.
        ServiceBuilderCallback listCallback = new ServiceBuilderCallback(0);
        listCallback.target = this;
        viewModel.loadNotifications().observe(getViewLifecycleOwner(), listCallback);
    }

    /** Shows the messages of the extra id in place of the list; back returns to it. */
    public void openDetails(String extraId) {
        // getId is the container this fragment was added to, so the messages take its place; the
        // back stack entry brings the list back on back.
        getParentFragmentManager().beginTransaction().replace(getId(), DetailsMessageFragment.newInstance(extraId)).addToBackStack(null).commit();
    }

    /** A load ended: the loading dialog goes. */
    public void reload() {
        hideLoading();
    }

    /** A load started: the loading dialog shows the message. */
    @Override
    public void showError(String message) {
        showLoading(message);
    }
}
