/*
 * Part of the server stand-in (StubServer): the mini app API (com/pelvavex/mini/model/remote/*) at the root of the
 * server's URL (App.kt points AppConfig's base URL there). Answers are BaseJson: {code, msg, data}, success code 200
 * (RequestSuccess); the user is the one whose token the AccessToken header carries.
 * Sign-in is MiniAccountRoutes' (users kept in "users"). Data: mini_courses.json (courseId, courseName, salePrice, subjectId, courseType, costType, playType,
 * isRecorded (1: a recorded course), teacherName (its teacher in mini_teachers), activityType 2: a flash sale at seckillPrice
 * until seckillEndTime (ms), ...),
 * mini_lessons.json (lessonId, courseId, lessonName, isFreeWatch, videoCode, videoLength (s): a lesson with a length has a
 * video, served under video/CODE.m3u8 as the video library gives it, groupId and groupName: a course whose lessons are in
 * more than one group lists them by group in its timetable, ...), mini_data.json (a course's files: its 资料), mini_banners.json,
 * mini_version.json (the update check's version file: lastVersion, force, downloadUrl, releaseNotes),
 * mini_coupons.json (userCouponId, courseId 0 = any, couponMoney, minMoney, endTime yyyy-MM-dd), mini_areas.json (code, name, parentCode),
 * mini_teachers.json (teacherId, teacherName, teacherPhoto, intro, number, teachingPhilosophy, teachAchieve, teachStyle),
 * mini_shop_select.json (the shop's filter choices: filters, protocol, prices as {id, name}),
 * mini_problems.json (the help centre's entries, grouped by type: id, name, problemTypeId, problemTypeName; content: the
 * answer its page shows, WebPages),
 * mini_live_goods.json (the courses on sale in a live lesson's room: lessonId, courseId),
 * mini_news.json (the articles of the news catalogues; 46: the daily practice), mini_books.json and mini_book_catalogs.json (the books).
 * Kept: users, addresses, the cart, orders (waiting for payment until a test calls markPaid), owned courses, watch records,
 * the live lessons' and courses' reminders;
 * mini_parcels.json: the courier's parcels (LogisticCode, State, Traces: AcceptTime, AcceptStation).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class MiniRoutes {
    private MiniRoutes() {
    }

    static JsonObject answer(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : StubServer.GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ok(Object data) {
        return answer(200, "success", data);
    }

    static JsonArray page(JsonArray all, int pageNum, int pageSize) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < all.size() && i < from + pageSize; i++) out.add(all.get(i));
        return out;
    }

    /** The test's own call: marks the order (of the mini API or the mall) paid and gives its buyer the course. */
    public static void markPaid(StubServer s, String orderNum) {
        JsonObject order = s.store.find("mini_orders", "orderNum", orderNum);
        if (order == null) {
            s.store.find("mall_orders", "orderNum", orderNum).addProperty("status", 1);
            return;
        }
        order.addProperty("status", 2);
        order.addProperty("payWay", "微信支付");
        order.addProperty("payTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        for (JsonElement c : order.getAsJsonArray("courseList")) {
            own(s.store, order.get("user").getAsString(), c.getAsJsonObject().get("courseId").getAsString());
        }
    }

    static void own(Store st, String user, String courseId) {
        JsonObject o = new JsonObject();
        o.addProperty("user", user);
        o.addProperty("courseId", courseId);
        if (!owns(st, user, courseId)) st.add("mini_owned", o);
    }

    static boolean owns(Store st, String user, String courseId) {
        for (JsonElement e : st.where("mini_owned", "user", user)) {
            if (e.getAsJsonObject().get("courseId").getAsString().equals(courseId)) return true;
        }
        return false;
    }

    /** The course as the user sees it: isBuy 1 when owned, else 2 (to buy or sign up for: term choice, lessons locked), with its lessons. */
    static JsonObject course(Store st, String user, String courseId) {
        JsonObject c = st.find("mini_courses", "courseId", courseId);
        if (c == null) throw new StubServer.Failure(404, "no course " + courseId);
        c = c.deepCopy();
        c.addProperty("isBuy", user != null && owns(st, user, courseId) ? 1 : 2);
        JsonArray lessons = st.where("mini_lessons", "courseId", courseId).deepCopy();
        long now = System.currentTimeMillis();
        for (JsonElement l : lessons) {
            // A lesson's state from its times: 1 not started, 2 on air, 3 over (a replay).
            JsonObject o = l.getAsJsonObject();
            o.addProperty("status", now < o.get("startTime").getAsLong() ? 1 : now <= o.get("endTime").getAsLong() ? 2 : 3);
            // How far the user watched it (the player's last report).
            JsonObject w = user == null ? null : st.find("mini_watch", "key", user + "/" + str(o, "lessonId"));
            if (w != null) o.add("playedSec", w.get("playedSec"));
        }
        c.add("lessonList", lessons);
        // The teacher of the course (its teacher page's id).
        JsonObject teacher = st.find("mini_teachers", "teacherName", str(c, "teacherName"));
        if (teacher != null) c.add("teacherID", teacher.get("teacherId"));
        // A reminder the user booked for the course (its table's booking, a flash sale's appointment).
        boolean booked = user != null && MiniVideoRoutes.has(st, "mini_appointments", user, "courseId", courseId);
        c.addProperty("orderSeckillStatus", booked ? 1 : 0);
        // A flash sale on now: the detail's sale fields (its price, the time left in ms).
        if (onSale(c)) {
            c.addProperty("seckillCourseYn", 1);
            c.addProperty("seckillStatus", 2);
            c.addProperty("seckillRemainTime", c.get("seckillEndTime").getAsLong() - System.currentTimeMillis());
            c.add("seckillPirce", c.get("seckillPrice"));
        }
        // The timetable's entry of the course: its hours (lessons), whether its lessons are in groups (then listed by
        // lessonGroup/list and getLessonByCid's groupId) and whether it has materials (the 资料 tab).
        JsonObject entry = new JsonObject();
        for (String k : new String[]{"courseId", "courseName", "salePrice", "startTime", "endTime", "isRecorded"}) if (c.has(k)) entry.add(k, c.get(k));
        entry.addProperty("courseHour", lessons.size());
        entry.addProperty("isBook", booked ? 1 : 0);
        entry.addProperty("groupYn", lessonGroups(lessons).size() > 1 ? 1 : 0);
        entry.addProperty("hasData", st.where("mini_data", "courseId", courseId).size() > 0);
        if (lessonGroups(lessons).size() <= 1) entry.add("lessonList", lessons);
        JsonArray groups = new JsonArray();
        groups.add(entry);
        c.add("groupList", groups);
        return c;
    }

    /** The files of course COURSE_ID (mini_data), their addresses on this server. */
    static JsonArray files(StubServer s, String courseId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store.where("mini_data", "courseId", courseId)) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("fileUrl", s.url() + f.get("fileUrl").getAsString());
            out.add(f);
        }
        return out;
    }

    /** Whether course C's flash sale (activityType 2) runs now. */
    static boolean onSale(JsonObject c) {
        return c.has("activityType") && c.get("activityType").getAsInt() == 2 && c.has("seckillEndTime")
                && c.get("seckillEndTime").getAsLong() > System.currentTimeMillis();
    }

    /** The price course C is bought at: its flash-sale price while the sale runs, else its sale price. */
    static double price(JsonObject c) {
        return c.get(onSale(c) ? "seckillPrice" : "salePrice").getAsDouble();
    }

    /** The lesson groups of LESSONS (their groupId and groupName), in the order of their first lesson. */
    static JsonArray lessonGroups(JsonArray lessons) {
        JsonArray groups = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement l : lessons) {
            String id = str(l.getAsJsonObject(), "groupId");
            if (id == null || !seen.add(id)) continue;
            JsonObject g = new JsonObject();
            g.addProperty("id", Integer.parseInt(id));
            g.addProperty("groupName", str(l.getAsJsonObject(), "groupName"));
            groups.add(g);
        }
        return groups;
    }

    /** The course with only the lessons of group GROUP_ID (all of them when it is null or 0: a course without groups). */
    static JsonObject lessonsOf(JsonObject course, String groupId) {
        JsonArray lessons = new JsonArray();
        for (JsonElement l : course.getAsJsonArray("lessonList")) {
            if (groupId == null || "0".equals(groupId) || groupId.equals(str(l.getAsJsonObject(), "groupId"))) lessons.add(l);
        }
        course.add("lessonList", lessons);
        return course;
    }

    /** A book as the user sees it: isBuy and isOpen 1 when the user owns the book's course. */
    static JsonObject book(Store st, String user, JsonObject b) {
        b = b.deepCopy();
        int bought = user != null && owns(st, user, b.get("cid").getAsString()) ? 1 : 0;
        b.addProperty("isBuy", bought);
        b.addProperty("isOpen", bought);
        return b;
    }

    static void install(StubServer s) {
        Store st = s.store;
        Accounts acc = s.accounts;
        installVideos(s);
        // The version file of the update check (UpgradeRepo), as it stands in the data folder.
        s.route("teacher/android/android-version.json", r -> st.object("mini_version"));
        s.route("teacher/android/android-version-test.json", r -> st.object("mini_version"));
        // A teacher (mini_teachers.json) and the courses that name that teacher.
        s.route("app/short/teacher/detail", r -> {
            JsonObject t = st.find("mini_teachers", "teacherId", r.param("teacherId"));
            return t == null ? answer(500, "讲师不存在", null) : ok(t);
        });
        s.route("app/short/teacher/courseList", r -> {
            JsonObject t = st.find("mini_teachers", "teacherId", r.param("teacherId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : t == null ? new JsonArray() : st.list("mini_courses")) {
                if (t.get("teacherName").getAsString().equals(str(e.getAsJsonObject(), "teacherName"))) out.add(e);
            }
            return ok(page(out, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
        // The articles of a news catalogue (mini_news.json: id, catalogId, title, info, source, date), newest first as given.
        s.route("app/short/news/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mini_news")) if (match(e.getAsJsonObject(), "catalogId", r.param("catalogId"))) out.add(e);
            return ok(page(out, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        // Books (mini_books.json: id, cid (the book's course), name, courseName, img, containNum, buyCount, collectionYn, bookType,
        // subjectId, courseStage): isBuy 1 when the user owns the book's course; my books are those. A book's catalogue
        // (mini_book_catalogs.json: bookId, booksName, booksUrl, coverImg, counts, freeYn, catalog of chapters): its chapters
        // are unlocked (unlockYn 1) for the owner of the book's course or when the book is free.
        s.route("app/short/book/list", r -> {
            String user = acc.userOf(r.header("AccessToken"));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mini_books")) {
                JsonObject b = e.getAsJsonObject();
                if (match(b, "bookType", r.param("bookType")) && match(b, "subjectId", r.param("subjectId"))
                        && match(b, "courseStage", r.param("courseStage"))) out.add(book(st, user, b));
            }
            return ok(page(out, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        s.route("app/short/book/myBooks", r -> {
            String user = acc.require(r, "AccessToken");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mini_books")) {
                if (owns(st, user, e.getAsJsonObject().get("cid").getAsString())) out.add(book(st, user, e.getAsJsonObject()));
            }
            return ok(page(out, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        s.route("app/short/book/catalog", r -> {
            JsonObject c = st.find("mini_book_catalogs", "bookId", r.param("bookId"));
            JsonObject b = st.find("mini_books", "id", r.param("bookId"));
            if (c == null || b == null) return answer(500, "书籍不存在", null);
            String user = acc.userOf(r.header("AccessToken"));
            boolean open = "1".equals(str(c, "freeYn")) || (user != null && owns(st, user, b.get("cid").getAsString()));
            c = c.deepCopy();
            c.addProperty("isOpen", open ? 1 : 0);
            for (JsonElement g : c.getAsJsonArray("catalog")) g.getAsJsonObject().addProperty("unlockYn", open ? 1 : 0);
            return ok(c);
        });
        // Courses.
        s.route("app/short/zbCourse/compositeCourseList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mini_courses")) {
                JsonObject c = e.getAsJsonObject();
                if (match(c, "subjectId", r.param("subjectId")) && match(c, "courseStage", r.param("courseStage"))
                        && match(c, "courseType", r.param("courseType")) && match(c, "costType", r.param("costType"))
                        && match(c, "playType", r.param("playType"))) out.add(c);
            }
            return ok(page(out, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
        s.route("app/short/myZbCourse/learn/getLiveCourseDetail", r -> ok(course(st, acc.userOf(r.header("AccessToken")), r.param("courseId"))));
        s.route("app/short/zbCourse/getCompositeCourseDetail", r -> ok(course(st, acc.userOf(r.header("AccessToken")), r.param("courseId"))));
        s.route("app/short/myZbCourse/learn/getLessonByCid", r -> ok(lessonsOf(course(st, acc.require(r, "AccessToken"), r.param("courseId")), r.param("groupId"))));
        // A collection course (its specsJson lists the courses to choose from) and a chosen course of it.
        s.route("app/short/zbCourse/collection/detail", r -> ok(course(st, acc.userOf(r.header("AccessToken")), r.param("courseId"))));
        s.route("app/short/zbCourse/collection/getCourseDetail", r -> ok(course(st, acc.userOf(r.header("AccessToken")), r.param("courseId"))));
        s.route("app/short/zbCourse/getLessonListByCid", r -> ok(st.where("mini_lessons", "courseId", r.param("courseId"))));
        s.route("app/short/myZbCourse/recordCourseDetail", r -> ok(course(st, acc.require(r, "AccessToken"), r.param("courseId"))));
        s.route("app/short/lessonGroup/learn/list", r -> ok(lessonGroups(course(st, acc.require(r, "AccessToken"), r.param("courseId")).getAsJsonArray("lessonList"))));
        s.route("app/short/lessonGroup/list", r -> ok(lessonGroups(course(st, null, r.param("courseId")).getAsJsonArray("lessonList"))));
        // The course index (CourseRepository.getCompositeCourseList): the courses of the chosen stage, cost and play
        // type, the page pageNo of pageSize.
        s.route("app/short/course/indexNew", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mini_courses")) {
                JsonObject c = e.getAsJsonObject();
                if (match(c, "courseStage", r.param("courseStage")) && match(c, "costType", r.param("costType"))
                        && match(c, "playType", r.param("playType"))) out.add(c);
            }
            return ok(page(out, r.intParam("pageNo", 1), r.intParam("pageSize", 10)));
        });
        s.route("app/short/problem/list", r -> ok(st.list("mini_problems")));
        // The shop's course search (CourseRepository.searchCompositeCourses): the courses whose name holds the keyword.
        s.route("app/short/data/course/list", r -> {
            JsonArray out = new JsonArray();
            String keyword = r.param("keyword") == null ? "" : r.param("keyword");
            for (JsonElement e : st.list("mini_courses")) {
                if (str(e.getAsJsonObject(), "courseName").contains(keyword)) out.add(e);
            }
            return ok(page(out, r.intParam("pageNumber", 1), r.intParam("pageSize", 10)));
        });
        // The shop's filter sheet: the choices of mini_shop_select (ids are the courseType, playType and costType
        // that compositeCourseList filters by) and the provinces of mini_areas (as JSON text).
        s.route("app/short/zbCourse/shopSelect", r -> {
            JsonObject select = st.object("mini_shop_select").deepCopy();
            JsonArray provinces = new JsonArray();
            for (JsonElement e : st.where("mini_areas", "parentCode", "0")) {
                JsonObject a = new JsonObject();
                a.add("name", e.getAsJsonObject().get("name"));
                provinces.add(a);
            }
            select.addProperty("address", provinces.toString());
            return ok(select);
        });
        s.route("app/short/videoLibrary/queryVideos", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement code : com.google.gson.JsonParser.parseString(new String(r.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject l = st.find("mini_lessons", "videoCode", code.getAsString());
                if (l == null) continue;
                JsonObject v = new JsonObject();
                v.add("videoCode", code);
                v.addProperty("url", l.has("videoLength") && l.get("videoLength").getAsInt() > 0 ? s.url() + "video/" + code.getAsString() + ".m3u8" : "");
                v.add("videoLength", l.get("videoLength"));
                out.add(v);
            }
            return ok(out);
        });
        // A lesson's video (video/CODE.m3u8, CODE its videoCode): an HLS playlist as long as its videoLength (s).
        s.route("video/*", r -> {
            String name = r.path.substring("video/".length());
            String code = name.endsWith(".m3u8") ? name.substring(0, name.length() - 5) : name.split("/")[0];
            JsonObject l = st.find("mini_lessons", "videoCode", code);
            if (l == null || !l.has("videoLength") || l.get("videoLength").getAsInt() == 0) throw new StubServer.Failure(404, "no such file: " + r.path);
            return PellemexRoutes.hls(s, "video/", code, name, l.get("videoLength").getAsInt());
        });
        s.route("app/short/liveCourse/todayLive", r -> ok(todayLessons(st)));
        s.route("app/short/liveCourse/nearFutureLive", r -> ok(todayLessons(st)));
        // The live-lesson list and a lesson's reminder (kept in mini_reminders: user, lessonId).
        s.route("app/short/liveCourse/liveList", r -> ok(liveList(st, acc.userOf(r.header("AccessToken")), r.param("day"), r.intParam("pageNum", 1), r.intParam("pageSize", 10))));
        s.route("app/short/liveCourse/remind", r -> {
            JsonObject reminder = new JsonObject();
            reminder.addProperty("user", acc.require(r, "AccessToken"));
            reminder.addProperty("lessonId", r.param("lessonId"));
            st.add("mini_reminders", reminder);
            return ok(null);
        });
        s.route("app/short/liveCourse/banner", r -> ok(st.list("mini_banners")));
        // A course's reminder, kept (mini_appointments: user, courseId) while appointStatus is 1.
        s.route("app/short/myZbCourse/appointRemind", r -> {
            MiniVideoRoutes.mark(st, "mini_appointments", acc.require(r, "AccessToken"), "courseId", r.param("courseId"), "1".equals(r.param("appointStatus")));
            return ok(null);
        });
        // The courses' protocol (mini_protocol.json: url); none given: none yet.
        s.route("app/short/userCenter/protocolUrl", r -> {
            acc.require(r, "AccessToken");
            JsonObject protocol = st.object("mini_protocol");
            return ok(protocol.has("url") ? protocol : null);
        });
        // A course's share: its name, teacher and its page on this server.
        s.route("app/short/liveCourse/share", r -> {
            JsonObject c = course(st, null, r.param("courseId"));
            JsonObject share = new JsonObject();
            share.add("title", c.get("courseName"));
            share.addProperty("content", str(c, "teacherName"));
            share.addProperty("url", s.url() + "course/" + r.param("courseId"));
            return ok(share);
        });
        s.route("app/short/liveCourse/freeSubscribe", r -> {
            String user = acc.require(r, "AccessToken");
            JsonObject c = course(st, user, r.param("courseId"));
            if (c.get("salePrice").getAsDouble() > 0) return answer(400, "该课程需购买", null);
            own(st, user, r.param("courseId"));
            for (JsonElement e : st.where("mini_owned", "user", user)) {
                if (r.param("courseId").equals(str(e.getAsJsonObject(), "courseId"))) e.getAsJsonObject().addProperty("num", r.intParam("num", 0));
            }
            return ok(null);
        });
        // A course's terms (its "terms": semester, courseNum, startTime, endTime) and areas (its "areas") to choose from, and the course as
        // taught in the chosen term (the lessons of that courseNum, or all when they name none).
        s.route("app/short/zbCourse/termSubject", r -> {
            JsonObject c = course(st, null, r.param("courseId"));
            JsonObject select = new JsonObject();
            select.add("userCourseDTOList", c.has("terms") ? c.get("terms") : new JsonArray());
            select.add("courseAreaVOList", c.has("areas") ? c.get("areas") : new JsonArray());
            return ok(select);
        });
        s.route("app/short/zbCourse/courseListByTermSubject", r -> {
            JsonObject c = course(st, acc.userOf(r.header("AccessToken")), r.param("courseId"));
            for (JsonElement g : c.getAsJsonArray("groupList")) {
                if (!g.getAsJsonObject().has("lessonList")) continue;
                JsonArray lessons = new JsonArray();
                for (JsonElement l : g.getAsJsonObject().getAsJsonArray("lessonList")) {
                    String num = str(l.getAsJsonObject(), "courseNum");
                    if (num == null || num.equals(r.param("courseNum"))) lessons.add(l);
                }
                g.getAsJsonObject().add("lessonList", lessons);
            }
            return ok(c);
        });
        s.route("app/short/myZbCourse/courseList", r -> ok(myCourses(st, acc.require(r, "AccessToken"))));
        s.route("app/short/myZbCourse/liveCourseList", r -> ok(myCourses(st, acc.require(r, "AccessToken"))));
        s.route("app/short/myZbCourse/queryInClassAndFinishedCourseList", r -> ok(myCourses(st, acc.require(r, "AccessToken"))));
        // The lessons of an owned course that can be downloaded: those with a room, whose playback (live_playbacks,
        // account = the room) the app fetches; playUrl is the room's code.
        s.route("app/short/myZbCourse/videoDown", r -> {
            String user = acc.require(r, "AccessToken");
            if (!owns(st, user, r.param("courseId"))) return answer(400, "未购买该课程", null);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("mini_lessons", "courseId", r.param("courseId"))) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("roomId").getAsLong() == 0) continue;
                JsonObject v = new JsonObject();
                for (String k : new String[]{"lessonId", "lessonName", "courseId", "liveType"}) v.add(k, l.get(k));
                v.addProperty("playUrl", l.get("roomId").getAsString());
                out.add(v);
            }
            return ok(page(out, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        // A course's files (mini_data.json: id, courseId, fileName, fileType, fileUrl: a path below the server's URL,
        // files/… of the data folder), a page of them.
        s.route("app/short/data/list", r -> {
            acc.require(r, "AccessToken");
            return ok(page(files(s, r.param("cid")), Integer.parseInt(r.param("pageNumber")),
                    Integer.parseInt(r.param("pageSize"))));
        });
        // The same files as a course's study material (StudyMaterielActivity), a page of them.
        s.route("app/short/myZbCourse/lessonData", r -> {
            acc.require(r, "AccessToken");
            return ok(page(files(s, r.param("courseId")), r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        // The courses on sale in a live lesson's room (mini_live_goods.json: lessonId, courseId), a page of them.
        s.route("app/short/liveGoods/courseList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("mini_live_goods", "lessonId", r.param("lid"))) {
                out.add(st.find("mini_courses", "courseId", str(e.getAsJsonObject(), "courseId")));
            }
            return ok(page(out, r.intParam("pageNo", 1), r.intParam("pageSize", 10)));
        });
        s.route("app/short/myCourse/data/course/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("mini_owned", "user", acc.require(r, "AccessToken"))) {
                String id = str(e.getAsJsonObject(), "courseId");
                int files = st.where("mini_data", "courseId", id).size();
                if (files == 0) continue;
                JsonObject m = new JsonObject();
                m.addProperty("cid", Integer.parseInt(id));
                m.addProperty("name", str(course(st, null, id), "courseName"));
                m.addProperty("dataCount", files);
                m.addProperty("onlineState", 1);
                out.add(m);
            }
            return ok(out);
        });
        s.route("app/short/lesson/videoWatch", r -> {
            JsonObject w = new JsonObject();
            w.addProperty("user", acc.require(r, "AccessToken"));
            for (String k : new String[]{"lessonId", "courseId", "playedSec", "durationSec"}) w.addProperty(k, r.param(k));
            // A player that knows only the lesson: its course.
            JsonObject lesson = st.find("mini_lessons", "lessonId", r.param("lessonId"));
            if ("0".equals(r.param("courseId")) && lesson != null) w.add("courseId", lesson.get("courseId"));
            w.addProperty("watchTime", System.currentTimeMillis());
            st.remove("mini_watch", "key", w.get("user").getAsString() + "/" + r.param("lessonId"));
            w.addProperty("key", w.get("user").getAsString() + "/" + r.param("lessonId"));
            st.add("mini_watch", w);
            return ok(null);
        });
        s.route("app/short/lesson/watchRecord", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("mini_watch", "user", acc.require(r, "AccessToken"))) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                JsonObject lesson = st.find("mini_lessons", "lessonId", w.get("lessonId").getAsString());
                if (lesson != null) w.add("lessonName", lesson.get("lessonName"));
                // A lesson with a room gives the room; a recorded one (room 0) the address of its video.
                if (lesson != null && lesson.get("roomId").getAsLong() != 0) w.add("liveRoomId", lesson.get("roomId"));
                if (lesson != null && lesson.has("videoLength") && lesson.get("videoLength").getAsInt() > 0)
                    w.addProperty("playUrl", s.url() + "video/" + lesson.get("videoCode").getAsString() + ".m3u8");
                JsonObject c = st.find("mini_courses", "courseId", str(w, "courseId"));
                if (c != null) w.add("lessonWatchCourse", c);
                long before = r.param("pageTime") == null || r.param("pageTime").equals("0") ? Long.MAX_VALUE : Long.parseLong(r.param("pageTime"));
                if (w.has("watchTime") && w.get("watchTime").getAsLong() < before) out.add(w);
            }
            java.util.List<JsonElement> newest = new java.util.ArrayList<>();
            out.forEach(newest::add);
            newest.sort((a, b) -> Long.compare(b.getAsJsonObject().get("watchTime").getAsLong(), a.getAsJsonObject().get("watchTime").getAsLong()));
            JsonArray sorted = new JsonArray();
            newest.forEach(sorted::add);
            return ok(page(sorted, 1, r.intParam("pageSize", 20)));
        });

        // The questions after a video (mini_questions of its videoId); the answers handed in give the user's
        // report of the video (1 right, 0 wrong, -1 not answered; the time is the one the answers took).
        s.route("app/short/question/list", r -> ok(st.where("mini_questions", "videoId", r.param("videoId"))));
        s.route("app/short/question/submit", r -> {
            String key = acc.require(r, "AccessToken") + "/" + r.param("videoId");
            JsonArray answers = com.google.gson.JsonParser.parseString(new String(r.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
            JsonArray histories = new JsonArray();
            int correct = 0;
            int seconds = 0;
            for (JsonElement q : st.where("mini_questions", "videoId", r.param("videoId"))) {
                StringBuilder answer = new StringBuilder();
                for (JsonElement a : answers) {
                    if (!str(a.getAsJsonObject(), "questionId").equals(str(q.getAsJsonObject(), "questionId"))) continue;
                    for (JsonElement k : a.getAsJsonObject().getAsJsonArray("answer")) answer.append(k.getAsString());
                    seconds = Math.max(seconds, a.getAsJsonObject().get("useTime").getAsInt());
                }
                int isTrue = answer.length() == 0 ? -1 : answer.toString().equals(str(q.getAsJsonObject(), "rightAnswer")) ? 1 : 0;
                if (isTrue == 1) correct++;
                JsonObject h = new JsonObject();
                h.addProperty("isTrue", isTrue);
                h.addProperty("userAnswer", answer.toString());
                histories.add(h);
            }
            JsonObject report = new JsonObject();
            report.addProperty("correctCount", correct);
            report.addProperty("questionCount", histories.size());
            report.addProperty("useTime", String.format("%02d:%02d", seconds / 60, seconds % 60));
            report.add("answerHistories", histories);
            st.remove("mini_question_reports", "key", key);
            JsonObject kept = report.deepCopy();
            kept.addProperty("key", key);
            st.add("mini_question_reports", kept);
            return ok(report);
        });
        s.route("app/short/question/history", r -> ok(st.find("mini_question_reports", "key", acc.require(r, "AccessToken") + "/" + r.param("videoId"))));

        // Cart, orders, payment (always unpaid here).
        s.route("app/short/orderCart/addOrderCart", r -> {
            JsonObject item = new JsonObject();
            item.addProperty("user", acc.require(r, "AccessToken"));
            item.addProperty("courseId", r.param("cid"));
            item.addProperty("num", r.intParam("num", 1));
            item.addProperty("addTime", System.currentTimeMillis());
            st.add("mini_cart", item);
            return ok(null);
        });
        // The course list (cart): a page of the user's rows, each with its course (status 1 while the course is there).
        s.route("app/short/orderCart/electives", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("mini_cart", "user", acc.require(r, "AccessToken"))) {
                JsonObject row = e.getAsJsonObject(), o = new JsonObject();
                JsonObject c = st.find("mini_courses", "courseId", row.get("courseId").getAsString());
                o.add("cartId", row.get("id"));
                o.add("addTime", row.get("addTime"));
                o.addProperty("status", c == null ? 0 : 1);
                if (c != null) {
                    c = c.deepCopy();
                    c.add("courseNum", row.get("num"));
                    o.add("course", c);
                }
                out.add(o);
            }
            return ok(page(out, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        // The price of the rows named in the JSON body, less the largest of the user's usable coupons that applies to it.
        s.route("app/short/orderCart/payment", r -> {
            String user = acc.require(r, "AccessToken");
            double total = 0;
            java.util.List<String> courses = new java.util.ArrayList<>();
            for (JsonElement id : JsonParser.parseString(new String(r.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject row = st.find("mini_cart", "id", id.getAsString());
                if (row == null || !user.equals(row.get("user").getAsString())) continue;
                JsonObject c = st.find("mini_courses", "courseId", row.get("courseId").getAsString());
                if (c == null) continue;
                courses.add(row.get("courseId").getAsString());
                total += price(c);
            }
            double off = 0;
            for (JsonElement e : st.list("mini_coupons")) {
                JsonObject k = e.getAsJsonObject();
                String cid = k.get("courseId").getAsString();
                if (couponState(st, user, k) == 1 && total >= k.get("minMoney").getAsDouble() && (cid.equals("0") || courses.contains(cid))) off = Math.max(off, k.get("couponMoney").getAsDouble());
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalPrice", total);
            o.addProperty("discountPrice", off);
            o.addProperty("payPrice", total - off);
            return ok(o);
        });
        // Deletes the user's rows named in the JSON body.
        s.route("app/short/orderCart/createOrder", r -> {
            String user = acc.require(r, "AccessToken");
            for (JsonElement id : JsonParser.parseString(new String(r.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject row = st.find("mini_cart", "id", id.getAsString());
                if (row != null && user.equals(row.get("user").getAsString())) st.list("mini_cart").remove(row);
            }
            return ok(null);
        });
        s.route("app/short/zbCourse/shopCount", r -> ok(st.where("mini_cart", "user", acc.require(r, "AccessToken")).size()));
        s.route("app/short/userCenter/createOrder", r -> ok(createOrder(st, acc.require(r, "AccessToken"),
                new String[]{r.param("courseId")}, new int[]{r.intParam("num", 1)}, r.param("userCouponId"), r.param("addressId"))));
        // The JSON body's "detail": one entry per course (courseId, num).
        s.route("app/short/userCenter/createOrder2", r -> {
            JsonArray detail = r.json.getAsJsonArray("detail");
            String[] ids = new String[detail.size()];
            int[] nums = new int[detail.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = detail.get(i).getAsJsonObject().get("courseId").getAsString();
                String num = str(detail.get(i).getAsJsonObject(), "num");
                nums[i] = num == null || num.isEmpty() || num.equals("0") ? 1 : Integer.parseInt(num);
            }
            return ok(createOrder(st, acc.require(r, "AccessToken"), ids, nums, r.param("userCouponId"), r.param("addressId")));
        });
        s.route("app/short/userCenter/orderInfo", r -> ok(order(st, acc.require(r, "AccessToken"), r.param("orderNum"))));
        s.route("app/short/order/orderInfo", r -> ok(order(st, acc.require(r, "AccessToken"), r.param("orderNum"))));
        s.route("app/short/userCenter/groupPayResult", r -> ok(order(st, acc.require(r, "AccessToken"), r.param("orderNum"))));
        // The WeChat prepay order of an order waiting for payment; WeChat itself is not reached from here.
        s.route("app/short/userCenter/payOrder", r -> {
            JsonObject o = order(st, acc.require(r, "AccessToken"), r.param("orderNum"));
            int status = o.get("status").getAsInt();
            if (status != 1) return answer(400, status == 2 ? "订单已支付" : "订单已关闭", null);
            JsonObject pay = new JsonObject();
            pay.addProperty("appId", "wx-local");
            pay.addProperty("partnerId", "local");
            pay.addProperty("prepayId", "wx" + o.get("orderNum").getAsString());
            pay.addProperty("packageValue", "Sign=WXPay");
            pay.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
            pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", Integer.toHexString(pay.toString().hashCode()));
            return ok(pay);
        });
        s.route("app/short/userCenter/orderCancel", r -> {
            JsonObject o = order(st, acc.require(r, "AccessToken"), r.param("orderNum"));
            if (o.get("status").getAsInt() != 1) return answer(400, "该订单不能取消", null);
            o.addProperty("status", 3);
            return ok(null);
        });
        // orderType 0: all orders, 1: waiting for payment, 2: paid; newest first.
        s.route("app/short/userCenter/myOrder", r -> {
            int type = r.intParam("orderType", 0);
            JsonArray mine = new JsonArray();
            for (JsonElement e : st.where("mini_orders", "user", acc.require(r, "AccessToken"))) {
                if (type == 0 || e.getAsJsonObject().get("status").getAsInt() == type) mine.add(remaining(e.getAsJsonObject()));
            }
            JsonArray newest = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) newest.add(mine.get(i));
            return ok(page(newest, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
        s.route("app/short/userCenter/queryOrderCount", r -> {
            JsonObject count = new JsonObject();
            int unpaid = 0;
            for (JsonElement e : st.where("mini_orders", "user", acc.require(r, "AccessToken"))) {
                if (e.getAsJsonObject().get("status").getAsInt() == 1) unpaid++;
            }
            count.addProperty("waitPayCount", unpaid);
            return ok(count);
        });
        // The courier's parcel query (form RequestData: the URL-encoded JSON with LogisticCode); parcels: mini_parcels.json.
        s.route("app/short/logistics/query", r -> {
            String code = java.net.URLDecoder.decode(r.param("RequestData"), java.nio.charset.StandardCharsets.UTF_8)
                    .replaceAll(".*LogisticCode['\"]\\s*:\\s*['\"]([^'\"]*).*", "$1");
            JsonObject parcel = st.find("mini_parcels", "LogisticCode", code);
            JsonObject out = parcel == null ? new JsonObject() : parcel.deepCopy();
            out.addProperty("Success", parcel != null);
            if (parcel == null) out.addProperty("Reason", "暂无轨迹信息");
            return out;
        });
        // The checkout's courses: the JSON body lists {cid, sid, num, areaCode}; payPrice is the price times the number.
        s.route("app/short/userCenter/getCourseListByCids", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : JsonParser.parseString(new String(r.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject c = course(st, acc.userOf(r.header("AccessToken")), e.getAsJsonObject().get("cid").getAsString());
                int num = Math.max(1, e.getAsJsonObject().get("num").getAsInt());
                c.remove("lessonList");
                c.remove("groupList");
                c.addProperty("courseNum", num);
                c.addProperty("payPrice", price(c) * num);
                out.add(c);
            }
            return ok(out);
        });
        // The user's coupons that an order of the courses (the JSON body lists their ids) takes: unuse.
        s.route("app/short/coupon/orderCoupon", r -> {
            String user = acc.require(r, "AccessToken");
            JsonArray ids = JsonParser.parseString(new String(r.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
            double total = 0;
            for (JsonElement id : ids) total += price(course(st, user, id.getAsString()));
            JsonArray unuse = new JsonArray();
            for (JsonElement e : st.list("mini_coupons")) {
                String cid = e.getAsJsonObject().get("courseId").getAsString();
                if (!takes(st, user, e.getAsJsonObject(), total)) continue;
                for (JsonElement id : ids) if (cid.equals("0") || cid.equals(id.getAsString())) {
                    unuse.add(e);
                    break;
                }
            }
            JsonObject c = new JsonObject();
            c.add("unuse", unuse);
            return ok(c);
        });
        // My coupons of one state (orderType 1 usable, 2 used by a paid order of the user, 3 past its endTime), a page.
        s.route("app/short/coupon/myCoupon", r -> {
            String user = acc.require(r, "AccessToken");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mini_coupons")) {
                if (couponState(st, user, e.getAsJsonObject()) == r.intParam("orderType", 1)) out.add(e);
            }
            return ok(page(out, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
        // The course page's buy button: the user's order of this course still waiting for payment (orderNum), else
        // the coupons an order of it takes (unuse).
        s.route("app/short/userCenter/getUserCouponByCourseId", r -> {
            String user = acc.require(r, "AccessToken");
            double total = price(course(st, user, r.param("courseId")));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mini_coupons")) {
                String cid = e.getAsJsonObject().get("courseId").getAsString();
                if ((cid.equals("0") || cid.equals(r.param("courseId"))) && takes(st, user, e.getAsJsonObject(), total)) out.add(e);
            }
            JsonObject c = new JsonObject();
            c.add("unuse", out);
            c.addProperty("orderNum", "");
            for (JsonElement e : st.where("mini_orders", "user", user)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("status").getAsInt() == 1 && r.param("courseId").equals(str(o, "courseId"))) c.addProperty("orderNum", str(o, "orderNum"));
            }
            return ok(c);
        });

        // Addresses.
        s.route("app/short/userAddress/userAddressList", r -> ok(st.where("mini_addresses", "user", acc.require(r, "AccessToken"))));
        s.route("app/short/userAddress/addAddress", r -> {
            JsonObject a = r.json == null ? new JsonObject() : r.json.deepCopy();
            a.addProperty("user", acc.require(r, "AccessToken"));
            a.addProperty("uaid", "A" + System.nanoTime());
            oneDefault(st, a);
            return ok(st.add("mini_addresses", a));
        });
        s.route("app/short/userAddress/updateUserAddress", r -> {
            JsonObject a = st.find("mini_addresses", "uaid", r.param("uaid"));
            if (a == null || !a.get("user").getAsString().equals(acc.require(r, "AccessToken"))) return answer(404, "no address", null);
            for (String k : r.json.keySet()) a.add(k, r.json.get(k));
            oneDefault(st, a);
            return ok(null);
        });
        s.route("app/short/userAddress/delAddress", r -> {
            acc.require(r, "AccessToken");
            st.remove("mini_addresses", "uaid", r.param("uaid"));
            return ok(null);
        });
        s.route("app/short/userAddress/queryDefaultAddress", r -> {
            JsonArray mine = st.where("mini_addresses", "user", acc.require(r, "AccessToken"));
            for (JsonElement e : mine) if ("true".equals(str(e.getAsJsonObject(), "defaultSetting"))) return ok(e);
            return ok(mine.size() > 0 ? mine.get(0) : null);
        });
        // areaCode comes padded to 12 digits (the code of a province, city or area + zeros); all zeros: the provinces.
        s.route("app/short/userAddress/areaList", r -> {
            String code = r.param("areaCode") == null ? "" : r.param("areaCode").replaceAll("0+$", "");
            return ok(st.where("mini_areas", "parentCode", code.isEmpty() ? "0" : (code + "000000").substring(0, Math.max(6, code.length()))));
        });
    }

    /** A coupon's state for the user: 1 usable, 2 used by a paid order of the user, 3 past its endTime. */
    static int couponState(Store st, String user, JsonObject coupon) {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        String id = coupon.get("userCouponId").getAsString();
        boolean used = false;
        for (JsonElement o : st.where("mini_orders", "user", user)) {
            used |= o.getAsJsonObject().get("status").getAsInt() == 2 && id.equals(str(o.getAsJsonObject(), "userCouponId"));
        }
        String end = str(coupon, "endTime");
        return used ? 2 : end != null && end.compareTo(today) < 0 ? 3 : 1;
    }

    /** Whether an order of TOTAL takes the user's COUPON (for its courses): the coupon usable (state 1) and its minMoney reached. */
    static boolean takes(Store st, String user, JsonObject coupon, double total) {
        return couponState(st, user, coupon) == 1 && total >= coupon.get("minMoney").getAsDouble();
    }

    /** A user has one default address: A's defaultSetting on clears it on the user's other addresses. */
    static void oneDefault(Store st, JsonObject a) {
        if (!"true".equals(str(a, "defaultSetting"))) return;
        for (JsonElement e : st.where("mini_addresses", "user", str(a, "user"))) if (e != a) e.getAsJsonObject().addProperty("defaultSetting", false);
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    /** An empty or absent filter (or 0 / -1) matches every item. */
    static boolean match(JsonObject item, String field, String wanted) {
        if (wanted == null || wanted.isEmpty() || wanted.equals("0") || wanted.equals("-1")) return true;
        return wanted.equals(str(item, field));
    }

    static JsonObject myCourses(Store st, String user) {
        JsonArray ongoing = new JsonArray();
        JsonArray finished = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement e : st.where("mini_owned", "user", user)) {
            JsonObject c = course(st, user, e.getAsJsonObject().get("courseId").getAsString());
            String end = str(c, "endTime");
            (end != null && Long.parseLong(end) < now ? finished : ongoing).add(c);
        }
        JsonObject my = new JsonObject();
        my.add("ongoingList", ongoing);
        my.add("finishedList", finished);
        JsonArray watched = st.where("mini_watch", "user", user);
        my.addProperty("lastWatchCid", watched.size() == 0 ? "0" : str(watched.get(watched.size() - 1).getAsJsonObject(), "courseId"));
        JsonArray today = new JsonArray();
        for (JsonElement l : todayLessons(st)) {
            String cid = str(l.getAsJsonObject(), "courseId");
            if (!owns(st, user, cid)) continue;
            JsonObject live = l.getAsJsonObject().deepCopy();
            live.addProperty("courseName", str(st.find("mini_courses", "courseId", cid), "courseName"));
            today.add(live);
        }
        my.add("todayLive", today);
        return my;
    }

    /**
     * The live-lesson list: the lessons of today and later days (with their course's name and cover, isLiving 1 on air,
     * isBook 1 when the user keeps a reminder), by day; day "0" gives each day's first page, a day (yyyy-MM-dd) the page
     * pageNum of that day; isEmpty 1 when the day has no further page.
     */
    static JsonArray liveList(Store st, String user, String day, int pageNum, int pageSize) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        String today = format.format(new java.util.Date());
        long now = System.currentTimeMillis();
        java.util.List<JsonObject> lessons = new java.util.ArrayList<>();
        for (JsonElement e : st.list("mini_lessons")) {
            JsonObject l = e.getAsJsonObject();
            if (str(l, "startTime") != null && format.format(new java.util.Date(l.get("startTime").getAsLong())).compareTo(today) >= 0) lessons.add(l);
        }
        lessons.sort((a, b) -> Long.compare(a.get("startTime").getAsLong(), b.get("startTime").getAsLong()));
        java.util.Map<String, JsonArray> byDay = new java.util.LinkedHashMap<>();
        for (JsonObject l : lessons) {
            JsonObject c = st.find("mini_courses", "courseId", str(l, "courseId"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"lessonId", "lessonName", "courseId", "liveType", "roomId", "teacherAccount"}) if (l.has(k)) o.add(k, l.get(k));
            o.addProperty("courseName", c == null ? "" : str(c, "courseName"));
            o.addProperty("cover", c == null || str(c, "coverUrl") == null ? "" : str(c, "coverUrl"));
            o.add("liveTime", l.get("startTime"));
            o.addProperty("isLiving", now >= l.get("startTime").getAsLong() && now <= l.get("endTime").getAsLong() ? 1 : 0);
            boolean booked = false;
            for (JsonElement m : user == null ? new JsonArray() : st.where("mini_reminders", "user", user)) booked |= str(l, "lessonId").equals(str(m.getAsJsonObject(), "lessonId"));
            o.addProperty("isBook", booked ? 1 : 0);
            byDay.computeIfAbsent(format.format(new java.util.Date(l.get("startTime").getAsLong())), k -> new JsonArray()).add(o);
        }
        JsonArray out = new JsonArray();
        byDay.forEach((d, list) -> {
            if (!"0".equals(day) && !d.equals(day)) return;
            int pageOf = "0".equals(day) ? 1 : pageNum;
            JsonObject entity = new JsonObject();
            entity.addProperty("day", d);
            entity.addProperty("isEmpty", pageOf * pageSize >= list.size() ? 1 : 0);
            entity.add("lessonList", page(list, pageOf, pageSize));
            out.add(entity);
        });
        return out;
    }

    /** Live lessons starting within a day of now. */
    static JsonArray todayLessons(Store st) {
        JsonArray out = new JsonArray();
        for (JsonElement l : st.list("mini_lessons")) {
            String start = str(l.getAsJsonObject(), "startTime");
            if (start != null && Math.abs(Long.parseLong(start) - System.currentTimeMillis()) < 86_400_000L) out.add(l);
        }
        return out;
    }

    /** A new order waiting for payment (status 1; 2 paid, 3 closed): the courses' prices times the numbers, less a coupon that applies. */
    static JsonObject createOrder(Store st, String user, String[] courseIds, int[] nums, String couponId, String addressId) {
        double total = 0;
        JsonArray courses = new JsonArray();
        for (int i = 0; i < courseIds.length; i++) {
            JsonObject c = course(st, user, courseIds[i]);
            total += price(c) * nums[i];
            JsonObject info = new JsonObject();
            for (String k : new String[]{"courseId", "courseName", "teacherName", "courseType", "salePrice"}) info.add(k, c.get(k));
            info.addProperty("courseNum", nums[i]);
            info.addProperty("payPrice", price(c) * nums[i]);
            courses.add(info);
        }
        double off = 0;
        JsonObject coupon = couponId == null ? null : st.find("mini_coupons", "userCouponId", couponId);
        if (coupon != null && takes(st, user, coupon, total)) {
            String cid = coupon.get("courseId").getAsString();
            if (cid.equals("0") || java.util.Arrays.asList(courseIds).contains(cid)) off = coupon.get("couponMoney").getAsDouble();
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderNum", "M" + System.nanoTime());
        o.addProperty("user", user);
        o.addProperty("courseId", courseIds[0]);
        o.addProperty("courseName", courses.get(0).getAsJsonObject().get("courseName").getAsString());
        o.add("courseList", courses);
        o.addProperty("totalPrice", total);
        o.addProperty("couponPrice", off);
        if (off > 0) o.addProperty("userCouponId", couponId);
        o.addProperty("needPay", Math.max(0, total - off));
        o.addProperty("status", 1);
        o.addProperty("remainTime", 1800);
        o.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        JsonObject a = addressId == null ? null : st.find("mini_addresses", "uaid", addressId);
        if (a != null) {
            o.addProperty("receiver", str(a, "userName"));
            o.addProperty("phone", str(a, "phoneNum"));
            o.addProperty("address", String.join("", str(a, "province"), str(a, "city"), str(a, "area"), str(a, "detailAddress")));
        }
        return st.add("mini_orders", o);
    }

    /**
     * The short videos (mini_videos.json: video {id, title, cover, keywords, likeCount, ...}, project {id, name, ...})
     * and what a user did with them; kept: the play history (mini_video_history: user, videoId, playTime).
     */
    static void installVideos(StubServer s) {
        Store st = s.store;
        Accounts acc = s.accounts;
        // The user's play history, newest first, a page of those played before pageTime (0: from the newest).
        s.route("app/short/history/list", r -> {
            long before = r.param("pageTime") == null || r.param("pageTime").equals("0") ? Long.MAX_VALUE : Long.parseLong(r.param("pageTime"));
            java.util.List<JsonObject> played = new java.util.ArrayList<>();
            for (JsonElement e : st.where("mini_video_history", "user", acc.require(r, "AccessToken"))) {
                JsonObject h = e.getAsJsonObject();
                JsonObject v = null;
                for (JsonElement m : st.list("mini_videos")) {
                    if (m.getAsJsonObject().getAsJsonObject("video").get("id").getAsString().equals(str(h, "videoId"))) v = m.getAsJsonObject();
                }
                if (v == null || h.get("playTime").getAsLong() >= before) continue;
                v = v.deepCopy();
                JsonObject info = new JsonObject();
                info.add("playTime", h.get("playTime"));
                v.add("playInfo", info);
                played.add(v);
            }
            played.sort((a, b) -> Long.compare(b.getAsJsonObject("playInfo").get("playTime").getAsLong(), a.getAsJsonObject("playInfo").get("playTime").getAsLong()));
            JsonArray out = new JsonArray();
            played.forEach(out::add);
            return ok(page(out, 1, r.intParam("pageSize", 18)));
        });
    }

    static JsonObject order(Store st, String user, String orderNum) {
        JsonObject o = st.find("mini_orders", "orderNum", orderNum);
        if (o == null || !o.get("user").getAsString().equals(user)) throw new StubServer.Failure(404, "no order " + orderNum);
        return remaining(o);
    }

    /** The order with the seconds left to pay it (an order waits 30 minutes from its creation). */
    static JsonObject remaining(JsonObject o) {
        if (!o.has("createTime")) return o;
        long waited = System.currentTimeMillis() / 1000 - Long.parseLong(PellemexRoutes.seconds(o.get("createTime").getAsString()));
        o.addProperty("remainTime", Math.max(0, 1800 - waited));
        return o;
    }
}
