package ebs.apps.android.exchange.express.app.setting_app;

public class SettingViewModel extends androidx.lifecycle.ViewModel {
    public SettingViewModel(android.app.Application application, ebs.apps.android.exchange.express.app.setting_app.SettingModel repository) {}
}
