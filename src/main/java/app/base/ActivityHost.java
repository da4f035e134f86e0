/*
 * Generic base screen that sets up a layout, a binding and a view model by reflection over the
 * subclass's generic superclass. onCreate sets the content view first so the binding can find its
 * views under the content root, then fetches the view model, and only then runs initViews, so
 * subclasses may use both fields there. The binding class must have a public constructor taking a
 * View.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.listeners.MultiObserver;
import callbacks.ErrorCallbacks;

/**
 * A screen with a view model and a view binding, both taken from the type arguments: the layout of
 * getLayoutId() is set, bound, the view model obtained from the default (Hilt) factory, then
 * initViews() runs.
 */
public abstract class ActivityHost<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity {
    public VM viewModel;
    public VDB binding;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView, because the binding constructor looks its views up under
        // android.R.id.content, which is empty before that.
        binding = createBinding(getClass(), findViewById(android.R.id.content));
        // A ViewModelProvider keyed on this activity returns the same instance again after a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(typeArgument(getClass(), 0));
        initViews();
    }

    /** Session expiry and error messages of the view model go to the listener (see MultiObserver). */
    public void observeNavigation(ErrorCallbacks.ErrorListener listener, Class<?> target) {
        // Observed with this activity as lifecycle owner, so messages arrive only while it is
        // started and stop when it is destroyed.
        viewModel.getMessageEvent().observe(this, new MultiObserver(this, target, listener, -1));
    }

    /** The view model (0) or binding (1) class: the first superclass that names them, (VM, VDB) in order. */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> typeArgument(Class<?> type, int index) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            // For example, with LoginActivity extends ActivityHost<LoginVM, LoginBinding>, index 0
            // gives LoginVM and index 1 gives LoginBinding; an argument that is still a type
            // variable is not a Class, so the search moves one superclass up.
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getActualTypeArguments()[index] instanceof Class) {
                return (Class<T>) ((ParameterizedType) superType).getActualTypeArguments()[index];
            }
        }
        // Reached when no class up the chain names a concrete class at that position.
        throw new IllegalStateException("No type argument " + index + " for " + type);
    }

    public static <B> B createBinding(Class<?> type, View root) {
        try {
            Class<B> bindingClass = typeArgument(type, 1);
            // A missing public View constructor, or one that throws, is rethrown unchecked, so
            // onCreate fails at once.
            return bindingClass.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
