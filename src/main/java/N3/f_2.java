package N3;

public class f_2 extends androidx.lifecycle.ViewModel {
    public f_2(android.app.Application application, N3.Repository repository) {}
}
