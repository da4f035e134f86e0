package G3;

public class j_2 extends androidx.lifecycle.ViewModel {
    public j_2(android.app.Application application, G3.Repository repository) {}
}
