// Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime is served only by
// Google's repository). It keeps the one thing the app uses: the bound layout's root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * Takes only the root view, unlike the library's constructor, which also takes a binding
     * component and a local field count.
     */
    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
