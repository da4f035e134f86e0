// Part of the server stand-in (see StubServer): phone check, SMS code, security code, password reset, login and register, with their in-memory state.
package stubserver;

public final class OnboardingEndpoints {
    public OnboardingEndpoints(StubServer server) {
    }
}
