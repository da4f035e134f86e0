// Stand-in for the app's native library: the key that encrypts request fields comes from the
// setting "express.native.key" (a system property), which the server stand-in reads too. No key
// is written in code.
package ebs.apps.android.exchange.express.nativelibrary;

public class NativeLibrary {
    private static final NativeLibrary INSTANCE = new NativeLibrary();

    public static NativeLibrary getInstance() {
        return INSTANCE;
    }

    public String getKey() {
        return System.getProperty("express.native.key");
    }
}
