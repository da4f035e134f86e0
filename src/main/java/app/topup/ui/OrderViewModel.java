/*
 * Backs the top-up screen. Service and class lists are read directly from the cache database's
 * DAOs. The public fields, filled in by the screen, become the arguments of request and execute,
 * and they are read at call time, so they must be set first. Both calls build an operation request
 * for the top-up form, enqueue it through the model's Retrofit ApiService, and return a LiveData
 * that receives the server's reply text.
 */
package app.topup.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.base.BaseViewModel;
import app.network.LiveDataCallback;
import app.ui.handlers.ResourceStatusObserver;
import transfer.OperationRepository;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.TopUpClassesDb;

/**
 * The top-up screen's state: the services and classes of the cache database, and the top-up
 * request and its execution on the server's operation endpoint.
 */
public class OrderViewModel extends BaseViewModel {
    /**
     * Form name sent with every operation request from this screen, ahead of the method name.
     */
    private static final String FORM = "EBS.Android.frmSubscriberTopup";

    public final TopUpModel model;
    /** The service selected on the screen. */
    public String selectedValue;
    public String phoneNumber;
    public String amount;
    public String serviceName;
    public String className;
    public int classId;
    public String optionChecked;

    public OrderViewModel(Application application, TopUpModel model) {
        this.model = model;
    }

    public TopUpModel getModel() {
        return model;
    }

    public ArrayList<String> getServices(String operator) {
        // Passes false as the DAO's flag; getOperationServices differs only in passing true.
        return LoadCacheRepository.getDB().getTopUpServicesDao().getServices(operator, false);
    }

    public ArrayList<String> getOperationServices(String operator) {
        return LoadCacheRepository.getDB().getTopUpServicesDao().getServices(operator, true);
    }

    public ArrayList<String> getAllServices() {
        // Passes a null operator to the same query that getServices uses.
        return getServices(null);
    }

    public ArrayList<String> getAllOperationServices() {
        return getOperationServices(null);
    }

    /** The descriptions of the service's classes; empty for a service topped up by amount. */
    public ArrayList<String> getClasses(String service) {
        ArrayList<String> descriptions = new ArrayList<>();
        for (TopUpClassesDb topUpClass : LoadCacheRepository.getDB().getTopUpClassesDao().getTopUpClassesByService(service)) {
            descriptions.add(topUpClass.getDescription());
        }
        return descriptions;
    }

    /** The id of the class with this description, 0 when there is none. */
    public int getClassId(String text) {
        List<TopUpClassesDb> classes = LoadCacheRepository.getDB().getTopUpClassesDao().getTopUpCLassesByDescription(text);
        // When several classes share the description, only the first match is used.
        return classes.isEmpty() ? 0 : classes.get(0).getId();
    }

    /** Asks the server for the amount of a top-up by amount, class or offer; its reply is the text. */
    public LiveData<String> request(TopUpAction action) {
        // The value depends on the action: Amount sends the typed amount, TopUpClass sends the
        // class description, and Offer sends the class id as text, so classId 12 gives "12".
        String value = action == TopUpAction.Amount ? amount : action == TopUpAction.TopUpClass ? className : String.valueOf(classId);
        // The option flag is "true" only when optionChecked equals "true" exactly; null or any
        // other text sends "false".
        return send("RequestTopUp", phoneNumber, serviceName, action.name(), value, String.valueOf("true".equals(optionChecked)));
    }

    /** Carries out the requested top-up (actionType 1) or offer (2) on the server. */
    public LiveData<String> execute(int actionType) {
        return send("ExecuteTopUp", phoneNumber, serviceName, String.valueOf(actionType));
    }

    /**
     * Shared by request and execute. The response holder starts in loading, LiveDataCallback fills
     * it when the call completes, and ResourceStatusObserver with kind 4 turns each Resource into
     * the plain string of result.
     */
    private LiveData<String> send(String method, String... values) {
        String requestInfo = OperationRepository.requestInfo(FORM, method, values);
        MutableLiveData<Resource<String>> response = new MutableLiveData<>();
        // setValue has to run on the main thread, so send must be called from it; the loading
        // state is set before the call is enqueued.
        response.setValue(Resource.loading());
        model.getRetrofitService(ApiService.class).sendOperation(requestInfo).enqueue(new LiveDataCallback(response, 1));
        MediatorLiveData<String> result = new MediatorLiveData<>();
        // result forwards values only while it has an active observer, but the network call is
        // already enqueued either way.
        result.addSource(response, new ResourceStatusObserver(this, result, 4));
        return result;
    }
}
