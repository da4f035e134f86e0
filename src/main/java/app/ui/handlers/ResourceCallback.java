/*
 * Each call to onSuccess or onError writes exactly one Resource to the shared MutableLiveData.
 * LiveData.setValue must run on the main thread, so these callbacks have to be invoked there. A
 * null payload is reported as a failure rather than a success, so observers reach their failure
 * branch instead of receiving null data.
 */
package app.ui.handlers;

import app.observers.ResourceCallbackBase;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;

/**
 * Turns a repository result into a Resource and passes it to liveData.setValue. The kind selects the
 * expected payload type.
 */
public final class ResourceCallback extends ResourceCallbackBase {
    public final int kind;
    /**
     * Raw-typed, so the compiler does not check what observers expect; this class writes only
     * Resource objects to it.
     */
    public final androidx.lifecycle.MutableLiveData liveData;

    public ResourceCallback(androidx.lifecycle.MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void onError(Throwable error) {
        // Every branch is the same: the throwable is wrapped with Resource.error whatever the
        // kind.
        switch (this.kind) {
            case 0:
                this.liveData.setValue(Resource.error(error));
                return;
            case 1:
                this.liveData.setValue(Resource.error(error));
                return;
            case 2:
                this.liveData.setValue(Resource.error(error));
                return;
            case 3:
                this.liveData.setValue(Resource.error(error));
                return;
            default:
                this.liveData.setValue(Resource.error(error));
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.kind) {
            case 0:
                String str = (String) value;
                // failure(null) carries no text; if that leaves Resource.message empty, the
                // observers in this package fall back to their error_registrationservice message.
                this.liveData.setValue(str != null ? Resource.success(str) : Resource.failure(null));
                return;
            case 1:
                DataList dataList = (DataList) value;
                // A null inner list and an empty one both give failure, so a DataList holding zero
                // items reports failure while one holding a single item reports success.
                this.liveData.setValue(dataList.getDataList() != null && dataList.getDataList().size() > 0 ? Resource.success(dataList) : Resource.failure(null));
                return;
            case 2:
                String str2 = (String) value;
                this.liveData.setValue(str2 != null ? Resource.success(str2) : Resource.failure(null));
                return;
            case 3:
                String str3 = (String) value;
                this.liveData.setValue(str3 != null ? Resource.success(str3) : Resource.failure(null));
                return;
            default:
                String str4 = (String) value;
                this.liveData.setValue(str4 != null ? Resource.success(str4) : Resource.failure(null));
                return;
        }
    }
}
