package D3;

public class g_2 extends androidx.lifecycle.ViewModel {
    public g_2(android.app.Application application, D3.Repository repository) {}
}
