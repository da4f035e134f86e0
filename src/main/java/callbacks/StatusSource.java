/*
 * A LiveData of integer statuses with two observe helpers that unwrap each value and pass it to a
 * status observer or to a result listener. Both follow the owner's lifecycle.
 */
package callbacks;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/** The status event of a view model: each Resource status (0 loading, 1-3 done) as it happens. */
public class StatusSource extends MutableLiveData<Integer> {
    public void observeStatus(LifecycleOwner owner, StatusObserver observer) {
        observe(owner, status -> observer.onStatusChanged(status));
    }

    public void observeStatus(LifecycleOwner owner, ResultCallbacks.OnResultListener listener) {
        observe(owner, status -> listener.onResultCode(status));
    }

    public interface StatusObserver {
        void onStatusChanged(int status);
    }
}
