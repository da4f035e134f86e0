/*
 * Sends a login request and returns its outcome as LiveData. The phone number stored in settings
 * goes as it is. The user, password and app version are each encrypted with the native library's
 * key. The request is queued, and its callback later replaces the initial loading value with
 * success or failure.
 */
package login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.base.BaseModel;
import app.base.BaseViewModel;
import app.core.AppContextProvider;
import app.crypto.CryptoUtil;
import app.observers.ResourceCallbackBase;
import app.utils.AppContext;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.login.ResponseLogin;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

import request.RequestParams;

/** View model of the login screen: sends the user and password and reports the outcome to view. */
public class LoginPresenter extends BaseViewModel {
    /**
     * Supplies the Retrofit ApiService that login calls.
     */
    private final BaseModel model = new BaseModel(new AppContextProvider(AppContext.get()));
    public View view;

    /** The screen told of a successful login. */
    public interface View {
        void onLoginSuccess(ResponseLogin response);
    }

    /**
     * A refused login becomes a failure with the server's message, and so does a failed call, so
     * the screen can tell a connection problem from its text.
     */
    public LiveData<Resource<ResponseLogin>> login(String userName, String password) throws Exception {
        RequestParams params = new RequestParams();
        params.put("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
        // An encryption failure is thrown from here, before anything is sent, and no LiveData is
        // returned.
        params.put("UserName", CryptoUtil.encrypt(userName, NativeLibrary.getInstance().getKey()));
        params.put("Password", CryptoUtil.encrypt(password, NativeLibrary.getInstance().getKey()));
        params.put("App_VERSION", CryptoUtil.encrypt(String.valueOf(20), NativeLibrary.getInstance().getKey()));
        // Observers attached right away see loading until the callback sets a result.
        MutableLiveData<Resource<ResponseLogin>> result = new MutableLiveData<>(Resource.loading());
        model.getRetrofitService(ApiService.class).login(params).enqueue(new ResourceCallbackBase<ResponseLogin>() {
            @Override
            public void onSuccess(Object value) {
                ResponseLogin response = (ResponseLogin) value;
                // A null body gives a failure with a null message. A reply whose isResult is false
                // gives failure with the server's own message.
                result.setValue(response != null && response.isResult() ? Resource.success(response) : Resource.failure(response == null ? null : response.getMessage()));
            }

            @Override
            public void onError(Throwable error) {
                result.setValue(Resource.failure(error.getMessage()));
            }
        });
        return result;
    }
}
