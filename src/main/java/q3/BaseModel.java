package q3;

public class BaseModel {
    public BaseModel(app.core.AppContextProvider apiService) {}
}
