// Part of the server stand-in (see StubServer): the top-up operations: balance, loan check, top-up requests and their execution, with their in-memory state.
package stubserver;

public final class TopUpEndpoints {
    public TopUpEndpoints(StubServer server) {
    }
}
