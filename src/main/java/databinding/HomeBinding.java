/*
 * Holds the LinearLayout of the home screen, found once by id in the constructor. Being a
 * LinearLayout, it stacks its child views in one direction.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import ebs.apps.android.exchange.express.R;

/** The home screen: one button per feature screen, in HomeActivity.SCREENS order. */
public class HomeBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout features;

    public HomeBinding(View root) {
        super(root);
        features = root.findViewById(R.id.home_features);
    }
}
