package J3;

public class r_2 extends androidx.lifecycle.ViewModel {
    public r_2(android.app.Application application, J3.Repository repository) {}
}
