/*
 * Part of the server stand-in (StubServer): the home-page API (app/net2/ApiService.java). Its paths start with "/",
 * so they sit at the root of the server's URL whatever the base URL's path (app.net2.ApiConfig.BASE_URL = server.url).
 * Answers are {code, msg, data}, code 0 = success. Data: home_navs.json (tab, has_globalNav, shop_id, station_id,
 * page_id, exam_id, ...), home_pages.json (shop_id, station_id, page_id, page_name, list [{type, detail}]: the
 * components of the page), home_products.json (id, spu_id, ...). Kept: the home choices a user posts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static JsonObject ok(Object data) {
        JsonObject o = MiniRoutes.answer(0, "ok", data);
        return o;
    }

    static void install(StubServer s) {
        Store st = s.store;
        s.route("apiv3/visitor/home/new/getNav", r -> {
            JsonObject nav = st.find("home_navs", "tab", r.param("tab") == null ? "0" : r.param("tab"));
            return nav == null ? MiniRoutes.answer(1, "no navigation", null) : ok(nav);
        });
        s.route("apiv3/visitor/home/list", r -> {
            JsonObject page = null;
            for (JsonElement e : st.where("home_pages", "page_id", r.param("page_id"))) {
                JsonObject p = e.getAsJsonObject();
                if (MiniRoutes.match(p, "shop_id", r.param("shop_id")) && MiniRoutes.match(p, "station_id", r.param("station_id"))) page = p;
            }
            if (page == null) return MiniRoutes.answer(1, "no page " + r.param("page_id"), null);
            JsonObject data = new JsonObject();
            data.add("list", MiniRoutes.page(page.getAsJsonArray("list"), r.intParam("page", 1), r.intParam("pageSize", 20)));
            JsonObject config = new JsonObject();
            config.add("page_name", page.get("page_name"));
            data.add("pageConfig", config);
            data.addProperty("current_timestamp", System.currentTimeMillis() / 1000);
            return ok(data);
        });
        s.route("apiv3/visitor/product/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("home_products")) {
                if (MiniRoutes.match(e.getAsJsonObject(), "spu_id", r.param("spu_id")) && MiniRoutes.match(e.getAsJsonObject(), "id", r.param("id"))) out.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("list", MiniRoutes.page(out, r.intParam("page", 1), r.intParam("pageSize", 20)));
            data.addProperty("total", out.size());
            return ok(data);
        });
        s.route("apiv3/user/sso/info", r -> {
            JsonObject info = new JsonObject();
            info.addProperty("token", "sso" + java.util.UUID.randomUUID());
            info.addProperty("phone", r.param("phone"));
            return ok(info);
        });
        s.route("apiv3/visitor/home/nav/choice", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", r.param("user_id"));
            c.addProperty("specifi_id", r.param("specifi_id"));
            st.remove("home_choices", "user_id", r.param("user_id"));
            return ok(st.add("home_choices", c));
        });
    }
}
