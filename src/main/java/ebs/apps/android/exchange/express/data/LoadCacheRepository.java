package ebs.apps.android.exchange.express.data;

public class LoadCacheRepository {
    public static ebs.apps.android.exchange.express.data.LoadCacheRepository getInstance(app.core.AppContextProvider provider) { return null; }
    public static ebs.apps.android.exchange.express.data.LoadCacheRepository.Db getDB() { return null; }
    public static class Db {
        public ebs.apps.android.exchange.express.data.LoadCacheRepository.NotifyDao getNotifyDao() { return null; }
        public ebs.apps.android.exchange.express.data.LoadCacheRepository.TopUpClassesDao getTopUpClassesDao() { return null; }
    }
    public static class NotifyDao {
        public void updateNotyByExtraId(Object extraId) {  }
    }
    public static class TopUpClassesDao {
        public java.util.List<ebs.apps.android.exchange.express.data.database.entity.TopUpClassesDb> getTopUpCLassesByDescription(String description) { return null; }
    }
}
