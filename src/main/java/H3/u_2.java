package H3;

public class u_2 extends androidx.lifecycle.ViewModel {
    public u_2(android.app.Application application, H3.Repository repository) {}
}
