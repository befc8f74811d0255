/*
 * Part of the server stand-in (StubServer): the upload hosts (com/dalrotia/upload/UploadConfig, set by App.useLocalServers).
 * "oss/token" gives the STS credentials the OSS client asks for; "example-bucket/KEY" (the OSS client puts an
 * endpoint that is an IP address in path style and drops its path) keeps the body of a PUT under KEY; "qiniu"
 * keeps the "file" part of a form upload under its "key" field. Each file kept is listed in the collection
 * "uploads" ({key, file}: file is its path below the server's URL); "uploads/KEY" is the public address of the file
 * kept under KEY (UploadConfig.STATIC_URL, QINIU_FILE_URL).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class UploadRoutes {
    private UploadRoutes() {
    }

    static void install(StubServer s) {
        s.route("uploads/*", r -> {
            JsonObject kept = s.store.find("uploads", "key", r.path.substring("uploads/".length()));
            if (kept == null) throw new StubServer.Failure(404, "no upload " + r.path);
            return s.store.file(kept.get("file").getAsString().substring("files/".length()));
        });
        s.route("oss/token", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("StatusCode", 200);
            o.addProperty("AccessKeyId", "local");
            o.addProperty("AccessKeySecret", "local");
            o.addProperty("SecurityToken", "local");
            o.addProperty("Expiration", "2099-01-01T00:00:00Z");
            return o;
        });
        s.route("example-bucket/*", r -> {
            if (!"PUT".equals(r.method)) throw new StubServer.Failure(405, "PUT only");
            return keep(s, r.path.substring("example-bucket/".length()), r.body);
        });
        s.route("qiniu", r -> {
            String key = null;
            byte[] file = null;
            for (Map.Entry<String, byte[]> part : r.parts()) {
                if (part.getKey().contains("name=\"key\"")) key = new String(part.getValue(), StandardCharsets.ISO_8859_1);
                if (part.getKey().contains("name=\"file\"")) file = part.getValue();
            }
            if (key == null || file == null) throw new StubServer.Failure(400, "key and file are needed");
            return keep(s, key, file);
        });
    }

    private static JsonObject keep(StubServer s, String key, byte[] bytes) throws java.io.IOException {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("file", s.store.saveFile(key, bytes));
        s.store.add("uploads", o);
        return o;
    }
}
