package bill;

public class BillViewModel extends app.base.BaseViewModel {
}
