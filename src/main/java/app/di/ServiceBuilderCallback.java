/*
 * One class plays a different callback role depending on kind, and target holds the object that
 * role acts on. Kind 2 handles an order response for a buy-currency screen, and other kinds used
 * as an observer refresh a notification list. Kind 5 sets up an entry list with a gap in its
 * numbering. Other methods serve as a service builder, a spinner click, an SMS code reader, a
 * Retrofit callback resuming a coroutine, and a reflective factory. Each method casts target to
 * the type it expects, so target must match the role in use.
 */
package app.di;

import android.app.Service;

import androidx.lifecycle.Observer;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

import ebs.apps.android.core.base.ui.spinnerdialog.OnSpinnerItemClick;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.notification.ListNotifyFragment;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.utils.OnSmsCatchListener;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import entry.IndexedEntry;

import factory.InstanceFactory;

import output.EntryWriter;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One class implements several callbacks. kind selects the behaviour, and target holds whatever
 * that role needs: a constructor, an activity, a fragment, a service, an entry list or a
 * Continuation.
 */
public class ServiceBuilderCallback implements ServiceComponentBuilder, OnSmsCatchListener, Observer, OnSpinnerItemClick, InstanceFactory, Callback
{
    /**
     * Read only by the constructor and onChanged; every other method ignores it.
     */
    public final int kind;
    public Object target;

    public ServiceBuilderCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            // Only kind 5 starts with a list for addItem, getItem and writeTo; every other kind
            // starts with a null target until a caller assigns one.
            case 5:
                this.target = new ArrayList<IndexedEntry>();
                break;
            default:
                this.target = null;
        }
    }

    @Override
    public Object createInstance() {
        try {
            // target must be a no-argument Constructor. A failure thrown inside it is rethrown
            // with the original exception as the cause, while an access failure is treated as
            // impossible.
            return ((Constructor)target).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + target + " with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke " + target + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void onChanged(Object object) {
        switch (kind) {
            // A response counts as a success only if it contains both "ID" and "RowVersion". The
            // form is cleared only on success, and any other text is shown with its double quotes
            // removed. A null response does nothing, because the else belongs to the inner if.
            case 2:
                String response = (String) object;
                if(response!=null)
                if(response.contains("ID")&&response.contains("RowVersion")) {
                    if(!((BuyCurrencyOrderActivity)(target)).isRequestMode)
                      MyDialog.getInstance().showOkDialog(((BuyCurrencyOrderActivity)(target)), ((BuyCurrencyOrderActivity)(target)).getString( 2131952315) ,"تمت العملبة بنجاح");
                      else
                    {
                        MyDialog.getInstance().showOkDialog(((BuyCurrencyOrderActivity)(target)), ((BuyCurrencyOrderActivity)(target)).getString( 2131952315) ,"تم ارسال الطلب بنجاح");

                    }
                    TaskEditText.clearForm(((BuyCurrencyOrderActivity) target).binding.formLayout);
                }else {
                    MyDialog.getInstance().showOkDialog(((BuyCurrencyOrderActivity)(target)), ((BuyCurrencyOrderActivity) target).getString( 2131951723), response.replace("\"" ,""));

                }
                break;

            // After this, notifyList and filterList point to the same list instance that the
            // adapter was refreshed with.
            default:
                List data = (List)object;

                ((ListNotifyFragment)(target)).notifyList=data;
                ((ListNotifyFragment)(target)).adapter.refreshData(((ListNotifyFragment)(target)).notifyList );
                ((ListNotifyFragment)(target)).filterList= ((ListNotifyFragment)(target)).notifyList;
                break;

        }
    }

    // Entries get consecutive indices, with index 4 left out.
    public void addItem(IndexedEntry value) {
        // An entry that is already registered is skipped, so it never gets a second index.
        if (value.registered) return;

        int position = ((ArrayList) target).size();
        // Example: list sizes 0 to 3 give indices 0 to 3; at size 4 the index is 5, and at size 5
        // it is 6.
        if (position >= 4) position++;

        value.index = position;
        value.registered = true;
        ((ArrayList) target).add(value);
    }

    public IndexedEntry getItem(int position) {
        // Positions above 4 shift down by one to undo the gap, so getItem(5) reads list slot 4.
        if (position > 4) position--;

        return (IndexedEntry) ((ArrayList) target).get(position);
    }

    public void writeTo(EntryWriter sink) throws IOException {
        // Entries are written in insertion order.
        Iterator i = ((ArrayList) target).iterator();
        while (i.hasNext()) {
            sink.write((IndexedEntry) i.next());
        }
    }

    /**
     * The chosen text goes into the receiver name field; the position is not used.
     */
    @Override
    public void onClick(String item, int position) {
        ((SendTransferActivity) target).binding.receiverName.setText(item);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        target = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        Preconditions.checkBuilderRequirement((Service) target, Service.class);
        // The service is only checked for presence and is not passed to the component.
        return new ServiceComponentImpl();

    }

    @Override
    public void onSmsCatch(String message) {
        String code="";

        // Extract the number of length 6 from the message
        int n = 6;
        // \b\d{6}\b matches runs of exactly six digits with word boundaries on both sides. The
        // loop keeps the last match, so "123456 then 654321" yields "654321".
        Pattern pattern = Pattern.compile("\\b\\d{" + n + "}\\b");
        Matcher matcher = pattern.matcher(message);
        while (matcher.find()) {
            code = matcher.group(0);
        }

        ((VerifyActivity) target).binding.codeInput.setText(code);
        // The input field is set even when no code was found, but verification starts only for a
        // non-empty code.
        if (!code.isEmpty()) {
            VerifyActivity.verifyCode((VerifyActivity)target);

        }

    }

    @Override
    public void onResponse(Call call, Response response) {
       ((Continuation)target).resumeWith(response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A failure is wrapped by ResultKt.createFailure and handed to the waiter as a value, not thrown.
             ((Continuation) target).resumeWith(ResultKt.createFailure(t));
    }
}
