package app.topup.ui;

public class OrderViewModel extends app.base.BaseViewModel {
    public OrderViewModel(android.app.Application application, app.topup.ui.TopUpModel model) {}
    public String selectedValue;
    public String phoneNumber;
    public String amount;
    public String serviceName;
    public String className;
    public int classId;
    public String optionChecked;
    public Object getModel() { return null; }
    public int getClassId(String text) { return 0; }
    public androidx.lifecycle.LiveData request(app.topup.ui.TopUpAction action) { return null; }
    public java.util.ArrayList<String> getServices(String operator) { return null; }
    public java.util.ArrayList<String> getOperationServices(String operator) { return null; }
    public java.util.ArrayList<String> getAllServices() { return null; }
    public java.util.ArrayList<String> getAllOperationServices() { return null; }
}
