/*
 * Part of the backend stand-in (stubs/server): its state. Every file data/NAME.json holds an object
 * whose members are tables (arrays of records); they are loaded once and then live in memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private long lastId = 1000;
    /** Where uploaded files are kept; they are served back at "/" + their name. */
    public final Path uploads;
    /** Mail that the backend would send: one line a message, readable by a run. */
    public final Path outbox;

    Store(Path dataDir) throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path file : files) {
                JsonObject o = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    tables.put(e.getKey(), e.getValue().getAsJsonArray());
                }
            }
        }
        uploads = Files.createTempDirectory("stub-uploads").toRealPath();
        outbox = Path.of(System.getProperty("stubserver.outbox", "target/stub-outbox.txt")).toAbsolutePath();
    }

    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    public synchronized List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject o : rows(table, r -> r.has(field) && !r.get(field).isJsonNull()
                && r.get(field).getAsString().equals(value))) {
            return o;
        }
        return null;
    }

    public synchronized JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    public synchronized void remove(String table, JsonObject row) {
        table(table).remove(row);
    }

    public synchronized long nextId() {
        return ++lastId;
    }

    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("id").getAsString());
        return token;
    }

    public synchronized void logout(String token) {
        sessions.remove(token);
    }

    public synchronized JsonObject userOfToken(String token) {
        String id = sessions.get(token);
        return id == null ? null : find("users", "id", id);
    }

    /** Keeps an uploaded file and answers the path it is served at. */
    public String saveUpload(String fileName, byte[] content) {
        String name = nextId() + "-" + (fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        try {
            Files.write(uploads.resolve(name), content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "/" + name;
    }

    /** Writes a message that the backend would send by e-mail to the outbox. */
    public synchronized void mail(String to, String subject, String text) {
        try {
            Files.createDirectories(outbox.getParent());
            Files.writeString(outbox, to + "\t" + subject + "\t" + text + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
