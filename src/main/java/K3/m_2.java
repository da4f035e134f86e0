package K3;

public class m_2 extends androidx.lifecycle.ViewModel {
    public m_2(android.app.Application application, K3.Repository repository) {}
}
