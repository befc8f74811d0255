/*
 * Part of the server stand-in (StubServer): the home-page API (app/net2/ApiService.java). Its paths start with "/",
 * so they sit at the root of the server's URL whatever the base URL's path (app.net2.ApiConfig.BASE_URL = server.url).
 * Answers are {code, msg, data}, code 0 = success. Data: home_navs.json (tab, has_globalNav, shop_id, station_id,
 * page_id, exam_id, ...), home_pages.json (shop_id, station_id, page_id, page_name, list [{type, detail}]: the
 * components of the page), home_products.json (id, spu_id, ...), home_urls.json (goods_shop_id, link_content, exam_id,
 * url: the link a navigation choice opens). The live list of a recommendation and a component's detail are read from
 * the pages' components. Kept: the home choices a user posts.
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

    /** The detail of the pages' component with this id (null when there is none). */
    static JsonObject component(Store st, String id) {
        for (JsonElement p : st.list("home_pages")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject d = c.getAsJsonObject().getAsJsonObject("detail");
                if (d.has("id") && d.get("id").getAsString().equals(id)) return d;
            }
        }
        return null;
    }

    /** A copy of JSON whose links relative to the site (url, product_detail_url, detail_url, link_content with a path) are
     *  resolved against BASE, this server: the host the app is given for the home pages. */
    static JsonElement links(JsonElement json, String base) {
        JsonElement copy = json.deepCopy();
        resolve(copy, base);
        return copy;
    }

    private static void resolve(JsonElement json, String base) {
        if (json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) resolve(e, base);
        } else if (json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject();
            for (String k : o.keySet()) {
                JsonElement v = o.get(k);
                if (v.isJsonPrimitive() && k.matches("url|product_detail_url|custom_product_detail_url|detail_url|link_content")
                        && v.getAsString().matches("[a-z]\\w*/[^:]*")) o.addProperty(k, base + v.getAsString());
                else resolve(v, base);
            }
        }
    }

    static void install(StubServer s) {
        Store st = s.store;
        s.route("apiv3/visitor/live/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement p : st.list("home_pages")) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject d = c.getAsJsonObject().getAsJsonObject("detail");
                    if (!d.has("listNew")) continue;
                    for (JsonElement day : d.getAsJsonArray("listNew")) {
                        if (!day.getAsJsonObject().get("recommend_id").getAsString().equals(r.param("recommend_id"))) continue;
                        for (JsonElement l : day.getAsJsonObject().getAsJsonArray("live_info")) {
                            JsonObject live = l.getAsJsonObject().deepCopy();
                            live.add("recommend_id", day.getAsJsonObject().get("recommend_id"));
                            out.add(live);
                        }
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", out);
            data.addProperty("action", out.size() == 0 ? 0 : 1);
            return ok(data);
        });
        for (String path : new String[]{"apiv3/visitor/component/detail", "apiv3/visitor/product/component/detail"}) {
            s.route(path, r -> {
                JsonObject d = component(st, r.param("id") != null ? r.param("id") : r.param("product_component_id"));
                if (d == null) return MiniRoutes.answer(1, "no component", null);
                JsonObject data = new JsonObject();
                data.add("detail", links(d, s.url()));
                return ok(data);
            });
        }
        s.route("apiv3/visitor/home/url", r -> {
            for (JsonElement e : st.where("home_urls", "goods_shop_id", r.param("goods_shop_id"))) {
                if (MiniRoutes.match(e.getAsJsonObject(), "link_content", r.param("link_content"))) return ok(e);
            }
            return MiniRoutes.answer(1, "no link", null);
        });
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
            data.add("list", links(MiniRoutes.page(page.getAsJsonArray("list"), r.intParam("page", 1), r.intParam("pageSize", 20)), s.url()));
            JsonObject config = new JsonObject();
            config.add("page_name", page.get("page_name"));
            data.add("pageConfig", config);
            data.addProperty("current_timestamp", System.currentTimeMillis() / 1000);
            return ok(data);
        });
        // The home search: the pages' product components (type 9) with the products whose name holds the keyword,
        // each under its component's title, in a page list's form.
        s.route("apiv3/visitor/home/search", r -> {
            String keyword = String.valueOf(r.param("keyword"));
            JsonArray out = new JsonArray();
            for (JsonElement p : st.list("home_pages")) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("list")) {
                    if (c.getAsJsonObject().get("type").getAsInt() != 9) continue;
                    JsonObject d = c.getAsJsonObject().getAsJsonObject("detail");
                    JsonArray found = new JsonArray();
                    for (JsonElement e : d.getAsJsonArray("list")) {
                        if (e.getAsJsonObject().get("name").getAsString().contains(keyword)) found.add(e);
                    }
                    if (found.size() == 0) continue;
                    JsonObject detail = d.deepCopy();
                    detail.add("list", found);
                    JsonObject component = new JsonObject();
                    component.addProperty("type", 9);
                    component.add("detail", detail);
                    out.add(component);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", links(out, s.url()));
            return ok(data);
        });
        s.route("apiv3/visitor/product/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("home_products")) {
                if (MiniRoutes.match(e.getAsJsonObject(), "spu_id", r.param("spu_id")) && MiniRoutes.match(e.getAsJsonObject(), "id", r.param("id"))) out.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("list", links(MiniRoutes.page(out, r.intParam("page", 1), r.intParam("pageSize", 20)), s.url()));
            data.addProperty("total", out.size());
            return ok(data);
        });
        // The SSO account of a user the server knows (users): a token it issues for the phone.
        s.route("apiv3/user/sso/info", r -> {
            String phone = r.param("phone");
            if (phone == null || st.find("users", "telphone", phone) == null) return MiniRoutes.answer(1, "no sso account", null);
            JsonObject info = new JsonObject();
            info.addProperty("token", s.accounts.issue(phone));
            info.addProperty("phone", phone);
            return ok(info);
        });
        // The exercise books of a page's component (practice_ids, comma-separated), from the question bank's books
        // (tiku_books.json), each with the number of users who handed in answers to it.
        s.route("apiv3/visitor/tiku/practice/list", r -> {
            JsonArray out = new JsonArray();
            for (String id : String.valueOf(r.param("practice_ids")).split(",")) {
                JsonObject book = st.find("tiku_books", "practice_id", id.trim());
                if (book == null) continue;
                JsonObject b = book.deepCopy();
                java.util.Set<String> users = new java.util.HashSet<>();
                for (JsonElement e : st.where("tiku_records", "paper_id", id.trim())) users.add(e.getAsJsonObject().get("user_id").getAsString());
                b.addProperty("use_num", users.size());
                out.add(b);
            }
            JsonObject data = new JsonObject();
            data.add("list", out);
            return ok(data);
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
