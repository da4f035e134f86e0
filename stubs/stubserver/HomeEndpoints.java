// Part of the server stand-in (see StubServer): the home, settings, notifications, sync and account screens, with their in-memory state.
package stubserver;

public final class HomeEndpoints {
    public HomeEndpoints(StubServer server) {
    }
}
