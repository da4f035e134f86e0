package databinding;

public class DetailsMessageBinding extends androidx.databinding.ViewDataBinding {
    public DetailsMessageBinding(android.view.View root) { super(root); }
    public android.view.View emptyView;
    public androidx.recyclerview.widget.RecyclerView messagesList;
}
