/*
 * Sends an electricity bill payment through the repository as the PayElectricityBill method of the
 * water-and-electricity form, and exposes the outcome as a string LiveData.
 */
package bill;

import androidx.lifecycle.MediatorLiveData;

import app.base.BaseViewModel;
import app.ui.handlers.ResourceMessageObserver;

import transfer.OperationRepository;

/** A bill's payment: the server's reply, or its failure as a message. */
public class BillViewModel extends BaseViewModel {
    public static final String FORM = "EBS.Android.frmWaterElectricity";
    public final OperationRepository repository;

    public BillViewModel(OperationRepository repository) {
        this.repository = repository;
    }

    public MediatorLiveData<String> payBill(String billId, String subscriberId, String amount) {
        MediatorLiveData<String> reply = new MediatorLiveData<>();
        // Each call makes a new mediator, so each payment has its own result;
        // ResourceMessageObserver with kind 3 turns the repository's Resource into the reply text.
        reply.addSource(repository.call(FORM, "PayElectricityBill", billId, subscriberId, amount), new ResourceMessageObserver(this, reply, 3));
        return reply;
    }
}
