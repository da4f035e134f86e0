/*
 * Handles two clicks on the about screen: sending a validated contact form through a mail-app
 * chooser, or opening a link held in resources.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import databinding.AboutInfoBinding;

public final class ContactClickListener extends OnSingleClickListener {
  /**
   * 0 sends the contact form by mail; any other value opens the resource link.
   */
  public final int action;
  public final AboutInfoActivity activity;

  public ContactClickListener(AboutInfoActivity aboutInfoActivity, int action) {
        this.action = action;
        this.activity = aboutInfoActivity;
    }

  @Override
  public final void onSingleClick(View view) {
      AboutInfoActivity aboutInfoActivity = this.activity;
      switch (this.action) {
          case 0:
              // All three fields must pass validateEditText before anything is sent. If they do
              // not, the click does nothing more here.
              AppCompatEditText[] texts = new AppCompatEditText[3];
              AboutInfoBinding binding = aboutInfoActivity.binding;
              texts[0] = binding.nameInput;
              texts[1] = binding.contactInput;
              texts[2] = binding.messageInput;
              if (TaskEditText.getInstance(view.getContext()).validateEditText(texts)) {
                  Intent intent = new Intent("android.intent.action.SEND");
                  // The recipient comes from a string resource. EXTRA_EMAIL takes an array of
                  // addresses, here with a single entry.
                  intent.putExtra("android.intent.extra.EMAIL", new String[]{aboutInfoActivity.getResources().getString(2131951780)});
                  intent.putExtra("android.intent.extra.SUBJECT", " استفسار في التطبيق بواسطة:  " + aboutInfoActivity.binding.nameInput.getText().toString());
                  // The body is the message, then the contact text, then the name, each on its own
                  // line.
                  intent.putExtra("android.intent.extra.TEXT", aboutInfoActivity.binding.messageInput.getText().toString() + " \n " + aboutInfoActivity.binding.contactInput.getText().toString() + "\n " + aboutInfoActivity.binding.nameInput.getText().toString());
                  // The message/rfc822 type makes the chooser offer apps that handle mail.
                  intent.setType("message/rfc822");
                  // A chooser is shown every time instead of opening a default app.
                  aboutInfoActivity.startActivity(Intent.createChooser(intent, "اختر تطبيق الإيميل المناسب"));
                  return;
              }
              return;
          default:
              // Opening the link throws if no app handles VIEW. The error is printed and the click
              // ends.
              Uri uri = Uri.parse(aboutInfoActivity.getString(2131951784));
              try {
                  Intent intent2 = new Intent("android.intent.action.VIEW");
                  intent2.setData(uri);
                  aboutInfoActivity.startActivity(intent2);
                  return;
              } catch (Exception e) {
                  e.printStackTrace();
                  return;
              }
      }
  }
}
