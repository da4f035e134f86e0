/*
 * Turns an operation (form, method and ordered string values) into request-info text and sends it
 * through ApiService.sendOperation. Each value is encrypted with the native library's key before
 * BaseOperationModel builds the request. The reply reaches the caller through a LiveData that
 * ValueResourceCallback fills.
 */
package transfer;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.api.ApiService;
import app.base.BaseModel;
import app.core.AppContextProvider;
import app.crypto.CryptoUtil;
import app.ui.handlers.ValueResourceCallback;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

/** The operation endpoint as the transfer, order and bill repositories call it. */
public class OperationRepository extends BaseModel {
    public OperationRepository(AppContextProvider provider) {
        super(provider);
    }

    /**
     * Sends the method of the form with its values encrypted, in order. The result starts as
     * loading and becomes the server's reply text (or its failure).
     */
    public MutableLiveData<Resource<String>> call(String form, String method, String... values) {
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        // Set before the request is queued, so loading comes before any reply value.
        result.setValue(Resource.loading());
        getRetrofitService(ApiService.class).sendOperation(requestInfo(form, method, values)).enqueue(new ValueResourceCallback(result, 3));
        return result;
    }

    /** The request info of the form's method, its values encrypted in order. */
    public static String requestInfo(String form, String method, String... values) {
        // Being public and static, the same text can be built without sending; the values keep
        // their order, so ("100", "7") become the list of encrypted 100, then encrypted 7.
        return BaseOperationModel.getRequestInfo(encrypt(values), method, form, OperationType.OperationID.CallMethod, null).toString();
    }

    /** The values encrypted with the native library's key, in order; a failure prints its trace. */
    private static ArrayList<Object> encrypt(String... values) {
        ArrayList<Object> params = new ArrayList<>();
        try {
            // Each value is encrypted on its own with the key fetched again for it.
            for (String value : values) {
                params.add(CryptoUtil.encrypt(value, NativeLibrary.getInstance().getKey()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }
}
