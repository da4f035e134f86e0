/*
 * Holds the about screen's views, each found once by id under the root passed to the constructor.
 * The three text inputs are editable fields. The rest are typed as plain View, so only generic
 * View calls such as click listeners apply to them without a cast.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ebs.apps.android.exchange.express.R;

/** The about screen: its links and the contact form. */
public class AboutInfoBinding extends androidx.databinding.ViewDataBinding {
    public final View siteButton;
    public final View introButton;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText contactInput;
    public final AppCompatEditText messageInput;
    public final View sendButton;
    public final View linkButton;
    public final View shareButton;
    public final View chatButton;
    public final View rateButton;

    public AboutInfoBinding(View root) {
        super(root);
        // findViewById returns null when the id is absent from the inflated layout, so any of
        // these fields can be null for a layout without that view.
        siteButton = root.findViewById(R.id.about_site);
        introButton = root.findViewById(R.id.about_intro);
        nameInput = root.findViewById(R.id.about_name_input);
        contactInput = root.findViewById(R.id.about_contact_input);
        messageInput = root.findViewById(R.id.about_message_input);
        sendButton = root.findViewById(R.id.about_send);
        linkButton = root.findViewById(R.id.about_link);
        shareButton = root.findViewById(R.id.about_share);
        chatButton = root.findViewById(R.id.about_chat);
        rateButton = root.findViewById(R.id.about_rate);
    }
}
