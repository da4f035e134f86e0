package databinding;

public class ActivityBuyCurrencyOrderBinding extends androidx.databinding.ViewDataBinding {
    public ActivityBuyCurrencyOrderBinding(android.view.View root) { super(root); }
    public android.view.View formLayout;
}
