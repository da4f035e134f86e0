package C3;

public class w_2 extends androidx.lifecycle.ViewModel {
    public w_2(android.app.Application application, C3.Repository repository) {}
}
