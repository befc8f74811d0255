/*
 * Part of the server stand-in (StubServer): the question bank's course mall (api/CourseApi.java) under "pellemex/"
 * (ApiUrls.pellemexUrl in the Local setting). Answers are {retcode, message, data}, retcode 0 = success. The user is
 * the one whose auth code the "auth-code" header carries; api/common/auth turns the code of the question bank's
 * sign-in into that auth code. Data: mall_goods.json (goods_id, title, price, category_id, courses [{courseId,
 * courseName, courseType, live_info: {goods_id, room_num}}]). Kept: orders (unpaid until a test calls
 * MiniRoutes.markPaid); courses, live and download authorisation (the live room's code) only for goods of a paid order.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PellemexRoutes {
    static final String P = "pellemex/";

    private PellemexRoutes() {
    }

    static String user(StubServer s, StubServer.Request r) {
        return s.accounts.require(r, "auth-code");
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

    /** The live room's code for goods the user bought (null when not bought). */
    static JsonObject liveAuth(StubServer s, String user, JsonObject info) {
        if (!bought(s.store, user, info.get("goods_id").getAsString())) return null;
        JsonObject room = s.store.find("live_rooms", "room_num", info.get("room_num").getAsString());
        JsonObject auth = new JsonObject();
        auth.addProperty("type", 1);
        auth.addProperty("auth_key", s.accounts.issue(user));
        auth.add("student_password", room.get("password"));
        return auth;
    }

    static void install(StubServer s) {
        Store st = s.store;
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
        s.route(P + "api/study/list", r -> {
            String user = user(s, r);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("mall_goods")) {
                String id = e.getAsJsonObject().get("goods_id").getAsString();
                if (bought(st, user, id)) out.add(goods(st, user, id));
            }
            return TikuRoutes.ok(out);
        });
        s.route(P + "api/course/courselist", r -> {
            JsonObject g = goods(st, user(s, r), r.param("cid"));
            return g.get("is_buy").getAsInt() == 1 ? TikuRoutes.ok(g.get("courses")) : TikuRoutes.answer(1, "未购买该课程", null);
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
