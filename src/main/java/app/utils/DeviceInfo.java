package app.utils;

public class DeviceInfo {
    public static String getDeviceId(android.content.Context context) { return null; }
}
