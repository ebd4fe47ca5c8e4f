/* Part of the backend stand-in (stubs/server): accounts, users and their profiles. */
package stubserver;

public class AccountApi implements StubServer.Api {
    @Override
    public void register(StubServer server) {
        server.route("/managerNationality/getList", call -> server.store.table("nationalities"));
    }
}
