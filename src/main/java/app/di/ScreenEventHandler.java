/*
 * Bundles several unrelated callbacks in one class: a Retrofit Callback that reports either to
 * CheckPhoneModel's live data or to a suspended coroutine, a LiveData observer for registration
 * and electricity-bill replies, a spinner click handler, an AppBarLayout insets listener, a
 * builder for Hilt's view-with-fragment component, a Reed-Solomon codeword corrector and a view
 * reveal helper. The caller decides what an instance does through the kind and target it passes.
 * Most methods cast target to a concrete type without checking, so a mismatch fails with
 * ClassCastException. In the builder role, view() must run before build(), because view() is what
 * fills target.
 */
package app.di;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

import databinding.TopUpBinding;

import app.listeners.CheckPhoneModel;

import ebs.apps.android.core.base.ui.spinnerdialog.OnSpinnerItemClick;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import ebs.apps.android.exchange.express.bean.waterElectricity.ResponseQueryElectricity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

import app.utils.MessageToast;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;

import timber.log.Timber;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

/** Shared callback and listener; {@code kind} selects the task it serves and {@code target} holds the object it acts on. */
public final class ScreenEventHandler implements ViewWithFragmentComponentBuilder, Callback, Observer, OnSpinnerItemClick, OnApplyWindowInsetsListener {
    /**
     * Fixed at construction. onFailure, onResponse, onChanged and onClick branch on it, and the
     * other methods ignore it. Kind 1 selects the CheckPhoneModel path, 2 the registration
     * observer and 5 the top-up spinner, while the first constructor treats 4 and 11 specially.
     */
    public final int kind;
    /**
     * Left non-final because view() replaces it, so a builder instance keeps only the last view
     * passed in.
     */
    public Object target;
    /**
     * Starts null. So when the first insets call computes null (the bar does not fit system
     * windows), equals reports no change and nothing is updated.
     */
    private WindowInsetsCompat lastInsets;

