/*
 * Wires the about screen's seven buttons to click handlers; every handler gets this activity and
 * an index. The activity has no view model of its own beyond BaseViewModel.
 */
package ebs.apps.android.exchange.express.app.account;

import app.base.BaseViewModel;
import app.topup.ui.HiltBaseActivity;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ContactClickListener;
import app.ui.handlers.RateAppClickListener;
import app.ui.handlers.ShareClickListener;

import contract.ClickTarget;

import databinding.AboutInfoBinding;

import ebs.apps.android.exchange.express.R;

/** About the app: its links, the contact form, share, chat and rate. */
public class AboutInfoActivity extends HiltBaseActivity<BaseViewModel, AboutInfoBinding> implements ClickTarget {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_info;
    }

    @Override
    public void initViews() {
        // The site button and the intro button use two handler classes that take their arguments
        // in opposite order.
        binding.siteButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.introButton.setOnClickListener(new ActionClickListener2(0, this));
        // Send and link share one handler class and this activity; only the index, 0 or 1, tells
        // them apart.
        binding.sendButton.setOnClickListener(new ContactClickListener(this, 0));
        binding.linkButton.setOnClickListener(new ContactClickListener(this, 1));
        // Share and chat likewise differ only by index.
        binding.shareButton.setOnClickListener(new ShareClickListener(this, 0));
        binding.chatButton.setOnClickListener(new ShareClickListener(this, 1));
        binding.rateButton.setOnClickListener(new RateAppClickListener(this));
    }
}
