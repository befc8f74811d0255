/*
 * Part of the server stand-in (StubServer): the app API's short videos (mini_videos.json: video {id, title, likeCount,
 * albumId, chapterId, ...}, project {id, name, ...}): the recommended feed, an album's and a chapter's videos, a
 * column's works, likes, comments and following a column, a column's page (mini_projects.json: id, name, classId, sections),
 * the column categories (mini_project_classes.json: id, name) and
 * its course sections' chapters (mini_chapters.json: id, sectionId, title). Kept: mini_video_likes {user, videoId},
 * mini_follows {user, projectId}, mini_comments {id, videoId, user, content, ...}, mini_comment_likes {user, commentId},
 * mini_no_interest {user, videoId}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MiniVideoRoutes {
    private MiniVideoRoutes() {
    }

    static void install(StubServer s) {
        Store st = s.store;
        Accounts acc = s.accounts;
        // The feed: every video the user did not mark as not interesting, a page (page from 1).
        s.route("app/short/video/recommend", r -> {
            String user = acc.userOf(r.header("AccessToken"));
            JsonArray out = new JsonArray();
            for (JsonElement v : st.list("mini_videos")) {
                if (user != null && has(st, "mini_no_interest", user, "videoId", id(v))) continue;
                out.add(view(st, user, v.getAsJsonObject()));
            }
            return MiniRoutes.ok(MiniRoutes.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
        });
        s.route("app/short/video/noInterest", r -> {
            String user = acc.require(r, "AccessToken");
            mark(st, "mini_no_interest", user, "videoId", r.param("videoId"), true);
            return MiniRoutes.ok("");
        });
        // isLike: the state asked for.
        s.route("app/short/video/like", r -> {
            String user = acc.require(r, "AccessToken");
            mark(st, "mini_video_likes", user, "videoId", r.param("videoId"), Boolean.parseBoolean(r.param("isLike")));
            return MiniRoutes.ok("");
        });
        // followed: the state asked for.
        s.route("app/short/project/follow", r -> {
            String user = acc.require(r, "AccessToken");
            mark(st, "mini_follows", user, "projectId", r.param("projectId"), Boolean.parseBoolean(r.param("followed")));
            return MiniRoutes.ok("");
        });
        // A column's works: its videos, a page (page from 1).
        s.route("app/short/project/works", r -> {
            String user = acc.userOf(r.header("AccessToken"));
            JsonArray videos = new JsonArray();
            for (JsonElement v : st.list("mini_videos")) {
                if (v.getAsJsonObject().getAsJsonObject("project").get("id").getAsString().equals(r.param("projectId"))) {
                    videos.add(view(st, user, v.getAsJsonObject()));
                }
            }
            JsonObject works = new JsonObject();
            works.add("videos", MiniRoutes.page(videos, r.intParam("page", 1), r.intParam("pageSize", 10)));
            return MiniRoutes.ok(works);
        });
        // A column's counts (followers, likes of its videos) and whether it has a course (sections) and videos.
        s.route("app/short/project/info", r -> {
            JsonObject project = st.find("mini_projects", "id", r.param("projectId"));
            if (project == null) return MiniRoutes.answer(404, "专栏不存在", "");
            JsonObject info = new JsonObject();
            int likes = 0;
            boolean videos = false;
            for (JsonElement v : st.list("mini_videos")) {
                if (!v.getAsJsonObject().getAsJsonObject("project").get("id").getAsString().equals(r.param("projectId"))) continue;
                videos = true;
                likes += view(st, null, v.getAsJsonObject()).getAsJsonObject("video").get("likeCount").getAsInt();
            }
            info.addProperty("followNum", st.where("mini_follows", "projectId", r.param("projectId")).size());
            info.addProperty("likesNum", likes);
            info.addProperty("shareNum", 0);
            info.addProperty("hasVideo", videos);
            JsonArray sections = project.has("sections") ? project.getAsJsonArray("sections") : new JsonArray();
            info.addProperty("hasCourse", sections.size() > 0);
            info.add("sections", sections);
            return MiniRoutes.ok(info);
        });
        // The columns recommended beside one: the others, followed or not by the user, a page (page from 1).
        s.route("app/short/project/recommend", r -> {
            String user = acc.userOf(r.header("AccessToken"));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mini_projects")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (p.get("id").getAsString().equals(r.param("projectId"))) continue;
                p.remove("sections");
                p.addProperty("isAttended", user != null && has(st, "mini_follows", user, "projectId", p.get("id").getAsString()));
                p.addProperty("followNum", st.where("mini_follows", "projectId", p.get("id").getAsString()).size());
                out.add(p);
            }
            return MiniRoutes.ok(MiniRoutes.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
        });
        // The column categories (mini_project_classes.json: id, name), each with its first three columns (classId).
        s.route("app/short/project/classList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mini_project_classes")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                JsonArray columns = columns(st, acc.userOf(r.header("AccessToken")), c.get("id").getAsString());
                JsonArray first = new JsonArray();
                for (int i = 0; i < Math.min(3, columns.size()); i++) first.add(columns.get(i));
                c.add("projects", first);
                out.add(c);
            }
            return MiniRoutes.ok(out);
        });
        s.route("app/short/project/listByClass", r -> MiniRoutes.ok(columns(st, acc.userOf(r.header("AccessToken")), r.param("classId"))));
        // A course section's chapters (mini_chapters: id, sectionId, title), each with its videos (video.chapterId), a page.
        s.route("app/short/section/chapters", r -> {
            String user = acc.userOf(r.header("AccessToken"));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("mini_chapters", "sectionId", r.param("sectionId"))) {
                JsonObject chapter = e.getAsJsonObject().deepCopy();
                JsonArray videos = new JsonArray();
                for (JsonElement v : st.list("mini_videos")) {
                    JsonObject video = v.getAsJsonObject().getAsJsonObject("video");
                    if (video.has("chapterId") && video.get("chapterId").getAsString().equals(chapter.get("id").getAsString())) videos.add(view(st, user, v.getAsJsonObject()));
                }
                chapter.addProperty("totalCount", videos.size());
                chapter.add("videos", videos);
                out.add(chapter);
            }
            return MiniRoutes.ok(MiniRoutes.page(out, r.intParam("page", 1), r.intParam("pageSize", 10)));
        });
        s.route("app/short/album/videos", r -> MiniRoutes.ok(around(st, acc.userOf(r.header("AccessToken")), "albumId", r)));
        s.route("app/short/chapter/videos", r -> MiniRoutes.ok(around(st, acc.userOf(r.header("AccessToken")), "chapterId", r)));
        // A video's comments, newest first; the user's likes of them (clickStatus 1).
        s.route("app/short/comment/list", r -> {
            String user = acc.userOf(r.header("AccessToken"));
            JsonArray all = new JsonArray();
            JsonArray comments = st.where("mini_comments", "videoId", r.param("videoId"));
            for (int i = comments.size() - 1; i >= 0; i--) all.add(comment(st, user, comments.get(i).getAsJsonObject()));
            return MiniRoutes.ok(MiniRoutes.page(all, r.intParam("page", 1), r.intParam("size", 20)));
        });
        s.route("app/short/comment/add", r -> {
            String user = acc.require(r, "AccessToken");
            String content = r.param("content");
            if (content == null || content.trim().isEmpty()) return MiniRoutes.answer(400, "评论内容不能为空", "");
            JsonObject c = new JsonObject();
            c.addProperty("videoId", Integer.parseInt(r.param("videoId")));
            c.addProperty("user", user);
            c.addProperty("studentName", user);
            c.addProperty("content", content);
            c.addProperty("parentId", r.intParam("parentId", 0));
            c.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            return MiniRoutes.ok(comment(st, user, st.add("mini_comments", c)));
        });
        // type: the state asked for (1 liked).
        s.route("app/short/comment/like", r -> {
            String user = acc.require(r, "AccessToken");
            mark(st, "mini_comment_likes", user, "commentId", r.param("CommentId"), "1".equals(r.param("type")));
            return MiniRoutes.ok("");
        });
    }

    /**
     * The videos of an album or chapter (FIELD) from videoId on, or those before it (up), a page of pageSize; videoId 0:
     * from the first.
     */
    static JsonArray around(Store st, String user, String field, StubServer.Request r) {
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonElement v : st.list("mini_videos")) {
            JsonObject video = v.getAsJsonObject().getAsJsonObject("video");
            if (video.has(field) && video.get(field).getAsString().equals(r.param(field))) all.add(v.getAsJsonObject());
        }
        int at = 0;
        for (int i = 0; i < all.size(); i++) if (id(all.get(i)).equals(r.param("videoId"))) at = i;
        int size = r.intParam("pageSize", 10);
        boolean up = Boolean.parseBoolean(r.param("up"));
        JsonArray out = new JsonArray();
        for (int i = up ? Math.max(0, at - size) : at; i < (up ? at : Math.min(all.size(), at + size)); i++) out.add(view(st, user, all.get(i)));
        return out;
    }

    /** The video as USER sees it: liked and collected by them, its likes, collects and comments counted, its column followed. */
    static JsonObject view(Store st, String user, JsonObject v) {
        JsonObject out = v.deepCopy();
        JsonObject video = out.getAsJsonObject("video");
        String id = id(v);
        int base = video.has("likeCount") ? video.get("likeCount").getAsInt() : 0;
        video.addProperty("likeCount", base + st.where("mini_video_likes", "videoId", id).size());
        video.addProperty("isLike", user != null && has(st, "mini_video_likes", user, "videoId", id));
        video.addProperty("isCollect", user != null && has(st, "mini_collects", user, "videoId", id));
        video.addProperty("collectCount", st.where("mini_collects", "videoId", id).size());
        video.addProperty("commentCount", st.where("mini_comments", "videoId", id).size());
        JsonObject project = out.getAsJsonObject("project");
        project.addProperty("isAttended", user != null && has(st, "mini_follows", user, "projectId", project.get("id").getAsString()));
        return out;
    }

    /** The columns of category CLASS_ID, followed or not by USER. */
    static JsonArray columns(Store st, String user, String classId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.where("mini_projects", "classId", classId)) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.remove("sections");
            p.addProperty("isAttended", user != null && has(st, "mini_follows", user, "projectId", p.get("id").getAsString()));
            out.add(p);
        }
        return out;
    }

    static JsonObject comment(Store st, String user, JsonObject c) {
        JsonObject out = c.deepCopy();
        String id = c.get("id").getAsString();
        out.addProperty("likeCount", st.where("mini_comment_likes", "commentId", id).size());
        out.addProperty("clickStatus", user != null && has(st, "mini_comment_likes", user, "commentId", id) ? 1 : 0);
        return out;
    }

    static String id(JsonElement v) {
        return v.getAsJsonObject().getAsJsonObject("video").get("id").getAsString();
    }

    static boolean has(Store st, String name, String user, String field, String value) {
        for (JsonElement e : st.where(name, "user", user)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return true;
        }
        return false;
    }

    /** Sets (ON) or clears USER's mark on the item of FIELD = VALUE in collection NAME. */
    static void mark(Store st, String name, String user, String field, String value, boolean on) {
        if (value == null) throw new StubServer.Failure(400, "no " + field);
        synchronized (st) {
            JsonArray list = st.list(name);
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject o = list.get(i).getAsJsonObject();
                if (o.get("user").getAsString().equals(user) && o.get(field).getAsString().equals(value)) list.remove(i);
            }
            if (on) {
                JsonObject o = new JsonObject();
                o.addProperty("user", user);
                o.addProperty(field, value);
                st.add(name, o);
            }
        }
    }
}
