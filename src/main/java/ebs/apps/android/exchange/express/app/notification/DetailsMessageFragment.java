/*
 * Shows the messages of one conversation, chosen by the extra id passed through newInstance, in a
 * RecyclerView. The view model loads the rows and a CallbackDispatcher handles them, while status
 * and navigation events go to their own handlers. Its Adapter is shared with the list screen:
 * given a ListNotifyFragment its rows open their conversation; given null they only show.
 */
package ebs.apps.android.exchange.express.app.notification;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.ActivityCallback;
import app.ui.handlers.ActivityListener;
import app.ui.handlers.BaseDialogFragment;
import app.ui.handlers.CallbackDispatcher;

import databinding.DetailsMessageBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

/** The messages of one conversation (its extra id), marked read once shown. */
public class DetailsMessageFragment extends BaseDialogFragment<NotificationViewModel, DetailsMessageBinding> {
    public List messages;
    public Adapter adapter;
    public String extraId;

    /**
     * The id travels in the arguments Bundle, which the platform keeps when it re-creates the
     * fragment.
     */
    public static DetailsMessageFragment newInstance(String extraId) {
        DetailsMessageFragment fragment = new DetailsMessageFragment();
        Bundle args = new Bundle();
        args.putString("extraId", extraId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_details_message;
    }

    @Override
    public void initViews() {
        // requireArguments throws if the fragment was made without newInstance.
        extraId = requireArguments().getString("extraId");
        // A null picker, so rows here are display only.
        adapter = new Adapter(null);
        // Cast because the base class holds the binding under a general type.
        DetailsMessageBinding views = (DetailsMessageBinding) binding;
        views.messagesList.setLayoutManager(new LinearLayoutManager(getContext()));
        views.messagesList.setAdapter(adapter);
        // Status events go to ActivityCallback index 9; navigation goes to ActivityListener index
        // 9 with LoginActivity.
        viewModel.getStatusEvent().observeStatus(getViewLifecycleOwner(), new ActivityCallback(9, this));
        observeNavigation(new ActivityListener(9, this), LoginActivity.class);
        // Rows for this extra id are handled by CallbackDispatcher with index 4.
        viewModel.loadMessages(extraId).observe(getViewLifecycleOwner(), new CallbackDispatcher(4, this));
    }

    /** Rows of notification messages, unread ones in bold; a picker's rows open their conversation. */
    public static class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        /**
         * Fixed per adapter, so either every row gets a click listener or none does, and recycled
         * rows never keep a stale one.
         */
        private final ListNotifyFragment picker;
        /**
         * Starts empty, so the list shows nothing until refreshData.
         */
        private List<NotifyDb> rows = new ArrayList<>();

        public Adapter(ListNotifyFragment picker) {
            this.picker = picker;
        }

        /**
         * Keeps the caller's list, not a copy, and redraws every row; a null list makes
         * getItemCount throw.
         */
        public void refreshData(List list) {
            rows = list;
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform's one-line layout, whose root is a TextView, which onBindViewHolder
            // relies on.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            NotifyDb row = rows.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(row.getMessage());
            // Unread rows are bold, read ones normal.
            text.setTypeface(null, row.isRead() ? Typeface.NORMAL : Typeface.BOLD);
            if (picker != null) {
                // The row is captured, so a tap opens that row's extra id.
                text.setOnClickListener(view -> picker.openDetails(row.getExtraId()));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public Holder(View itemView) {
                super(itemView);
            }
        }
    }
}