    /**
     * Only kinds 4 and 11 build their own target: 4 an empty ArrayList, 11 a Reed-Solomon decoder
     * over the MaxiCode GF(64) field, which transformBytes casts target to. Every other kind
     * starts with a null target.
     */
    public ScreenEventHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.target = new ArrayList<>();
                break;
            case 11:
                this.target = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
                break;
        }
    }

    /**
     * For kinds whose target already exists, such as a CheckPhoneModel, a Continuation, an
     * activity or an AppBarLayout. The object is stored by reference and is not checked against
     * kind.
     */
    public ScreenEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Error-corrects the codewords in place; with a non-zero version only every other codeword is used. */
    public void transformBytes(int offset, int length, int mode, int version, byte[] bytes) throws ChecksumException {
        // The work array holds length + mode codewords, halved by integer division when version is
        // non-zero. Example: length 10, mode 6 and version 1 give 16 / 2 = 8 slots. bytes must
        // hold at least offset + length + mode entries, or the copy loop throws
        // ArrayIndexOutOfBoundsException.
        int[] ints = new int[(length + mode) / (version == 0 ? 1 : 2)];
        for (int i = 0; i < (length + mode); i++) {
            // Version 0 copies every position. Version 1 takes even positions and version 2 odd
            // ones, since i % 2 must equal version - 1. Example: with version 2, i = 5 is kept and
            // goes to slot 2. The & 0xFF mask turns signed bytes into values from 0 to 255.
            if (version == 0 || i % 2 == version - 1) {
                ints[i / (version == 0 ? 1 : 2)] = bytes[i + offset] & 0x000000FF;
            }
        }
        // Any ReedSolomonException from the call is rethrown as ChecksumException, without the original exception attached.
        try {
            ((ReedSolomonDecoder) target).decode(ints, mode / (version == 0 ? 1 : 2));
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
        // Only the first length positions are written back, so the error-correction codewords
        // after them in bytes stay as read. The (byte) cast keeps the low eight bits of each
        // corrected value.
        for (int i = 0; i < length; i++) {
            if (version == 0 || i % 2 == version - 1) {
                bytes[i + offset] = (byte) ints[i / (version == 0 ? 1 : 2)];
            }
        }
    }

    /** Cancels the running animation and shows the view again if it is hidden. */
    public void revealView() {
        RevealAnimation revealSet = (RevealAnimation) target;
        // The hide animation is cancelled whatever the view's state. Only an INVISIBLE view is
        // then made visible and animated, so a VISIBLE or GONE view gets no show animation.
        revealSet.hideAnimation.cancel();
        View view = revealSet.view;
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
            revealSet.prepareShow();
            revealSet.showAnimation.start();
        }
    }

    @Override
    public ViewWithFragmentComponent build() {
        // Throws IllegalStateException if view() was never called and target is still null. A
        // target that is not a View fails the cast first. Each call returns a new component.
        Preconditions.checkBuilderRequirement((View) target, View.class);
        return new ViewWithFragmentComponentImpl();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Kind 1 reports failures to CheckPhoneModel's live data. Every other kind resumes target,
        // a Continuation, with the Throwable as a failure result.
        switch (kind) {
            case 1:
                // The error is logged through Timber before it reaches the live data. setValue is
                // LiveData's main-thread setter, so this callback must run on the main thread.
                Timber.e(t);
                ((CheckPhoneModel) target).checkPhoneData.setValue(Resource.error(t));
                break;
            default: {
                // A null call throws here before resumeWith, so the continuation is left
                // suspended.
                Intrinsics.checkParameterIsNotNull(call, "call");
                ((Continuation) target).resumeWith(ResultKt.createFailure(t));
                break;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 1: {
                // Worked cases: a 404 posts Resource.error wrapping an HttpException, and a 401
                // posts Resource.failure with the status message. A 200 with a body posts
                // Resource.success, and a 200 whose body is null posts Resource.failure with fixed
                // text.
                okhttp3.Response rawResponse = response.raw();
                // 400, 401 and 500 are always treated as failures carrying the raw response's message()
                // text, even if isSuccessful() is true. Other non-successful responses become errors wrapping
                // the whole response.
                if (!rawResponse.isSuccessful() && rawResponse.code() != 401 && rawResponse.code() != 500 && rawResponse.code() != 400) {
                    ((CheckPhoneModel) target).checkPhoneData.setValue(Resource.error(new HttpException(response)));
                } else if (rawResponse.code() == 401 || rawResponse.code() == 500 || rawResponse.code() == 400) {
                    ((CheckPhoneModel) target).checkPhoneData.setValue(Resource.failure(rawResponse.message()));
                } else {
                    Object body = response.body();
                    Timber.d("Response:" + body);
                    // The body is cast without a type check, so the Retrofit call must be declared
                    // to return ResponseCheckPhoneNumber.
                    ResponseCheckPhoneNumber instance = (ResponseCheckPhoneNumber) body;
                    Resource<ResponseCheckPhoneNumber> resource;
                    if (instance != null) {
                        resource = Resource.success(instance);
                    } else {
                        resource = Resource.failure("Error when verify PhoneNumber");
                    }
                    ((CheckPhoneModel) target).checkPhoneData.setValue(resource);
                }
                break;
            }
            default: {
                Intrinsics.checkParameterIsNotNull(call, "call");
                // Success means a 2xx raw status. A non-null body is passed straight to
                // resumeWith, which Kotlin reads as a successful result. Any other status resumes
                // with an HttpException holding the response.
                if (response.raw().isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        ((Continuation) target).resumeWith(body);
                    } else {
                        // A successful response without a body is reported using the called method's name.
                        Class<? extends Invocation> invocationLookup = Invocation.class;
                        okhttp3.Request request = call.request();
                        // Retrofit tags each request with an Invocation naming the interface
                        // method. If the tag is missing, a bare KotlinNullPointerException is
                        // thrown from the callback and the continuation is never resumed.
                        Object obj = request.tag(invocationLookup);
                        Invocation invocationAnnotation = invocationLookup.cast(obj);
                        if (invocationAnnotation == null) {
                            throw new KotlinNullPointerException();
                        } else {
                            Method declaringMethod = invocationAnnotation.method();
                            Intrinsics.checkExpressionValueIsNotNull(declaringMethod, "method");
                            Class declaringClass = declaringMethod.getDeclaringClass();
                            Intrinsics.checkExpressionValueIsNotNull(declaringClass, "method.declaringClass");
                            StringBuilder sb = new StringBuilder();
                            sb.append("Response from ");
                            sb.append(declaringClass.getName());
                            sb.append('.');
                            sb.append(declaringMethod.getName());
                            sb.append(" was null but response body type was declared as non-null");
                            // Example: a method getUser declared on interface api.UserService
                            // gives "Response from api.UserService.getUser was null but response
                            // body type was declared as non-null".
                            String message = sb.toString();
                            ((Continuation) target).resumeWith(ResultKt.createFailure(new KotlinNullPointerException(message)));
                        }
                    }
                } else {
                    ((Continuation) target).resumeWith(ResultKt.createFailure(new HttpException(response)));
                }
                break;
            }
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                // Any reply containing "true" in any letter case counts as success, so a quoted
                // "True" qualifies. A null value throws NullPointerException at toLowerCase. On
                // failure the reply is toasted with its double quotes removed.
                boolean result = ((String) value).toLowerCase().contains("true");
                RegisterNewAccountActivity activity = (RegisterNewAccountActivity) target;
                if (result) {
                    MessageToast.show("تم إنشاء الحساب بنجاح");
                    // After the success toast, the activity opens CheckPhoneActivity through its
                    // own openActivity.
                    activity.openActivity(CheckPhoneActivity.class);
                } else {
                    String reply = (String) value;
                    MessageToast.show(reply.replace("\"", ""));
                }
                break;
            }
            default: {
                String reply = (String) value;
                // Every kind other than 2 lands here and expects a Water_ElectricityActivity
                // target. A null reply does nothing.
                if (reply != null) {
                    boolean contains = reply.contains("ElectricityBillID");
                    Water_ElectricityActivity instance = (Water_ElectricityActivity) target;
                    if (contains) {
                        // Only a reply containing both "ElectricityBillID" and "SubscriberID" is
                        // parsed as bills. A reply with neither, or with just the first, is shown
                        // in an OK dialog with its double quotes removed.
                        if (reply.contains("SubscriberID")) {
                            // The reply holds a JSON array stored as a quoted string. Dropping the
                            // quote before "[{" and after "}]", then every backslash, restores a
                            // plain array. Example: "[{\"Name\":\"x\"}]" with its outer quotes
                            // becomes [{"Name":"x"}]. Backslashes inside values are removed too.
                            String resultFinal = reply.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\", "");
                            // Malformed JSON makes Gson throw JsonSyntaxException out of
                            // onChanged.
                            ResponseQueryElectricity[] responseQueryElectricityByString = new Gson().fromJson(resultFinal, ResponseQueryElectricity[].class);
                            // Only the first bill is shown. An empty array leaves the screen as it
                            // was and shows no dialog.
                            if (responseQueryElectricityByString.length > 0) {
                                instance.electricityBill = responseQueryElectricityByString[0];
                                // The bill is kept on the activity and its fields are written into
                                // the result views. Then the result title, button and footer
                                // appear while the query container is set GONE, switching the
                                // screen from the form to the result.
                                instance.binding.resultLayout.setVisibility(View.VISIBLE);
                                instance.binding.contractNoText.setText(String.valueOf(instance.electricityBill.getContractNo()));
                                instance.binding.nameText.setText(String.valueOf(instance.electricityBill.getName()));
                                instance.binding.customerTypeText.setText(String.valueOf(instance.electricityBill.getType_Of_Customer()));
                                instance.binding.yearText.setText(String.valueOf(instance.electricityBill.getpYear()));
                                instance.binding.monthText.setText(String.valueOf(instance.electricityBill.getpMonth()));
                                instance.binding.branchNoText.setText(String.valueOf(instance.electricityBill.getBranchNo()));
                                instance.binding.totalOwedText.setText(String.valueOf(instance.electricityBill.getTotal_Amd_Owed()));
                                instance.binding.resultButton.setVisibility(View.VISIBLE);
                                instance.binding.resultTitle.setVisibility(View.VISIBLE);
                                instance.binding.resultFooter.setVisibility(View.VISIBLE);
                                instance.binding.queryContainer.setVisibility(View.GONE);
                            }
                        } else {
                            MyDialog.getInstance().showOkDialog(instance, "استعلام عن فاتورة الكهرباء", reply.replace("\"", ""));
                        }
                    } else {
                        MyDialog.getInstance().showOkDialog(instance, "استعلام عن فاتورة الكهرباء", reply.replace("\"", ""));
                    }
                }
                break;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) target;
        WindowInsetsCompat result;
        // target must be the AppBarLayout whose flag is checked here, which need not be the view v
        // passed in.
        if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
            result = insets;
        } else {
            result = null;
        }
        // The insets passed in are always returned as they are. The stored value may instead be
        // null, depending on ViewCompat.getFitsSystemWindows.
        // The stored insets, draw flag and layout are updated only when the value changes. Drawing
        // is enabled only with a status bar foreground and a positive top inset.
        if (!ObjectsCompat.equals(this.lastInsets, result)) {
            this.lastInsets = result;
            // Example: with a status bar foreground and a top inset of 24, willDraw is true and
            // setWillNotDraw(false) lets the bar draw. With no foreground, a null stored value or
            // a top inset of 0, drawing stays off.
            boolean willDraw = appBarLayout.getStatusBarForeground() != null && (result != null ? result.getSystemWindowInsetTop() : 0) > 0;
            appBarLayout.setWillNotDraw(!willDraw);
            // Schedules a layout pass after the stored insets change.
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public void onClick(String item, int position) {
        switch (kind) {
            case 5:
                // Kind 5 expects a TopUpActivity target. Every other kind expects an
                // AccountStatementReportActivity and only fills its selection input. position is
                // ignored in both branches.
                TopUpActivity instance = (TopUpActivity) target;
                TopUpBinding binding = instance.binding;
                // The field is filled before selectService runs.
                binding.serviceTextView.setText(item);
                instance.selectService(item);
                break;
            default:
                ((AccountStatementReportActivity) target).binding.selectionInput.setText(item);
                break;
        }
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        // A null view throws NullPointerException from checkNotNull. Otherwise the view replaces
        // target and this is returned, so build() can follow in a chain.
        target = Preconditions.checkNotNull(view);
        return this;
    }
}
