/*
 * Reports one repository result as a single Resource on the MutableLiveData: kinds 0 to 2 expect a
 * Boolean, and every other kind expects a String. Every onError branch is the same and wraps the
 * throwable with Resource.error. On success, a non-null value becomes Resource.success and null
 * becomes Resource.failure(null), so downstream observers take their failure branch instead of
 * receiving null data.
 */
package app.ui.handlers;

import app.observers.ResourceCallbackBase;

import ebs.apps.android.core.data.bean.Resource;

public final class ValueResourceCallback extends ResourceCallbackBase {
    public final int kind;
    /**
     * Raw-typed; this class writes only Resource objects to it.
     */
    public final androidx.lifecycle.MutableLiveData liveData;

    public ValueResourceCallback(androidx.lifecycle.MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void onError(Throwable error) {
        // All ten branches do the same thing, and any kind value not listed is covered by the
        // default.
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
            case 4:
                this.liveData.setValue(Resource.error(error));
                return;
            case 5:
                this.liveData.setValue(Resource.error(error));
                return;
            case 6:
                this.liveData.setValue(Resource.error(error));
                return;
            case 7:
                this.liveData.setValue(Resource.error(error));
                return;
            case 8:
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
                // Boolean.FALSE is non-null, so a false answer becomes success carrying false, not
                // failure; only a null Boolean is reported as failure.
                Boolean bool = (Boolean) value;
                this.liveData.setValue(bool != null ? Resource.success(bool) : Resource.failure(null));
                return;
            case 1:
                Boolean bool2 = (Boolean) value;
                this.liveData.setValue(bool2 != null ? Resource.success(bool2) : Resource.failure(null));
                return;
            case 2:
                Boolean bool3 = (Boolean) value;
                this.liveData.setValue(bool3 != null ? Resource.success(bool3) : Resource.failure(null));
                return;
            case 3:
                // From kind 3 on, the payload is cast to String, so passing a Boolean under these
                // kinds fails the cast.
                String str = (String) value;
                this.liveData.setValue(str != null ? Resource.success(str) : Resource.failure(null));
                return;
            case 4:
                String str2 = (String) value;
                this.liveData.setValue(str2 != null ? Resource.success(str2) : Resource.failure(null));
                return;
            case 5:
                String str3 = (String) value;
                this.liveData.setValue(str3 != null ? Resource.success(str3) : Resource.failure(null));
                return;
            case 6:
                String str4 = (String) value;
                this.liveData.setValue(str4 != null ? Resource.success(str4) : Resource.failure(null));
                return;
            case 7:
                String str5 = (String) value;
                this.liveData.setValue(str5 != null ? Resource.success(str5) : Resource.failure(null));
                return;
            case 8:
                String str6 = (String) value;
                this.liveData.setValue(str6 != null ? Resource.success(str6) : Resource.failure(null));
                return;
            default:
                // Kinds above 8 and negative kinds land here and are treated as String results.
                String str7 = (String) value;
                this.liveData.setValue(str7 != null ? Resource.success(str7) : Resource.failure(null));
                return;
        }
    }
}
