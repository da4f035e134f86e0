/*
 * Two nested holders: BindsModule has no members, and KeyModule.provide returns Boolean.TRUE on
 * every call.
 */
package ebs.apps.android.exchange.express.app.setting_app;

/** Hilt's modules for SettingViewModel: its key in the view-model key set is always present. */
public class SettingViewModel_HiltModules {
    public static class BindsModule {
    }

    public static class KeyModule {
        public static Boolean provide() {
            return Boolean.TRUE;
        }
    }
}
