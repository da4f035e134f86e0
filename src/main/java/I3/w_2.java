package I3;

public class w_2 extends androidx.lifecycle.ViewModel {
    public w_2(android.app.Application application, I3.Repository repository) {}
}
