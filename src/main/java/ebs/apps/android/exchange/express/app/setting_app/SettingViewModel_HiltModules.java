package ebs.apps.android.exchange.express.app.setting_app;

public class SettingViewModel_HiltModules {
    public static class BindsModule {
    }
    public static class KeyModule {
        public static Boolean provide() { return null; }
    }
}
