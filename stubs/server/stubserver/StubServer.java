/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
 * that keeps its state in memory, seeded from the JSON files in stubs/server/data, and answers in
 * the app's envelope {code, msg, data}. Each area's endpoints live in one Api class beside this
 * file; the pages and files of the web host come from stubs/server/www.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** One endpoint: what it answers becomes the envelope's data. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** An endpoint that writes its own answer (a page, a file, a bare value). */
    public interface RawHandler {
        void handle(Call call, HttpExchange exchange) throws IOException, ApiError;
    }

    /** Ends a call with an envelope code other than 200 (and that HTTP status, for 401). */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    public final Path root;
    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, RawHandler> rawRoutes = new LinkedHashMap<>();

    public StubServer(int port, Path root) throws IOException {
        this.root = root;
        this.store = new Store(root.resolve("data"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::dispatch);
        for (Api api : List.of(new SystemApi(), new AccountApi(), new CatalogApi(), new OrderApi(),
                new StudyApi(), new MiscApi())) {
            api.register(this);
        }
    }

    /** Each area of the backend registers its paths here. */
    public interface Api {
        void register(StubServer server);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public void raw(String path, RawHandler handler) {
        rawRoutes.put(path, handler);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The folder of stubs/server, found from the working directory. */
    public static Path defaultRoot() {
        Path p = Paths.get("stubs", "server");
        return Files.isDirectory(p) ? p : Paths.get(System.getProperty("user.dir"), "stubs", "server");
    }

    private static StubServer shared;

    /**
     * The one server of this JVM, on a free local port, started on first use; it sets the settings
     * that URLS reads when it initialises, so the app's addresses point at it.
     */
    public static synchronized StubServer shared() {
        if (shared == null) {
            try {
                shared = new StubServer(0, defaultRoot()).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("chineseapp.baseUrl", shared.baseUrl());
            System.setProperty("chineseapp.webUrl", shared.baseUrl());
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = new StubServer(port, defaultRoot()).start();
        System.out.println("stub server on " + server.baseUrl());
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(this, exchange);
            String path = exchange.getRequestURI().getPath();
            RawHandler raw = rawRoutes.get(path);
            Handler handler = routes.get(path);
            if (raw != null) {
                raw.handle(call, exchange);
            } else if (handler != null) {
                Object data = handler.handle(call);
                send(exchange, 200, envelope(200, "success", data));
            } else if (!serveFile(exchange, path)) {
                send(exchange, 404, envelope(404, "no such path: " + path, null));
            }
        } catch (ApiError e) {
            send(exchange, e.code == 401 ? 401 : 200, envelope(e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    public static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private boolean serveFile(HttpExchange exchange, String path) throws IOException {
        Path www = root.resolve("www").normalize();
        Path file = www.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!file.startsWith(www) || !Files.isRegularFile(file)) {
            file = store.uploads.resolve(path.replaceFirst("^/+", "")).normalize();
            if (!file.startsWith(store.uploads) || !Files.isRegularFile(file)) {
                return false;
            }
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".html") || name.endsWith(".ftl") ? "text/html; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".json") ? "application/json" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        byte[] body = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        return true;
    }

    public static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        sendText(exchange, status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    public static void sendText(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
