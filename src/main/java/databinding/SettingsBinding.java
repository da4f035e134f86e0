/*
 * Keeps one view, the button that opens settings, found by id under the root.
 */
package databinding;

import android.view.View;

import ebs.apps.android.exchange.express.R;

public class SettingsBinding extends androidx.databinding.ViewDataBinding {
    public final View settingsButton;

    public SettingsBinding(View root) {
        super(root);
        settingsButton = root.findViewById(R.id.settings_open);
    }
}
