/*
 * Opens the app's store listing on click. It tries the market scheme first and falls back to the
 * web address when no app handles that scheme.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

public final class RateAppClickListener extends OnSingleClickListener {

  public final AboutInfoActivity activity;

  public RateAppClickListener(AboutInfoActivity aboutInfoActivity) {
    this.activity = aboutInfoActivity;
  }

  @Override
  public final void onSingleClick(View view) {
    Context context = this.activity;
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.exchangeapp"));
    // NO_HISTORY keeps the store screen off the back stack once the user leaves it. NEW_DOCUMENT
    // together with MULTIPLE_TASK opens it as a separate task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Log.wtf("AboutInfoActivity", "onOptionsItemSelected: "+e.getMessage());
      // Reached when no app handles the market scheme: the same listing is opened over HTTP in an
      // app that handles web links, and the failure is logged first.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.exchangeapp")));
    }
  }
}
