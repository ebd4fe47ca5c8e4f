/* Part of the backend stand-in (stubs/server): one request, its parameters and its caller. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Call {
    public final StubServer server;
    public final String method;
    public final String path;
    /** Query, form and top-level JSON fields, as strings. */
    public final Map<String, String> params = new HashMap<>();
    /** Multipart file parts by field name. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, String> fileNames = new HashMap<>();
    public final String token;
    /** "http://host:port" as the caller reached this server (its own address when no Host came). */
    public final String origin;
    public final byte[] body;
    public JsonElement json;

    Call(StubServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        token = exchange.getRequestHeaders().getFirst("Authentication");
        String host = exchange.getRequestHeaders().getFirst("Host");
        origin = host == null || host.isEmpty() ? server.baseUrl() : "http://" + host;
        body = exchange.getRequestBody().readAllBytes();
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, params, files, fileNames);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (!text.isEmpty()) {
            parseForm(text);
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    /** An absolute address on this server for a path such as "/a.png". */
    public String url(String path) {
        return origin + path;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String fallback) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /** A parameter that must be there, else code 400 with the parameter's name. */
    public String required(String name) throws StubServer.ApiError {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new StubServer.ApiError(400, name + " is required");
        }
        return v.trim();
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The page of rows that the "page" (from 1) and "size" parameters ask for. */
    public <T> List<T> slice(List<T> rows, int defaultSize) {
        return slice(rows, "page", "size", defaultSize);
    }

    public <T> List<T> slice(List<T> rows, String pageName, String sizeName, int defaultSize) {
        int size = Math.max(1, intParam(sizeName, defaultSize));
        int from = Math.max(0, (intParam(pageName, 1) - 1) * size);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    /** The signed-in user of the "Authentication" token, else HTTP 401. */
    public JsonObject user() throws StubServer.ApiError {
        JsonObject user = token == null ? null : server.store.userOfToken(token);
        if (user == null) {
            throw new StubServer.ApiError(401, "not logged in");
        }
        return user;
    }

    /** The signed-in user, or null when the call carries no valid token. */
    public JsonObject userOrNull() {
        return token == null ? null : server.store.userOfToken(token);
    }
}
