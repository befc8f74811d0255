/*
 * Part of the server stand-in (StubServer): the data it serves and keeps. Each NAME.json file of the data folder
 * is one collection (an array) or one object; what the app sends is added to the collections in memory; uploaded
 * files are kept in a temporary folder and served back under files/, as are the files of the data folder's files/.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    private final Map<String, JsonElement> data = new ConcurrentHashMap<>();
    private final File uploads;
    private final File dir;

    Store(File dir) throws IOException {
        File[] files = dir == null ? null : dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                data.put(file.getName().substring(0, file.getName().length() - 5), JsonParser.parseString(StubServer.read(file)));
            }
        }
        this.dir = dir;
        uploads = Files.createTempDirectory("stub-uploads").toFile();
        uploads.deleteOnExit();
    }

    /** The collection NAME (an empty one is created when the data folder has none). */
    public synchronized JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.put(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The object NAME (an empty one is created when the data folder has none). */
    public synchronized JsonObject object(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            data.put(name, e);
        }
        return e.getAsJsonObject();
    }

    /** The first item of collection NAME whose FIELD equals VALUE (as text), or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** The items of collection NAME whose FIELD equals VALUE (as text). */
    public synchronized JsonArray where(String name, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    /** Adds ITEM to collection NAME, giving it the next numeric "id" when it has none. */
    public synchronized JsonObject add(String name, JsonObject item) {
        JsonArray list = list(name);
        if (!item.has("id")) {
            long max = 0;
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("id")) {
                    try {
                        max = Math.max(max, o.get("id").getAsLong());
                    } catch (RuntimeException ignored) {
                        // a non-numeric id does not count
                    }
                }
            }
            item.addProperty("id", max + 1);
        }
        list.add(item);
        return item;
    }

    /** Removes the items of collection NAME whose FIELD equals VALUE; returns how many. */
    public synchronized int remove(String name, String field, String value) {
        JsonArray list = list(name);
        int removed = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject o = list.get(i).getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                list.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /** Keeps an uploaded file; returns its path below the server's base URL. */
    public String saveFile(String name, byte[] bytes) throws IOException {
        String safe = System.nanoTime() + "-" + new File(name).getName();
        Files.write(new File(uploads, safe).toPath(), bytes);
        return "files/" + safe;
    }

    byte[] file(String name) throws IOException {
        File file = new File(uploads, new File(name).getName());
        if (!file.isFile() && dir != null) file = new File(dir, "files/" + new File(name).getName());
        if (!file.isFile()) throw new StubServer.Failure(404, "no such file: " + name);
        return Files.readAllBytes(file.toPath());
    }
}
