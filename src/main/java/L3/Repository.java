package L3;

public class Repository {
    public Repository(app.core.AppContextProvider apiService) {}
}
