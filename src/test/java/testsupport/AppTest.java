/*
 * Base for the Robolectric tests. Before each test it starts a fresh StubServer and points
 * SettingUtil's base URL at it, and after each test it stops it. idle runs what the main looper
 * holds, and waitFor repeats idle with short sleeps so results posted back from other threads get
 * handled.
 */
package testsupport;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import stubserver.StubServer;

/**
 * Shared base of the Robolectric tests: a random key for the NativeLibrary stand-in, the server
 * stand-in started and the base-URL setting pointed at it; {@link #waitFor} idles the main looper
 * until an HTTP round trip has come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new server for each test, reached by subclasses to read or change its state or to stop it.
     */
    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = startStubServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Sets a random key, starts the server stand-in and points the base-URL setting at it. */
    public static StubServer startStubServer() throws IOException {
        // A new UUID for every test, so no key carries over from one test to the next.
        System.setProperty("express.native.key", UUID.randomUUID().toString());
        StubServer stub = StubServer.start();
        // The stored base URL must follow this server, since every test gets a new one.
        SettingUtil.getInstance().setBaseUrl(stub.url());
        return stub;
    }

    /** Runs what the main looper holds now. */
    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; fails after 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        // A wall-clock deadline rather than looper time, because the awaited work runs off the
        // main thread and idling alone does not advance it.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling before each check applies whatever the main thread has been handed so far.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s");
            }
            try {
                // Short sleeps give other threads time to post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failed assertion.
                throw new AssertionError(e);
            }
        }
    }
}
