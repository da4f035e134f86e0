/*
 * Checks two mappings without any UI. ScreenEventHandler turns an HTTP reply into the Resource
 * that CheckPhoneModel posts, and MultiCallback forwards a Resource's status and message to
 * CheckPhoneViewModel's events. reply calls onResponse directly with a built Retrofit Response and
 * reads checkPhoneData's current value, so no network or looper wait is involved.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.core.AppContextProvider;
import app.di.ScreenEventHandler;
import app.listeners.CheckPhoneModel;
import app.listeners.CheckPhoneViewModel;
import app.listeners.MultiCallback;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import retrofit2.Response;
import testsupport.AppTest;

/** The rules the onboarding jobs rest on: the phone check's reply mapping and the Resource status mapping. */
public class RulesTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CheckPhoneModel model = new CheckPhoneModel(new AppContextProvider(app));

    private Resource<?> reply(int code) {
        // Code 200 gives a success Response with a null body; any other code gives an error
        // Response with an empty body.
        new ScreenEventHandler(1, model).onResponse(null, code == 200 ? Response.success(null) : Response.error(code, ResponseBody.create(null, "")));
        return model.checkPhoneData.getValue();
    }

    @Test
    public void http400And401And500CarryTheServerMessage() {
        // 400, 401 and 500 become FAILURE carrying the message Retrofit puts on a Response.error
        // reply; 404 becomes ERROR; a 200 with a null body still gets the verify error message.
        for (int code : new int[] {400, 401, 500}) {
            assertEquals(Resource.FAILURE, reply(code).status);
            assertEquals("Response.error()", reply(code).message);
        }
        assertEquals(Resource.ERROR, reply(404).status);
        assertEquals("Error when verify PhoneNumber", reply(200).message);
    }

    @Test
    public void resourceStatusReachesTheScreenEvents() {
        CheckPhoneViewModel viewModel = new CheckPhoneViewModel(app, model);
        MultiCallback callback = new MultiCallback(0, viewModel);
        ResponseCheckPhoneNumber known = new Gson().fromJson("{\"resultPhone\":true}", ResponseCheckPhoneNumber.class);
        Resource<?>[] resources = {Resource.loading(), Resource.failure(""), Resource.error(new IOException()), Resource.success(known)};
        // Loading posts no message, failure posts a resource string, and both error and success
        // with this body post the same processing message.
        String[] messages = {null, app.getString(0x7f130298), "تعذر معالجة البيانات", "تعذر معالجة البيانات"};
        for (int i = 0; i < resources.length; i++) {
            callback.onChanged(resources[i]);
            // The status reaches the view model's event unchanged as an int.
            assertEquals(resources[i].status, (int) viewModel.getStatusEvent().getValue());
            assertEquals(messages[i], viewModel.getMessageEvent().getValue());
        }
        // The success body is passed on as the very same object.
        assertSame(known, viewModel.phoneResult.getValue());
    }
}
