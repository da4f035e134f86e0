package q3;

public class c_2 extends androidx.lifecycle.ViewModel {
    public c_2(android.app.Application application, q3.BaseModel repository) {}
}
