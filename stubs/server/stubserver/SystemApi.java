/*
 * Part of the backend stand-in (stubs/server): what the app asks when it starts (latest version,
 * server time). Agreement pages, the share page, the APK and the "about" files are plain files
 * under stubs/server/www.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class SystemApi implements StubServer.Api {
    @Override
    public void register(StubServer server) {
        // The latest release (highest versionCode) of data/system.json, in the update envelope
        // {code: "200", message, data} that VersionUpdateListEntity reads; the app compares it.
        server.raw("/app/anonymous/web/autoUpdateForChineseApp", (call, exchange) -> {
            JsonObject latest = null;
            for (JsonElement e : server.store.table("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                    latest = v;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", latest == null ? "404" : "200");
            o.addProperty("message", latest == null ? "no release" : "success");
            o.add("data", latest == null ? null : latest.deepCopy());
            StubServer.send(exchange, 200, o);
        });
        server.raw("/app/anonymous/web/getCurrentTime", (call, exchange) ->
                StubServer.sendText(exchange, 200, "text/plain", String.valueOf(System.currentTimeMillis())));
    }
}
