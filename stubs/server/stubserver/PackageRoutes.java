/*
 * Part of the server stand-in (StubServer): the question bank's learning packages (app/api3/ElvoLorApi.java) under
 * "iip/v1/package/manage/" (ApiUrls.iipV1Url in the Local setting), and their study records (api/PellemexApi.java,
 * "iip/r/v1/trainee/"). Answers are {retcode, message, data}, retcode 0 = success. The user is the one whose
 * question-bank token the "Authorization" header carries. Data: tiku_learn_packages.json (id, pack_name, intro, cover,
 * hour, created_at, for_year, product, end_time in seconds, catalog: groups [{title, children: [{menu_id, name,
 * module_type (1 = PDF), url: a path on this server, share_enable, pages}]}]), tiku_learn_codes.json (code, package_id).
 * Kept: which user a code was used by (user_id on the code), the packages users hold (tiku_user_packages: user_id,
 * package_id, created_at in seconds; a user also holds the packages of mall goods bought, mall_goods' "packages"), study records sent (tiku_package_records: sso_id and the record's fields).
 * A package is valid while its end_time has not passed (TikuRoutes.packageValid). A catalogue's PDF documents are
 * served under "package/document/" as PDF files of the document's page count.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class PackageRoutes {
    static final String P = "iip/v1/package/manage/";

    private PackageRoutes() {
    }

    /** Whether USER holds package ID: activated by a code, or one of the packages of mall goods USER bought. */
    static boolean holds(Store st, String user, String id) {
        for (JsonElement e : st.where("tiku_user_packages", "user_id", user)) {
            if (e.getAsJsonObject().get("package_id").getAsString().equals(id)) return true;
        }
        for (JsonElement e : st.list("mall_goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("packages") || !PellemexRoutes.bought(st, user, g.get("goods_id").getAsString())) continue;
            for (java.util.Map.Entry<String, JsonElement> node : g.getAsJsonObject("packages").entrySet()) {
                for (JsonElement p : node.getValue().getAsJsonArray()) {
                    if (p.getAsJsonObject().get("id").getAsString().equals(id)) return true;
                }
            }
        }
        return false;
    }

    /** Package P as a row of the user's list and as its introduction (ElvoLorListBean). */
    static JsonObject summary(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "pack_name", "cover", "intro", "hour", "created_at", "for_year", "product"}) {
            if (p.has(k)) o.add(k, p.get(k));
        }
        return o;
    }

    /** The document of a catalogue whose url is PATH, or null. */
    static JsonObject document(Store st, String path) {
        for (JsonElement p : st.list("tiku_learn_packages")) {
            if (!p.getAsJsonObject().has("catalog")) continue;
            for (JsonElement g : p.getAsJsonObject().getAsJsonArray("catalog")) {
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject child = c.getAsJsonObject();
                    if (child.has("url") && child.get("url").getAsString().equals(path)) return child;
                }
            }
        }
        return null;
    }

    /** A PDF file of PAGES pages, each showing its number (ASCII TITLE and "page N"). */
    static byte[] pdf(String title, int pages) {
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        java.util.List<Integer> offsets = new java.util.ArrayList<>();
        int objects = 3 + 2 * pages;
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(4 + 2 * i).append(" 0 R ");
        String[] body = new String[objects];
        body[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        body[1] = "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>";
        body[2] = "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>";
        for (int i = 0; i < pages; i++) {
            String text = "BT /F1 24 Tf 72 720 Td (" + title.replaceAll("[^ -~]|[()\\\\]", "") + " page " + (i + 1) + ") Tj ET";
            body[3 + 2 * i] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>";
            body[4 + 2 * i] = "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream";
        }
        for (int i = 0; i < objects; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(body[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    static void install(StubServer s) {
        Store st = s.store;
        // A code activates its package for the user: a code never issued, used by another user, or of a package that
        // has ended answers retcode 1; the same user may enter the code again.
        s.route(P + "judgePackCode", r -> {
            String user = s.accounts.require(r, "Authorization");
            JsonObject code = st.find("tiku_learn_codes", "code", r.param("getcode"));
            if (code == null) return TikuRoutes.answer(1, "激活码无效", null);
            if (code.has("user_id") && !code.get("user_id").getAsString().equals(user)) return TikuRoutes.answer(1, "激活码已被使用", null);
            String id = code.get("package_id").getAsString();
            if (!TikuRoutes.packageValid(st, id)) return TikuRoutes.answer(1, "学习包已过期", null);
            code.addProperty("user_id", user);
            if (!holds(st, user, id)) {
                JsonObject held = new JsonObject();
                held.addProperty("user_id", user);
                held.addProperty("package_id", code.get("package_id").getAsInt());
                held.addProperty("created_at", System.currentTimeMillis() / 1000);
                st.add("tiku_user_packages", held);
            }
            JsonObject p = st.find("tiku_learn_packages", "id", id);
            JsonObject out = new JsonObject();
            out.add("id", p.get("id"));
            out.add("pack_name", p.get("pack_name"));
            return TikuRoutes.ok(out);
        });
        // The user's packages, the last activated first, a page of SIZE.
        s.route(P + "getUserPackage", r -> {
            java.util.List<JsonObject> held = new java.util.ArrayList<>();
            for (JsonElement e : st.where("tiku_user_packages", "user_id", s.accounts.require(r, "Authorization"))) held.add(e.getAsJsonObject());
            held.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject h : held) list.add(summary(st.find("tiku_learn_packages", "id", h.get("package_id").getAsString())));
            return TikuRoutes.ok(MiniRoutes.page(list, r.intParam("page", 1), r.intParam("size", 10)));
        });
        // Whether the user may open the package: held and not ended.
        s.route(P + "isValid", r -> {
            String id = r.param("package_id");
            if (!holds(st, s.accounts.require(r, "Authorization"), id)) return TikuRoutes.answer(1, "未领取该学习包", null);
            if (!TikuRoutes.packageValid(st, id)) return TikuRoutes.answer(1, "学习包已过期", null);
            return TikuRoutes.ok(TikuRoutes.wrap("package_id", st.find("tiku_learn_packages", "id", id).get("id")));
        });
        s.route(P + "getPackageInfo", r -> {
            JsonObject p = st.find("tiku_learn_packages", "id", r.param("package_id"));
            return p == null ? TikuRoutes.answer(1, "学习包不存在", null) : TikuRoutes.ok(summary(p));
        });
        // The catalogue of a package the user holds; documents' paths become addresses on this server.
        s.route(P + "getPackageCatelog", r -> {
            String id = r.param("package_id");
            JsonObject p = st.find("tiku_learn_packages", "id", id);
            if (p == null || !holds(st, s.accounts.require(r, "Authorization"), id)) return TikuRoutes.answer(1, "未领取该学习包", null);
            JsonArray groups = p.has("catalog") ? p.getAsJsonArray("catalog").deepCopy() : new JsonArray();
            for (JsonElement g : groups) {
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject child = c.getAsJsonObject();
                    if (child.has("url")) child.addProperty("url", s.url() + child.get("url").getAsString());
                }
            }
            JsonObject out = new JsonObject();
            out.add("pack_name", p.get("pack_name"));
            out.add("cover", p.get("cover"));
            out.add("list", groups);
            return TikuRoutes.ok(out);
        });
        s.route("package/document/*", r -> {
            JsonObject doc = document(st, r.path);
            if (doc == null) throw new StubServer.Failure(404, "no such document: " + r.path);
            return pdf(doc.get("menu_id").getAsString(), doc.has("pages") ? doc.get("pages").getAsInt() : 1);
        });
        // Study records: those sent ({records: [...]}) are kept per sso_id; a package's are listed by its id.
        s.route("iip/r/v1/trainee/save", r -> {
            if (r.json == null || !r.json.has("records") || !r.json.get("records").isJsonArray()) return TikuRoutes.answer(1, "没有记录", null);
            for (JsonElement e : r.json.getAsJsonArray("records")) st.add("tiku_package_records", e.getAsJsonObject().deepCopy());
            return TikuRoutes.ok(null);
        });
        s.route("iip/r/v1/trainee/package/recordInfo", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.where("tiku_package_records", "sso_id", r.param("sso_id"))) {
                if (MiniRoutes.match(e.getAsJsonObject(), "package_id", r.param("package_id"))) list.add(e);
            }
            return TikuRoutes.ok(list);
        });
    }
}
