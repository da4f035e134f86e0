package N3;

public class Repository {
    public Repository(app.core.AppContextProvider apiService) {}
}
