/*
 * Finds the registration screen's views by id: the start layout and its button, then the form
 * layout with the name and phone fields, the idImage view, the picker button and the submit
 * button.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ebs.apps.android.exchange.express.R;

/** Views of the registration screen: the start layout, then the form. */
public class RegisterBinding extends ViewDataBinding {
    public final View startLayout;
    public final View startButton;
    public final View formLayout;
    public final EditText nameInput;
    public final EditText phoneInput;
    /**
     * An ImageView, so a picked image can be set on it directly.
     */
    public final ImageView idImage;
    public final View pickImageButton;
    public final View submitButton;

    public RegisterBinding(View root) {
        super(root);
        startLayout = root.findViewById(R.id.start_layout);
        startButton = root.findViewById(R.id.start_button);
        formLayout = root.findViewById(R.id.form_layout);
        nameInput = root.findViewById(R.id.name_input);
        phoneInput = root.findViewById(R.id.phone_input);
        idImage = root.findViewById(R.id.id_image);
        pickImageButton = root.findViewById(R.id.pick_image_button);
        submitButton = root.findViewById(R.id.submit_button);
    }
}
