package app.api;

import ebs.apps.android.exchange.express.bean.login.ResponseLogin;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSecurityCode;

import request.RequestParams;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The server's operation endpoint and the account calls. */
public interface ApiService {
    /** The operation named by the request info's MethodName; the reply is the server's text. */
    @POST("api/Operation")
    Call<String> sendOperation(@Body String requestInfo);

    /** Checks the security code sent for a password reset. */
    @POST("api/VerifySecurityCode")
    Call<ResponseSecurityCode> verifySecurityCode(@Body RequestParams params);

    /** Sets the new password of the user the security code was sent to. */
    @POST("api/ResetPassword")
    Call<String> resetPassword(@Body RequestParams params);

    /** Logs a user in; the reply carries the user's details or the server's message. */
    @POST("api/Login")
    Call<ResponseLogin> login(@Body RequestParams params);

    /** Registers a new account; the reply is the server's text ("true" when created). */
    @POST("api/Register")
    Call<String> register(@Body RequestParams params);
}
