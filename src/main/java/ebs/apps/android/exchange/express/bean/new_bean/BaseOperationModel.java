/*
 * Builds the JSON body of one operation call. Method, form and operation id go in as strings,
 * every parameter is turned to text inside a Params array, and the request object goes in as a
 * Gson tree.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/** The request info of the operation endpoint: which method of which form, its parameters and request. */
public class BaseOperationModel {
    public static JsonObject getRequestInfo(ArrayList<Object> params, String method, String form, OperationType.OperationID type, Object request) {
        JsonObject info = new JsonObject();
        info.addProperty("MethodName", method);
        info.addProperty("FormName", form);
        info.addProperty("OperationID", type.name());
        JsonArray array = new JsonArray();
        for (Object param : params) {
            // String.valueOf turns numbers into their decimal text and null into the text null, so
            // Params only ever holds strings; an empty list gives an empty array, while a null
            // list throws.
            array.add(String.valueOf(param));
        }
        info.add("Params", array);
        info.add("Request", new Gson().toJsonTree(request));
        return info;
    }
}
