/*
 * Part of the server stand-in (StubServer): the question bank's course mall (api/CourseApi.java) under "pellemex/"
 * (ApiUrls.pellemexUrl in the Local setting). Answers are {retcode, message, data}, retcode 0 = success. The user is
 * the one whose auth code the "auth-code" header carries (none, or one it did not issue: retcode 20000, as an expired
 * one); api/common/auth turns the code of the question bank's sign-in into that auth code. Data: mall_goods.json (goods_id, title, price, category_id, courses [{courseId,
 * courseName, courseType, live_info: {goods_id, room_num}}], catalog: the course list's chapters, each a list of lessons
 * [{id, catalogId, name, lType, duration, levels [{name}], videoUrl, downloadUrl}]; a live lesson's live_info, live_type
 * (2: a web live, its pages live_url, play_back_url: pellemex/live/LID) and live_status as the catalogue shows it). Kept: orders (unpaid until a test calls
 * MiniRoutes.markPaid); courses, live and download authorisation (the live room's code) only for goods of a paid order,
 * which the question bank's getGoodsIsBuy (under its hosts) answers as bought.
 * The mall's newer API (api/PellemexApi.java) sits at the root under "youkenew/", same answer shape; its user is the one
 * whose question-bank token the "Authorization" header carries. Data:
 * mall_coupons.json (couponCode, coupon {id, goodsIds, name, used, validStartTime, validEndTime (seconds), withAmount,
 * couponMoney (cents), remarks}); a goods' "nodes" (its course's sections [{name, list: [{name, coding, type, end_time}]}]),
 * "self_help" ({entrance coding: the lesson tree [{name, coding, type, children}] a user may open one of}) and "packages"
 * ({package node coding: its learning packages [{id, name, intro, img, hour, level_count, interaction_type}]}).
 * Kept: which user redeemed a coupon code, the lessons users opened (mall_opened), the lessons users studied
 * (mall_study_records: user, cid, lid, the record's fields as sent, last_learning_time_stamp in ms), the users' addresses as saved (mall_addresses:
 * address_id, user, person_name, contact_phone, province, city, district, location_detail, is_default).
 * Goods of the older mall name the list they stand in among the user's "old" goods ("old": "course_zhibo"); their
 * lessons' video addresses (videoUrl, downloadUrl) are paths on this server, the videos served under "pellemex/video/"
 * as HLS playlists as long as the lesson's duration.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PellemexRoutes {
    static final String P = "pellemex/";

    private PellemexRoutes() {
    }

    /** The user of the "auth-code" header; without a code this server issued, retcode 20000 (expired), on which the app refreshes its auth code. */
    static String user(StubServer s, StubServer.Request r) {
        try {
            return s.accounts.require(r, "auth-code");
        } catch (StubServer.Failure expired) {
            throw new StubServer.Failure(200, TikuRoutes.answer(20000, "授权已过期", "").toString());
        }
    }

    static JsonObject goods(Store st, String user, String id) {
        JsonObject g = st.find("mall_goods", "goods_id", id);
        if (g == null) throw new StubServer.Failure(404, "no goods " + id);
        g = g.deepCopy();
        g.addProperty("is_buy", user != null && bought(st, user, id) ? 1 : 0);
        return g;
    }

    static boolean bought(Store st, String user, String goodsId) {
        for (JsonElement e : st.where("mall_orders", "user", user)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("goods_id").getAsString().equals(goodsId) && o.get("status").getAsInt() == 1) return true;
        }
        return false;
    }

    /**
     * How a live lesson of goods the user bought is watched (null when not bought), by the lesson's own live_type: 2 a
     * web live (the addresses of its live and replay pages), else (1) the live SDK's room and the room's code.
     */
    static JsonObject liveAuth(StubServer s, String user, JsonObject info) {
        if (!bought(s.store, user, info.get("goods_id").getAsString())) return null;
        JsonObject lesson = liveLesson(s.store, info);
        if (lesson != null && lesson.has("live_type") && lesson.get("live_type").getAsInt() == 2) {
            JsonObject web = new JsonObject();
            web.addProperty("type", 2);
            for (String[] key : new String[][]{{"live_url", "live_url"}, {"play_back_url", "playback_url"}}) {
                if (lesson.has(key[0])) web.addProperty(key[1], s.url() + lesson.get(key[0]).getAsString());
            }
            return web;
        }
        JsonObject room = s.store.find("live_rooms", "room_num", info.get("room_num").getAsString());
        JsonObject auth = new JsonObject();
        auth.addProperty("type", 1);
        auth.addProperty("auth_key", s.accounts.issue(user));
        auth.add("student_password", room.get("password"));
        return auth;
    }

    /** The lesson of its goods' course list whose live_info is INFO, or null (a course's live of "courses" has none). */
    static JsonObject liveLesson(Store st, JsonObject info) {
        JsonObject g = st.find("mall_goods", "goods_id", info.get("goods_id").getAsString());
        if (g == null || !g.has("catalog")) return null;
        for (JsonElement part : g.getAsJsonArray("catalog")) {
            for (JsonElement l : part.getAsJsonArray()) {
                if (info.equals(l.getAsJsonObject().get("live_info"))) return l.getAsJsonObject();
            }
        }
        return null;
    }

    /** The lesson LID of goods CID's course list, or null. */
    static JsonObject lesson(Store st, String cid, String lid) {
        JsonObject g = cid == null ? null : st.find("mall_goods", "goods_id", cid);
        if (g == null || !g.has("catalog")) return null;
        for (JsonElement part : g.getAsJsonArray("catalog")) {
            for (JsonElement l : part.getAsJsonArray()) {
                if (l.getAsJsonObject().get("id").getAsString().equals(lid)) return l.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A study record's row (StudyRecordListBean): what the app sent, the lesson's name, length and addresses, and the
     * part watched ("N%", from current_position in seconds and the "mm:ss" duration). A record sent as live
     * (is_live 1) is a live lesson (lesson_type 2), any other a recorded one (1).
     */
    static JsonObject studyRow(StubServer s, JsonObject record, String time) {
        JsonObject row = record.deepCopy();
        row.remove("user");
        JsonObject lesson = lesson(s.store, record.get("cid").getAsString(), record.get("lid").getAsString());
        row.add("name", lesson.get("name"));
        row.add("duration", lesson.get("duration"));
        for (String[] key : new String[][]{{"videoUrl", "video_url"}, {"downloadUrl", "downloadUrl"}}) {
            if (lesson.has(key[0])) row.addProperty(key[1], s.url() + lesson.get(key[0]).getAsString());
        }
        boolean live = record.has("is_live") && "1".equals(record.get("is_live").getAsString());
        row.addProperty("lesson_type", live ? 2 : 1);
        String[] length = lesson.get("duration").getAsString().split(":");
        int seconds = Integer.parseInt(length[0]) * 60 + Integer.parseInt(length[1]);
        int watched = record.has("current_position") ? Integer.parseInt(record.get("current_position").getAsString()) : 0;
        boolean complete = record.has("is_complete") && "1".equals(record.get("is_complete").getAsString());
        row.addProperty("progress", (complete ? 100 : Math.min(100, watched * 100 / seconds)) + "%");
        row.addProperty("last_learning_time", time);
        return row;
    }

    /**
     * The file NAME of video ID, as long as SECONDS, served under DIR: ID.m3u8 is a playlist of 10 s segments (the last
     * one shorter), the segments (ID/N.ts) a few bytes naming them (nothing here decodes video).
     */
    static Object hls(StubServer s, String dir, String id, String name, int seconds) {
        int segments = (seconds + 9) / 10;
        if (name.equals(id + ".m3u8")) {
            StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
            for (int i = 0; i < segments; i++) {
                m3u8.append("#EXTINF:").append(Math.min(10, seconds - i * 10)).append(",\n").append(s.url()).append(dir).append(id).append('/').append(i).append(".ts\n");
            }
            return m3u8.append("#EXT-X-ENDLIST\n").toString();
        }
        if (name.matches("[^/]+/\\d+\\.ts") && name.startsWith(id + "/") && Integer.parseInt(name.substring(id.length() + 1, name.length() - 3)) < segments) {
            return ("video " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
        throw new StubServer.Failure(404, "no such file: " + dir + name);
    }

    /** Why the coupon can't be used now (0 = usable; 1 used, 2 expired, 3 not yet valid, 4 below its threshold, 5 other goods). */
    static int disableStatus(JsonObject c, String goodsId, String price) {
        long now = System.currentTimeMillis() / 1000;
        if (c.get("used").getAsInt() == 1) return 1;
        if (c.get("validEndTime").getAsLong() < now) return 2;
        if (c.get("validStartTime").getAsLong() > now) return 3;
        if (price != null && Double.parseDouble(price) * 100 < c.get("withAmount").getAsDouble()) return 4;
        JsonArray goods = c.getAsJsonArray("goodsIds");
        if (goodsId != null && goods.size() > 0 && !goods.contains(new com.google.gson.JsonPrimitive(goodsId))) return 5;
        return 0;
    }

    /** "yyyy-MM-dd HH:mm:ss" (this machine's zone) as epoch seconds, in text. */
    static String seconds(String time) {
        return String.valueOf(java.time.LocalDateTime.parse(time.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
    }

    /** A kept address under the older API's keys: receiver, phone, area and detail_address for person_name, contact_phone, district and location_detail. */
    static JsonObject oldKeys(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String[] key : new String[][]{{"address_id", "address_id"}, {"person_name", "receiver"}, {"contact_phone", "phone"},
                {"province", "province"}, {"city", "city"}, {"district", "area"}, {"location_detail", "detail_address"}, {"is_default", "is_default"}}) {
            o.add(key[1], a.get(key[0]));
        }
        return o;
    }

    static String ykUser(StubServer s, StubServer.Request r) {
        return s.accounts.require(r, "authorization");
    }

    /** The goods of the user's paid order system_order_num (null when there is none). */
    static JsonObject paidGoods(StubServer s, StubServer.Request r) {
        JsonObject o = s.store.find("mall_orders", "orderNum", r.param("system_order_num"));
        if (o == null || !o.get("user").getAsString().equals(ykUser(s, r)) || o.get("status").getAsInt() != 1) return null;
        return s.store.find("mall_goods", "goods_id", o.get("goods_id").getAsString());
    }

    /** Whether the lesson tree has a leaf (a lesson with no children) with this coding. */
    static boolean leaf(JsonArray tree, String coding) {
        for (JsonElement e : tree) {
            JsonObject l = e.getAsJsonObject();
            JsonArray children = l.getAsJsonArray("children");
            if (children == null || children.size() == 0 ? l.get("coding").getAsString().equals(coding) : leaf(children, coding)) return true;
        }
        return false;
    }

    static void install(StubServer s) {
        Store st = s.store;
        // The question bank asks whether the user (sso_id) bought the goods spu_id (a mock subject's course); the goods
        // here have no specifications to choose.
        TikuRoutes.route(s, "api/Retailers/getGoodsIsBuy", r -> {
            JsonObject g = st.find("mall_goods", "goods_id", r.param("spu_id"));
            if (g == null) return TikuRoutes.answer(1, "没有这个商品", null);
            JsonObject out = new JsonObject();
            out.addProperty("hasSpecification", false);
            out.addProperty("isHaveBuy", bought(st, r.param("sso_id"), r.param("spu_id")));
            out.add("goodsId", g.get("goods_id"));
            out.add("goodsName", g.get("title"));
            out.add("price", g.get("price"));
            return TikuRoutes.ok(out);
        });
        // The user's bought goods (paid orders) and the live lessons of their courses.
        s.route("youkenew/goods/list", r -> {
            JsonArray out = new JsonArray();
            JsonObject old = TikuRoutes.wrap("course_zhibo", new JsonArray());
            old.add("course_gongkai", new JsonArray());
            for (JsonElement e : st.where("mall_orders", "user", ykUser(s, r))) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("status").getAsInt() != 1) continue;
                JsonObject c = new JsonObject();
                c.add("name", o.get("title"));
                JsonElement oldList = st.find("mall_goods", "goods_id", o.get("goods_id").getAsString()).get("old");
                if (oldList != null) {
                    c.add("cid", o.get("goods_id"));
                    c.addProperty("banner", "");
                    old.getAsJsonArray(oldList.getAsString()).add(c);
                    continue;
                }
                c.add("system_order_num", o.get("orderNum"));
                c.addProperty("cover", "");
                out.add(c);
            }
            JsonObject list = TikuRoutes.wrap("goods_list", out);
            list.add("old", old);
            return TikuRoutes.ok(list);
        });
        s.route("youkenew/newapi/lesson/courseoutline", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("mall_orders", "user", ykUser(s, r))) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("status").getAsInt() != 1) continue;
                for (JsonElement c : st.find("mall_goods", "goods_id", o.get("goods_id").getAsString()).getAsJsonArray("courses")) {
                    JsonObject info = c.getAsJsonObject().getAsJsonObject("live_info");
                    if (info == null) continue;
                    JsonObject room = st.find("live_rooms", "room_num", info.get("room_num").getAsString());
                    JsonObject l = new JsonObject();
                    l.add("cid", o.get("goods_id"));
                    l.add("lesson_id", c.getAsJsonObject().get("courseId"));
                    l.add("lesson_name", c.getAsJsonObject().get("courseName"));
                    l.add("system_order", o.get("orderNum"));
                    l.addProperty("start_time", seconds(room.get("start_time").getAsString()));
                    l.addProperty("end_time", seconds(room.get("end_time").getAsString()));
                    l.addProperty("lesson_type", 9);
                    l.add("extend_xiaoyu", info.get("room_num"));
                    out.add(l);
                }
            }
            return TikuRoutes.ok(TikuRoutes.wrap("live_list", out));
        });
        // A bought goods' course (by its order): its sections, and the lessons one may open by oneself.
        s.route("youkenew/course/list", r -> {
            JsonObject g = paidGoods(s, r);
            if (g == null) return TikuRoutes.answer(1, "未购买该课程", null);
            JsonObject out = TikuRoutes.wrap("course_list", g.get("nodes"));
            out.add("search", new JsonArray());
            return TikuRoutes.ok(out);
        });
        s.route("youkenew/self/help/list", r -> {
            JsonObject g = paidGoods(s, r);
            if (g == null || !g.getAsJsonObject("self_help").has(r.param("coding"))) return TikuRoutes.answer(1, "没有可开通的课程", null);
            return TikuRoutes.ok(TikuRoutes.wrap("lesson_list", g.getAsJsonObject("self_help").get(r.param("coding"))));
        });
        // A course package node's (type 11) learning packages: the goods' "packages" under the node's coding.
        s.route("youkenew/lesson/list", r -> {
            JsonObject g = paidGoods(s, r);
            JsonElement list = g == null || !g.has("packages") ? null : g.getAsJsonObject("packages").get(r.param("coding"));
            return list == null ? TikuRoutes.answer(1, "没有课程包", null) : TikuRoutes.ok(TikuRoutes.wrap("lesson_list", list));
        });
        s.route("youkenew/self/help/save", r -> {
            JsonObject g = paidGoods(s, r);
            JsonElement tree = g == null ? null : g.getAsJsonObject("self_help").get(r.param("entrance_coding"));
            if (tree == null || !leaf(tree.getAsJsonArray(), r.param("selected_coding"))) return TikuRoutes.answer(1, "开通失败", null);
            JsonObject o = new JsonObject();
            o.addProperty("user", ykUser(s, r));
            o.addProperty("system_order_num", r.param("system_order_num"));
            o.addProperty("coding", r.param("selected_coding"));
            return TikuRoutes.ok(st.add("mall_opened", o));
        });
        // The live room's code of a lesson of goods the user bought.
        s.route("youkenew/live/student/authxiaoyu", r -> {
            for (JsonElement g : st.list("mall_goods")) {
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("courses")) {
                    JsonObject info = c.getAsJsonObject().getAsJsonObject("live_info");
                    if (info == null || !info.get("room_num").getAsString().equals(r.param("extend_xiaoyu"))) continue;
                    JsonObject auth = liveAuth(s, ykUser(s, r), info);
                    if (auth == null) break;
                    JsonObject x = new JsonObject();
                    x.add("student_password", auth.get("student_password"));
                    x.add("extension", TikuRoutes.wrap("authkey", auth.get("auth_key")));
                    return TikuRoutes.ok(x);
                }
            }
            return TikuRoutes.answer(1, "未购买该课程", null);
        });
        s.route("youkenew/coupon/exchange", r -> {
            JsonObject c = st.find("mall_coupons", "couponCode", r.param("code"));
            if (c == null || c.has("user")) return TikuRoutes.answer(1, "优惠码无效", null);
            c.addProperty("user", ykUser(s, r));
            return TikuRoutes.ok(null);
        });
        s.route("youkenew/coupon/couponList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("mall_coupons", "user", ykUser(s, r))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                int status = disableStatus(c.getAsJsonObject("coupon"), r.param("goodsId"), r.param("sellPrice"));
                if ((status == 0) != "1".equals(r.param("isAvailable"))) continue;
                c.remove("user");
                c.addProperty("disable_status", status);
                out.add(c);
            }
            return TikuRoutes.ok(out);
        });
        s.route("youkenew/address/list", r -> {
            JsonObject out = new JsonObject();
            out.add("list", st.where("mall_addresses", "user", ykUser(s, r)));
            return TikuRoutes.ok(out);
        });
        s.route("youkenew/address/delete", r -> {
            JsonObject a = st.find("mall_addresses", "address_id", r.param("address_id"));
            if (a == null || !a.get("user").getAsString().equals(ykUser(s, r))) return TikuRoutes.answer(1, "没有这个地址", null);
            st.remove("mall_addresses", "address_id", r.param("address_id"));
            return TikuRoutes.answer(0, "删除成功", null);
        });
        // Saves an address of the user as sent (a new one when address_id is empty); a default one makes the user's others
        // not default. Answers the address under the older API's keys (AddressBean).
        s.route("youkenew/address/modify", r -> {
            String user = ykUser(s, r);
            JsonObject a = st.find("mall_addresses", "address_id", r.param("address_id"));
            if (a == null && r.param("address_id") != null && !r.param("address_id").isEmpty() || a != null && !a.get("user").getAsString().equals(user)) {
                return TikuRoutes.answer(1, "没有这个地址", null);
            }
            if (r.intParam("is_default", 0) == 1) {
                for (JsonElement e : st.where("mall_addresses", "user", user)) e.getAsJsonObject().addProperty("is_default", 0);
            }
            if (a == null) {
                a = st.add("mall_addresses", new JsonObject());
                a.addProperty("address_id", "A" + a.get("id").getAsString());
                a.addProperty("user", user);
            }
            for (String key : new String[]{"person_name", "contact_phone", "province", "city", "district", "location_detail"}) {
                a.addProperty(key, r.param(key));
            }
            a.addProperty("is_default", r.intParam("is_default", 0));
            return TikuRoutes.answer(0, "保存成功", oldKeys(a));
        });
        // The user's addresses for the older API (ChoiceAddressActivity): a plain list, under its keys (oldKeys).
        s.route(P + "api/address/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("mall_addresses", "user", user(s, r))) out.add(oldKeys(e.getAsJsonObject()));
            return TikuRoutes.ok(out);
        });
        s.route(P + "api/common/auth", r -> {
            String user = s.accounts.userOf(r.param("code"));
            if (user == null) return TikuRoutes.answer(1, "登录已失效", null);
            JsonObject auth = new JsonObject();
            auth.addProperty("auth_code", s.accounts.issue(user));
            return TikuRoutes.ok(auth);
        });
        s.route(P + "api/public/courseList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mall_goods")) {
                if (MiniRoutes.match(e.getAsJsonObject(), "category_id", r.param("parent_category_id"))) out.add(e);
            }
            return TikuRoutes.ok(out);
        });
        s.route(P + "api/public/courseDetail", r -> TikuRoutes.ok(goods(st, s.accounts.userOf(r.header("auth-code")), r.param("goods_id"))));
        s.route(P + "api/order/create", r -> {
            JsonObject g = goods(st, user(s, r), r.param("goods_id"));
            JsonObject o = new JsonObject();
            o.addProperty("orderNum", "P" + System.nanoTime());
            o.add("order_id", o.get("orderNum"));
            o.addProperty("user", user(s, r));
            o.add("goods_id", g.get("goods_id"));
            o.add("title", g.get("title"));
            o.add("goods_name", g.get("title")); // the order list's and detail's name of the goods
            o.add("price", g.get("price"));
            o.addProperty("address_id", r.param("address_id"));
            o.addProperty("status", 0);
            return TikuRoutes.ok(st.add("mall_orders", o));
        });
        s.route(P + "api/order/list", r -> TikuRoutes.ok(MiniRoutes.page(st.where("mall_orders", "user", user(s, r)),
                r.intParam("page", 1), r.intParam("page_size", 20))));
        s.route(P + "api/order/detail", r -> {
            JsonObject o = st.find("mall_orders", "order_id", r.param("order_id"));
            return o == null || !o.get("user").getAsString().equals(user(s, r)) ? TikuRoutes.answer(1, "没有这个订单", null) : TikuRoutes.ok(o);
        });
        // A played lesson's record (the fields of SavePelleMexRecordBean); one row per user and lesson, the last kept.
        s.route(P + "api/study/saveRecord", r -> {
            String user = user(s, r);
            if (lesson(st, r.param("cid"), r.param("lid")) == null) return TikuRoutes.answer(1, "没有这节课", null);
            JsonObject record = null;
            for (JsonElement e : st.where("mall_study_records", "user", user)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("cid").getAsString().equals(r.param("cid")) && o.get("lid").getAsString().equals(r.param("lid"))) record = o;
            }
            boolean first = record == null;
            if (first) {
                record = new JsonObject();
                record.addProperty("user", user);
            }
            for (java.util.Map.Entry<String, String> p : r.params.entrySet()) record.addProperty(p.getKey(), p.getValue());
            record.addProperty("last_learning_time_stamp", String.valueOf(System.currentTimeMillis()));
            if (first) st.add("mall_study_records", record); // kept once whole: a reader never finds it half filled
            return TikuRoutes.ok(null);
        });
        // The user's records, newest first, grouped by day; a page holds 20 days, the next one those older than the
        // last record's stamp (expiry_date).
        s.route(P + "api/study/list", r -> {
            java.util.List<JsonObject> records = new java.util.ArrayList<>();
            String before = r.param("expiry_date");
            for (JsonElement e : st.where("mall_study_records", "user", user(s, r))) {
                JsonObject o = e.getAsJsonObject();
                long stamp = o.get("last_learning_time_stamp").getAsLong();
                if (before == null || before.isEmpty() || stamp < Long.parseLong(before)) records.add(o);
            }
            records.sort((a, b) -> Long.compare(b.get("last_learning_time_stamp").getAsLong(), a.get("last_learning_time_stamp").getAsLong()));
            JsonArray days = new JsonArray();
            for (JsonObject o : records) {
                java.util.Date time = new java.util.Date(o.get("last_learning_time_stamp").getAsLong());
                String day = new java.text.SimpleDateFormat("yyyy.MM.dd").format(time);
                JsonObject group = days.size() == 0 ? null : days.get(days.size() - 1).getAsJsonObject();
                if (group == null || !group.get("day").getAsString().equals(day)) {
                    if (days.size() == 20) break;
                    group = new JsonObject();
                    group.addProperty("day", day);
                    group.add("recordlist", new JsonArray());
                    days.add(group);
                }
                group.getAsJsonArray("recordlist").add(studyRow(s, o, new java.text.SimpleDateFormat("HH:mm").format(time)));
            }
            return TikuRoutes.ok(days);
        });
        // An older goods' sub-courses, for its buyer: its "leaves" [{cid, leaf, name, newcid, parentid}] (none: its
        // course list opens at once).
        s.route(P + "api/course/leaf", r -> {
            JsonObject g = goods(st, user(s, r), r.param("cid"));
            if (g.get("is_buy").getAsInt() != 1) return TikuRoutes.answer(1, "未购买该课程", null);
            return TikuRoutes.ok(g.has("leaves") ? g.get("leaves") : new JsonArray());
        });
        s.route(P + "api/course/courselist", r -> {
            JsonObject g = goods(st, user(s, r), r.param("cid"));
            if (g.get("is_buy").getAsInt() != 1) return TikuRoutes.answer(1, "未购买该课程", null);
            JsonArray catalog = g.has("catalog") ? g.getAsJsonArray("catalog") : new JsonArray();
            for (JsonElement part : catalog) {
                for (JsonElement l : part.getAsJsonArray()) {
                    JsonObject lesson = l.getAsJsonObject();
                    for (String key : new String[]{"videoUrl", "downloadUrl", "live_url", "play_back_url"}) {
                        if (lesson.has(key)) lesson.addProperty(key, s.url() + lesson.get(key).getAsString());
                    }
                }
            }
            return TikuRoutes.ok(catalog);
        });
        // A lesson's video (LID.m3u8): an HLS playlist as long as the lesson's duration (hls).
        s.route(P + "video/*", r -> {
            String name = r.path.substring((P + "video/").length());
            String lid = name.endsWith(".m3u8") ? name.substring(0, name.length() - 5) : name.split("/")[0];
            JsonObject lesson = null;
            for (JsonElement g : st.list("mall_goods")) {
                if (lesson == null) lesson = lesson(st, g.getAsJsonObject().get("goods_id").getAsString(), lid);
            }
            if (lesson == null || !lesson.has("duration")) throw new StubServer.Failure(404, "no such file: " + r.path);
            String[] length = lesson.get("duration").getAsString().split(":");
            return hls(s, P + "video/", lid, name, Integer.parseInt(length[0]) * 60 + Integer.parseInt(length[1]));
        });
        // A web live lesson's page (its live_url or play_back_url, pellemex/live/LID).
        s.route(P + "live/*", r -> {
            String lid = r.path.substring((P + "live/").length());
            JsonObject lesson = null;
            for (JsonElement g : st.list("mall_goods")) {
                if (lesson == null) lesson = lesson(st, g.getAsJsonObject().get("goods_id").getAsString(), lid);
            }
            if (lesson == null) throw new StubServer.Failure(404, "no such page: " + r.path);
            return "<html><head><title>" + lesson.get("name").getAsString() + "</title></head><body></body></html>";
        });
        s.route(P + "api/course/liveauth", r -> {
            JsonObject auth = liveAuth(s, user(s, r), r.json.getAsJsonObject("live_info"));
            return auth == null ? TikuRoutes.answer(1, "未购买该课程", null) : TikuRoutes.ok(auth);
        });
        s.route(P + "api/course/downloadauth", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.json.getAsJsonArray("live_info_array")) {
                JsonObject auth = liveAuth(s, user(s, r), e.getAsJsonObject().getAsJsonObject("live_info"));
                if (auth == null) return TikuRoutes.answer(1, "未购买该课程", null);
                auth.add("lesson_id", e.getAsJsonObject().get("lesson_id"));
                out.add(auth);
            }
            return TikuRoutes.ok(out);
        });
    }
}
