package callbacks;

public class DataLoader {
    public static interface IDataLoadCallback {
        void onMessage(String message);
    }
}
