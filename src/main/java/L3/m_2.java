package L3;

public class m_2 extends androidx.lifecycle.ViewModel {
    public m_2(android.app.Application application, L3.Repository repository) {}
}
