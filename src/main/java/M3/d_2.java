package M3;

public class d_2 extends androidx.lifecycle.ViewModel {
    public d_2(android.app.Application application, q3.BaseModel repository) {}
}
