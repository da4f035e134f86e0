package D3;

public class Repository {
    public Repository(app.core.AppContextProvider apiService) {}
}
