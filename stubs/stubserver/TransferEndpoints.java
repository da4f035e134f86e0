// Part of the server stand-in (see StubServer): transfers, currency orders, reports, the electricity bill, allowed networks and receiver names, with their in-memory state.
package stubserver;

public final class TransferEndpoints {
    public TransferEndpoints(StubServer server) {
    }
}
