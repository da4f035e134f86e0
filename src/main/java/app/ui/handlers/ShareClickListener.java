/*
 * Handles two about-screen clicks: sharing the store link as plain text through a chooser, or
 * opening a chat link for a phone number taken from resources.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

public final class ShareClickListener extends OnSingleClickListener {
  /**
   * 0 shares the store link; any other value opens the chat link.
   */
  public final int action;
  public final AboutInfoActivity activity;

  public ShareClickListener(AboutInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

  @Override
  public final void onSingleClick(View view) {
        switch (this.action) {
            case 0:
                Context context = this.activity;
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", context.getString(2131951673));
                    // The body is the shared title framed by blank lines, followed by the store
                    // address.
                    String header = "\n" + context.getString(2131951673) + "\n\n";
                    intent.putExtra("android.intent.extra.TEXT", header + "https://play.google.com/store/apps/details?id=com.example.exchangeapp\n\n");
                    // Any failure while building or launching the share chooser is dropped without
                    // a log.
                    context.startActivity(Intent.createChooser(intent, context.getString(2131951673)));
                } catch (Exception e) {
                }
                return;
            default:
                Context context2 = this.activity;
                try {
                    // The phone number comes from a string resource and goes into the link
                    // together with a fixed message.
                    String phoneNumber = context2.getString(2131952465);
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + phoneNumber + "&text=ارغب بالمساعدة في التطبيق"));
                    context2.startActivity(intent2);
                } catch (Exception e) {
                    // Failures, such as having no app for the link, are printed and the click
                    // ends.
                    e.printStackTrace();
                }
                return;
        }
    }
}
