package transfer;

public class TransferViewModel extends app.base.BaseViewModel {
}
