/*
 * Retrofit declaration of two POST calls, each sending a request bean as the JSON body and giving
 * back a typed Call.
 */
package app.api;

import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestCheckSMSCode;
import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestSendPhoneNumber;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckSMSCode;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The phone number check (the server then sends an SMS code) and the SMS code check. */
public interface PhoneApi {
    /**
     * The returned Call does nothing until it is executed or enqueued.
     */
    @POST("api/CheckPhoneNumber")
    Call<ResponseCheckPhoneNumber> checkPhoneNumber(@Body RequestSendPhoneNumber request);

    /**
     * Takes the code the user typed; VerifyModel.checkSMSCode shows how the reply reaches live
     * data.
     */
    @POST("api/CheckSMSCode")
    Call<ResponseCheckSMSCode> checkSMSCode(@Body RequestCheckSMSCode request);
}
