/*
 * Adds the bill query to BillViewModel; the payment call the activity uses comes from the parent.
 * queryBill makes a mediator that follows the repository's call through a ResourceStatusObserver
 * and returns it for the activity to observe.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;

import app.ui.handlers.ResourceStatusObserver;

import bill.BillViewModel;

/** The electricity bill screen's view model: the bill's query by subscriber number, then its payment. */
public class WaterElectricityViewModel extends BillViewModel {
    public WaterElectricityViewModel(Application application, WaterElectricityRepository repository) {
        super(repository);
    }

    /** The server's reply: the subscriber's bills (a quoted JSON array) or a message. */
    public MediatorLiveData<String> queryBill(String subscriber) {
        // A new mediator on every query, so each observer gets only the reply of its own query.
        MediatorLiveData<String> reply = new MediatorLiveData<>();
        reply.addSource(repository.call(FORM, "QueryElectricityBill", subscriber), new ResourceStatusObserver(this, reply, 6));
        return reply;
    }
}
