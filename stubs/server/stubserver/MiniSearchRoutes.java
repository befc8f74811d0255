/*
 * Part of the server stand-in (StubServer): the app API's short-video search. It searches the videos (mini_videos.json:
 * title, keywords) and the columns (mini_projects.json: name, description) for the keyword, recommends the most liked
 * videos, and lists the column types (mini_project_classes.json: id, name) with their columns (classId).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MiniSearchRoutes {
    private MiniSearchRoutes() {
    }

    static void install(StubServer s) {
        Store st = s.store;
        Accounts acc = s.accounts;
        // The ten most liked videos, as the user sees them.
        s.route("app/short/search/hotVideos", r -> {
            String user = acc.userOf(r.header("AccessToken"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement v : st.list("mini_videos")) all.add(MiniVideoRoutes.view(st, user, v.getAsJsonObject()));
            all.sort((a, b) -> likes(b) - likes(a));
            JsonArray out = new JsonArray();
            for (int i = 0; i < Math.min(10, all.size()); i++) out.add(all.get(i));
            return MiniRoutes.ok(out);
        });
        s.route("app/short/search/columnTypes", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mini_project_classes")) {
                JsonObject type = new JsonObject();
                type.add("id", e.getAsJsonObject().get("id"));
                type.add("name", e.getAsJsonObject().get("name"));
                out.add(type);
            }
            return MiniRoutes.ok(out);
        });
        s.route("app/short/search/typeColumns", r -> {
            String user = acc.userOf(r.header("AccessToken"));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("mini_projects", "classId", r.param("classId"))) out.add(column(st, user, e.getAsJsonObject()));
            return MiniRoutes.ok(out);
        });
        // The videos whose title or keywords hold the keyword, a page (page from 1).
        s.route("app/short/search/videos", r -> {
            String user = acc.userOf(r.header("AccessToken"));
            String word = keyword(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mini_videos")) {
                JsonObject video = e.getAsJsonObject().getAsJsonObject("video");
                boolean found = holds(video, "title", word);
                if (video.has("keywords")) for (JsonElement k : video.getAsJsonArray("keywords")) found |= k.getAsString().toLowerCase().contains(word);
                if (found) out.add(MiniVideoRoutes.view(st, user, e.getAsJsonObject()));
            }
            return MiniRoutes.ok(MiniRoutes.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
        });
        // The columns whose name or description holds the keyword, a page (page from 1).
        s.route("app/short/project/search", r -> {
            String user = acc.userOf(r.header("AccessToken"));
            String word = keyword(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mini_projects")) {
                JsonObject project = e.getAsJsonObject();
                if (holds(project, "name", word) || holds(project, "description", word)) out.add(column(st, user, project));
            }
            return MiniRoutes.ok(MiniRoutes.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
        });
    }

    static String keyword(StubServer.Request r) {
        String word = r.param("keyword");
        if (word == null || word.trim().isEmpty()) throw new StubServer.Failure(400, "no keyword");
        return word.trim().toLowerCase();
    }

    static boolean holds(JsonObject o, String field, String word) {
        return o.has(field) && o.get(field).getAsString().toLowerCase().contains(word);
    }

    static int likes(JsonObject v) {
        return v.getAsJsonObject("video").get("likeCount").getAsInt();
    }

    /** The column as USER sees it: followed by them or not, and its followers counted. */
    static JsonObject column(Store st, String user, JsonObject project) {
        JsonObject p = project.deepCopy();
        String id = p.get("id").getAsString();
        p.remove("sections");
        p.addProperty("isAttended", user != null && MiniVideoRoutes.has(st, "mini_follows", user, "projectId", id));
        p.addProperty("followNum", st.where("mini_follows", "projectId", id).size());
        return p;
    }
}
