package ebs.apps.android.exchange.express.app.setting_app;

public class SettingModel {
    public SettingModel(app.core.AppContextProvider apiService) {}
}
