/*
 * Part of the server stand-in (StubServer): the course SDK's course server (the host App gives CacheApi and
 * DownloadQueue: the base URL + "course/"; the course page's ArticleApi asks its "course/…" paths below it). Answers
 * are {flag, infos, data}, flag 1 = done; the user is the sid the request carries (no sid: no user). Data:
 * course_details.json (a course's detail as the page reads it, plus "courses": a package course's courses, and
 * "related": related course ids), course_catalogues.json (course_id, lessons: the chapter tree, latest_live_array,
 * now_today, last_learn), course_appraisals.json (course_id, user_name, star, content, add_time, ...),
 * course_coupons.json (coupon_id, course_id, name, parvalue, quota, validity_s, validity_e), course_videos.json
 * (lesson_id, key, segments: a lesson's video, served as a playlist with its key and segments), course_materials.json
 * (lesson_id, name, files: a material lesson's file, served as a ZIP of those files). A package's contents and
 * a course's packages (courses_in_package) are computed from "courses". Kept: course_enrolments {user, course_id}
 * (free courses only: a priced course is bought through the order page), course_favorites {user, course_id},
 * course_coupon_receipts {user, coupon_id}, course_appraisals (submitted ones), course_exam_handins {user, answer_id}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class CourseRoutes {
    static final String C = "course/course/";

    private CourseRoutes() {
    }

    static JsonObject answer(int flag, String infos, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", flag);
        o.addProperty("infos", infos);
        o.add("data", StubServer.GSON.toJsonTree(data));
        return o;
    }

    static String user(StubServer.Request r) {
        String sid = r.param("sid");
        return sid == null || sid.isEmpty() ? null : sid;
    }

    static JsonObject course(Store st, String id) {
        JsonObject c = st.find("course_details", "id", id);
        if (c == null) throw new StubServer.Failure(404, "no course " + id);
        return c;
    }

    static boolean kept(Store st, String name, String user, String field, String value) {
        if (user == null) return false;
        for (JsonElement e : st.where(name, "user", user)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return true;
        }
        return false;
    }

    /** The price the page charges: the spike price while a spike runs (status 2, 3), else the preferential one. */
    static String price(JsonObject c) {
        String spike = c.has("is_spike_status") ? c.get("is_spike_status").getAsString() : "0";
        return spike.equals("0") || spike.equals("1") ? c.get("old_preferential").getAsString() : c.get("price").getAsString();
    }

    static JsonObject listed(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "title", "image", "price", "lesson_num", "course_validity"}) o.add(f, c.get(f));
        o.add("preferential", c.get("old_preferential"));
        o.add("lessonnum", c.get("lesson_num"));
        return o;
    }

    static JsonArray courses(Store st, JsonObject c, String field) {
        JsonArray out = new JsonArray();
        if (c.has(field)) {
            for (JsonElement id : c.getAsJsonArray(field)) out.add(listed(course(st, id.getAsString())));
        }
        return out;
    }

    /** The bytes of one video segment. */
    static final int SEGMENT = 4096;

    /** A lesson of any course's catalogue (its chapters' and sections' lists), or null. */
    static JsonObject lesson(Store st, String id) {
        for (JsonElement c : st.list("course_catalogues")) {
            JsonObject found = lesson(c.getAsJsonObject().getAsJsonArray("lessons"), id);
            if (found != null) return found;
        }
        return null;
    }

    static JsonObject lesson(JsonArray rows, String id) {
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("id").getAsString().equals(id)) return row;
            JsonObject found = row.has("list") ? lesson(row.getAsJsonArray("list"), id) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** A material's name, size and address (the size and address also stand as url and size: its download). */
    static JsonObject material(StubServer s, String id) throws IOException {
        JsonObject material = s.store.find("course_materials", "lesson_id", id);
        if (material == null) return null;
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.add("name", material.get("name"));
        data.addProperty("size", String.valueOf(zip(material).length));
        data.addProperty("uri", s.url() + C + "materials/" + id + "/" + id + "_notes.zip");
        data.add("url", data.get("uri"));
        return data;
    }

    /** The material's file: a ZIP holding each of its files (a line of text naming it). */
    static byte[] zip(JsonObject material) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (JsonElement name : material.getAsJsonArray("files")) {
                ZipEntry entry = new ZipEntry(name.getAsString());
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write((name.getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static void install(StubServer s) {
        Store st = s.store;
        s.route(C + "detail", r -> {
            String user = user(r);
            String id = r.param("course_id");
            JsonObject c = course(st, id).deepCopy();
            c.remove("courses");
            c.remove("related");
            c.addProperty("is_buy", kept(st, "course_enrolments", user, "course_id", id) ? "1" : "0");
            c.addProperty("is_favorite", kept(st, "course_favorites", user, "course_id", id) ? "1" : "0");
            // course_validity: the end of the course's term in seconds ("0": no end).
            String validity = c.has("course_validity") ? c.get("course_validity").getAsString() : "0";
            c.addProperty("is_expired", !validity.equals("0") && Long.parseLong(validity) < System.currentTimeMillis() / 1000 ? "1" : "0");
            JsonArray packages = new JsonArray();
            for (JsonElement e : st.list("course_details")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.has("courses")) continue;
                for (JsonElement member : p.getAsJsonArray("courses")) {
                    if (member.getAsString().equals(id)) {
                        JsonObject pack = new JsonObject();
                        pack.add("package_course_id", p.get("id"));
                        JsonArray list = new JsonArray();
                        for (JsonElement m : p.getAsJsonArray("courses")) {
                            JsonObject item = new JsonObject();
                            JsonObject mc = course(st, m.getAsString());
                            for (String f : new String[]{"id", "title", "image", "price", "lesson_num"}) item.add(f, mc.get(f));
                            list.add(item);
                        }
                        pack.add("list", list);
                        packages.add(pack);
                    }
                }
            }
            c.add("courses_in_package", packages);
            return answer(1, "", c);
        });
        s.route(C + "catalogue", r -> {
            JsonObject catalogue = st.find("course_catalogues", "course_id", r.param("course_id"));
            return catalogue == null ? answer(0, "没有目录", null) : answer(1, "", catalogue);
        });
        s.route(C + "packages", r -> answer(1, "", courses(st, course(st, r.param("course_id")), "courses")));
        s.route(C + "related", r -> {
            JsonArray related = courses(st, course(st, r.param("course_id")), "related");
            int count = r.intParam("count", 10);
            while (related.size() > count) related.remove(related.size() - 1);
            return answer(1, "", related);
        });
        // A page of 10, newest first; grade 1–5: those with that many stars.
        s.route(C + "appraise", r -> {
            JsonArray all = st.where("course_appraisals", "course_id", r.param("course_id"));
            int[] stars = new int[6];
            int sum = 0;
            for (JsonElement e : all) {
                int star = e.getAsJsonObject().get("star").getAsInt();
                stars[star]++;
                sum += star;
            }
            String grade = r.param("grade");
            JsonArray chosen = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject a = all.get(i).getAsJsonObject();
                if (grade == null || grade.isEmpty() || grade.equals("0") || a.get("star").getAsString().equals(grade)) chosen.add(a);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", String.valueOf(all.size()));
            data.addProperty("average", all.size() == 0 ? 0 : Math.round((float) sum / all.size()));
            JsonObject grades = new JsonObject();
            for (int i = 1; i <= 5; i++) grades.addProperty(String.valueOf(i), String.valueOf(stars[i]));
            data.add("star_grade", grades);
            data.add("list", MiniRoutes.page(chosen, r.intParam("page", 1), 10));
            return answer(1, "", data);
        });
        s.route(C + "appraise/submit", r -> {
            String user = user(r);
            String id = r.param("course_id");
            if (!kept(st, "course_enrolments", user, "course_id", id)) return answer(0, "报名后才能评价", null);
            JsonObject a = new JsonObject();
            a.addProperty("course_id", id);
            a.addProperty("user_name", user);
            a.addProperty("star", r.param("star"));
            a.addProperty("content", r.param("content"));
            a.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            a.addProperty("is_hot", "0");
            st.add("course_appraisals", a);
            return answer(1, "评价成功", null);
        });
        s.route(C + "coupons", r -> {
            String user = user(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("course_coupons", "course_id", r.param("course_id"))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("receive", kept(st, "course_coupon_receipts", user, "coupon_id", c.get("coupon_id").getAsString()) ? "1" : "0");
                out.add(c);
            }
            return answer(1, "", out);
        });
        s.route(C + "coupon/receive", r -> {
            String user = user(r);
            if (user == null) return answer(-1, "请先登录", null);
            String coupon = r.param("coupon_id");
            if (st.find("course_coupons", "coupon_id", coupon) == null) return answer(0, "没有这张优惠券", null);
            if (kept(st, "course_coupon_receipts", user, "coupon_id", coupon)) return answer(0, "已领取", null);
            JsonObject receipt = new JsonObject();
            receipt.addProperty("user", user);
            receipt.addProperty("coupon_id", coupon);
            st.list("course_coupon_receipts").add(receipt);
            return answer(1, "领取成功", null);
        });
        s.route(C + "collect", r -> {
            String user = user(r);
            if (user == null) return answer(-1, "请先登录", null);
            String id = r.param("course_id");
            JsonObject data = new JsonObject();
            if (kept(st, "course_favorites", user, "course_id", id)) {
                JsonArray list = st.list("course_favorites");
                for (int i = list.size() - 1; i >= 0; i--) {
                    JsonObject f = list.get(i).getAsJsonObject();
                    if (f.get("user").getAsString().equals(user) && f.get("course_id").getAsString().equals(id)) list.remove(i);
                }
                data.addProperty("status", "0");
            } else {
                JsonObject f = new JsonObject();
                f.addProperty("user", user);
                f.addProperty("course_id", id);
                st.list("course_favorites").add(f);
                data.addProperty("status", "1");
            }
            return answer(1, "", data);
        });
        // Only a free course is taken here; data.flag "1" taken, "-2" taken before.
        s.route(C + "enroll", r -> {
            String user = user(r);
            if (user == null) return answer(-1, "请先登录", null);
            String id = r.param("course_id");
            if (!price(course(st, id)).equals("0.00")) return answer(-2, "该课程需购买", null);
            JsonObject data = new JsonObject();
            if (kept(st, "course_enrolments", user, "course_id", id)) {
                data.addProperty("flag", "-2");
            } else {
                JsonObject e = new JsonObject();
                e.addProperty("user", user);
                e.addProperty("course_id", id);
                st.list("course_enrolments").add(e);
                data.addProperty("flag", "1");
            }
            return answer(1, "报名成功", data);
        });
        // No coins are kept for anyone: an exchange always finds too few.
        // A lesson's video (course_videos.json: lesson_id, key, segments): its playlist, key and segments under vod/.
        s.route(C + "lesson/video", r -> {
            String id = r.param("lesson_id");
            JsonObject video = st.find("course_videos", "lesson_id", id), lesson = lesson(st, id);
            if (st.find("course_materials", "lesson_id", id) != null) return answer(1, "", material(s, id));
            if (video == null || lesson == null) return answer(0, "视频不存在", null);
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.add("name", lesson.get("name"));
            data.add("lesson_title", lesson.get("name"));
            data.add("lesson_type", lesson.get("lesson_type"));
            data.add("length_time", lesson.get("video_length"));
            data.addProperty("size", String.valueOf(video.get("segments").getAsInt() * SEGMENT));
            data.addProperty("url", s.url() + C + "vod/" + id + "/" + id + "_playlist.m3u8");
            data.add("key", video.get("key"));
            return answer(1, "", data);
        });
        // The playlist names its key (asked with the lesson's key as zgKeys) and its segments by full URLs.
        s.route(C + "vod/*", r -> {
            String[] at = r.path.substring((C + "vod/").length()).split("/");
            JsonObject video = st.find("course_videos", "lesson_id", at[0]);
            if (video == null || at.length != 2) throw new StubServer.Failure(404, "no such file: " + r.path);
            String base = s.url() + C + "vod/" + at[0] + "/";
            int segments = video.get("segments").getAsInt();
            if (at[1].equals(at[0] + "_playlist.m3u8")) {
                StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-KEY:METHOD=AES-128,URI=\"" + base + "key?lesson_id=" + at[0] + "\"\n");
                for (int i = 0; i < segments; i++) m3u8.append("#EXTINF:10,\n").append(base).append(i).append(".zg\n");
                return m3u8.append("#EXT-X-ENDLIST\n").toString();
            }
            if (at[1].equals("key")) {
                if (!video.get("key").getAsString().equals(r.param("zgKeys"))) throw new StubServer.Failure(403, "wrong key");
                return Arrays.copyOf(video.get("key").getAsString().getBytes(StandardCharsets.UTF_8), 16);
            }
            if (at[1].matches("\\d+\\.zg") && Integer.parseInt(at[1].substring(0, at[1].length() - 3)) < segments) {
                byte[] segment = new byte[SEGMENT];
                Arrays.fill(segment, (byte) at[1].charAt(0));
                return segment;
            }
            throw new StubServer.Failure(404, "no such file: " + r.path);
        });
        // A material lesson (course_materials.json: lesson_id, name, files): its file, a ZIP of the named files.
        s.route(C + "material", r -> {
            JsonObject material = material(s, r.param("lesson_id"));
            return material == null ? answer(0, "资料不存在", null) : answer(1, "", material);
        });
        s.route(C + "materials/*", r -> {
            String[] at = r.path.substring((C + "materials/").length()).split("/");
            JsonObject material = st.find("course_materials", "lesson_id", at[0]);
            if (material == null || at.length != 2 || !at[1].equals(at[0] + "_notes.zip")) throw new StubServer.Failure(404, "no such file: " + r.path);
            return zip(material);
        });
        s.route(C + "exchange", r -> answer(0, "金币不足", null));
        s.route(C + "exam/status", r -> answer(1, "", kept(st, "course_exam_handins", user(r), "answer_id", r.param("answer_id")) ? "1" : "0"));
    }
}
