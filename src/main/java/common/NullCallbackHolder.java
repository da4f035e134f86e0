package common;

public class NullCallbackHolder {
    public static common.NullCallbackHolder INSTANCE;
}
