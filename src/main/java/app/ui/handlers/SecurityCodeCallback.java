/*
 * Converts one repository result into a single Resource written to the MutableLiveData. Every
 * onError branch wraps the throwable the same way. On success, kind 0 expects a
 * ResponseSecurityCode, kinds 1 and 2 a DataList, and any other kind a String. A null payload, or
 * a DataList whose list is empty, becomes Resource.failure(null).
 */
package app.ui.handlers;

import app.observers.ResourceCallbackBase;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSecurityCode;

import timber.log.Timber;

public final class SecurityCodeCallback extends ResourceCallbackBase {
    public final int kind;
    public final androidx.lifecycle.MutableLiveData liveData;

    public SecurityCodeCallback(androidx.lifecycle.MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void onError(Throwable error) {
        // All four branches are identical; the kind does not change how errors are handled.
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
            default:
                this.liveData.setValue(Resource.error(error));
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.kind) {
            case 0:
                ResponseSecurityCode responseSecurityCode = (ResponseSecurityCode) value;
                // The log line is written only on success, after the value has been passed to
                // liveData.setValue.
                if (responseSecurityCode != null) {
                    this.liveData.setValue(Resource.success(responseSecurityCode));
                    Timber.d("AccountInfoModelonResponse:Cache");
                    return;
                }
                this.liveData.setValue(Resource.failure(null));
                return;
            case 1:
                DataList dataList = (DataList) value;
                // The null check covers the DataList itself before getDataList() is read; a
                // DataList with no items gives failure, and one with two items gives success.
                this.liveData.setValue(dataList != null && dataList.getDataList().size() > 0 ? Resource.success(dataList) : Resource.failure(null));
                return;
            case 2:
                DataList dataList2 = (DataList) value;
                // Same rule as kind 1, applied to a second list request.
                this.liveData.setValue(dataList2 != null && dataList2.getDataList().size() > 0 ? Resource.success(dataList2) : Resource.failure(null));
                return;
            default:
                // Any kind outside 0 to 2 is treated as a String result.
                String str = (String) value;
                this.liveData.setValue(str != null ? Resource.success(str) : Resource.failure(null));
                return;
        }
    }
}
