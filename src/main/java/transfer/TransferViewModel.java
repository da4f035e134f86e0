/*
 * Wraps OperationRepository.call for screens, giving each operation its own MediatorLiveData.
 */
package transfer;

import androidx.lifecycle.MediatorLiveData;

import app.base.BaseViewModel;
import app.ui.handlers.ResourceStatusObserver;

/** The view models of the transfer and currency order screens: an operation's reply, its status and its failure message. */
public class TransferViewModel extends BaseViewModel {
    public final OperationRepository repository;

    public TransferViewModel(OperationRepository repository) {
        this.repository = repository;
    }

    /** The reply of the operation comes out of the result; loading and failures go to the status and message events. */
    public MediatorLiveData<String> operation(String form, String method, String... values) {
        MediatorLiveData<String> reply = new MediatorLiveData<>();
        // The view model itself goes to the observer so status and messages can be raised on it;
        // only reply text reaches the returned LiveData, and the source stays attached for the
        // mediator's life.
        reply.addSource(repository.call(form, method, values), new ResourceStatusObserver(this, reply, 2));
        return reply;
    }
}
