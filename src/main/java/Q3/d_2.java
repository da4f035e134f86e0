package Q3;

public class d_2 extends androidx.lifecycle.ViewModel {
    public d_2(android.app.Application application, Q3.Repository repository) {}
}
