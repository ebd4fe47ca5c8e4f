/* Part of the backend stand-in (stubs/server): the endpoints of one area of the app. */
package stubserver;

public class MiscApi implements StubServer.Api {
    @Override
    public void register(StubServer server) {
    }
}
