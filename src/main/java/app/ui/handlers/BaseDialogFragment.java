/*
 * Supplies the shared setup of dialog screens. The view exists after onCreateView, but the binding
 * and viewModel are assigned only in onViewCreated, just before initViews, so subclasses can use
 * them in initViews and not earlier. The loading, error and message helpers hand off to
 * BaseActivity and MessageToast, so showError and showMessage behave the same.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityHost;
import app.base.BaseActivity;
import app.base.BaseViewModel;
import app.listeners.MultiObserver;
import app.utils.MessageToast;
import callbacks.ErrorCallbacks;

/**
 * A dialog screen with a view model and a binding taken from the type arguments, as ActivityHost
 * does for activities: the layout of getLayoutId() is inflated and bound, the view model obtained
 * through the host activity's (Hilt) factory, then initViews() runs.
 */
public abstract class BaseDialogFragment<VM extends BaseViewModel, VDB> extends DialogFragment {
    public VM viewModel;
    public Object binding;
    public ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself; true would add it twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = ActivityHost.createBinding(getClass(), view);
        // The provider is scoped to the activity, so dialogs of the same activity share one view
        // model instance of that type.
        viewModel = new ViewModelProvider(requireActivity()).get(ActivityHost.<VM>typeArgument(getClass(), 0));
        initViews();
    }

    public void showLoading(String message) {
        // The current dialog is passed in and the returned one is kept, so hideLoading closes
        // whichever dialog is showing.
        loadingDialog = BaseActivity.showLoading(loadingDialog, requireContext(), message);
    }

    public void hideLoading() {
        BaseActivity.hideLoading(loadingDialog);
    }

    public void showError(String message) {
        MessageToast.show(message);
    }

    public void showMessage(String message) {
        MessageToast.show(message);
    }

    /** Session expiry and error messages of the view model go to the listener (see MultiObserver). */
    public void observeNavigation(ErrorCallbacks.ErrorListener listener, Class<?> target) {
        // The fragment is the lifecycle owner, so events stop once the fragment is destroyed; -1
        // is passed as MultiObserver's last argument.
        viewModel.getMessageEvent().observe(this, new MultiObserver(requireActivity(), target, listener, -1));
    }
}
