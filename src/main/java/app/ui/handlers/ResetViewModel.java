package app.ui.handlers;

public class ResetViewModel {
    public <T> T getRetrofitService(Class<T> service) { return null; }
}
