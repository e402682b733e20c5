// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * In-memory data: named collections of JSON rows (loaded from the seed file) and uploaded files.
 * Rows are returned live, so a handler changes a row in place; copy one (deepCopy) before
 * shaping it into a reply.
 */
public final class Store {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Handler.Raw> files = new HashMap<>();
    private long nextId = 100001;

    /** Reads a seed file and the files of the folder "seed" beside it (collection name to rows). */
    public static Store load(Path seed) throws IOException {
        Store store = new Store();
        store.read(seed);
        Path more = seed.resolveSibling("seed");
        if (Files.isDirectory(more)) {
            try (var files = Files.list(more)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                    store.read(file);
                }
            }
        }
        return store;
    }

    /** Adds the rows of one seed file: a JSON object of collection name to array of rows. */
    private void read(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        root.entrySet().forEach(e -> e.getValue().getAsJsonArray()
                .forEach(row -> insert(e.getKey(), row.getAsJsonObject())));
    }

    /** Property {@code backend.seed}, else {@code stubs/seed.json}, relative to the working directory. */
    public static Path defaultSeed() {
        return Path.of(System.getProperty("backend.seed", "stubs/seed.json")).toAbsolutePath();
    }

    public synchronized List<JsonObject> list(String name) {
        return new ArrayList<>(table(name));
    }

    /** Rows whose field, read as text, equals value (numbers match their plain text, 1 = "1"). */
    public synchronized List<JsonObject> findAll(String name, String field, String value) {
        return table(name).stream().filter(r -> Objects.equals(text(r.get(field)), value)).toList();
    }

    public synchronized JsonObject find(String name, String field, String value) {
        return findAll(name, field, value).stream().findFirst().orElse(null);
    }

    public synchronized JsonObject get(String name, String id) {
        return find(name, "id", id);
    }

    /** Adds the row, giving it a new unique "id" when it has none. */
    public synchronized JsonObject insert(String name, JsonObject row) {
        if (text(row.get("id")) == null) {
            String id;
            do {
                id = String.valueOf(nextId++);
            } while (get(name, id) != null);
            row.addProperty("id", id);
        }
        table(name).add(row);
        return row;
    }

    /** Copies the given fields onto the row with this id; returns the row, or null if there is none. */
    public synchronized JsonObject update(String name, String id, JsonObject changes) {
        JsonObject row = get(name, id);
        if (row != null) {
            changes.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        }
        return row;
    }

    /** Removes the rows whose field equals value; returns how many went. */
    public synchronized int remove(String name, String field, String value) {
        List<JsonObject> gone = findAll(name, field, value);
        table(name).removeAll(gone);
        return gone.size();
    }

    public synchronized void putFile(String path, Handler.Raw content) {
        files.put(path, content);
    }

    public synchronized Handler.Raw file(String path) {
        return files.get(path);
    }

    /** A row's field read as a whole number (numbers and number text alike); 0 when absent or not a number. */
    public static int num(JsonObject row, String field) {
        try {
            String text = row == null ? null : text(row.get(field));
            return text == null ? 0 : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JSON value as text: null for absent or JSON null, whole numbers without ".0". */
    public static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            return e.toString();
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble()) && !Double.isInfinite(p.getAsDouble())) {
            return String.valueOf(p.getAsLong());
        }
        return p.getAsString();
    }

    /** The current time as the app reads times: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }
}
