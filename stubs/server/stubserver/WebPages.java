/*
 * Part of the server stand-in (StubServer): the plain web pages that the app's web views load from hosts the start
 * points at this server (App.useLocalServers): the help centre's entries, the user and privacy agreements, the CV and
 * essay sites, the online consulting chat, the live room's sign-in and lottery pages (with their SSO sign-in) and the
 * pages that the home page's links name. They are not the real sites: each shows what its screen's job needs.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WebPages {
    private WebPages() {
    }

    /** A plain HTML page (StubServer sends a text starting with "<!DOCTYPE html>" as text/html). */
    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>" + body + "</body></html>";
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The name (name, title or card_name) of the item of JSON that links to PATH (a field whose value is PATH, or PATH and a query). */
    static String linkName(JsonElement json, String path) {
        if (json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) {
                String name = linkName(e, path);
                if (name != null) return name;
            }
        } else if (json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject();
            for (String k : o.keySet()) {
                JsonElement v = o.get(k);
                if (v.isJsonPrimitive() && (v.getAsString().equals(path) || v.getAsString().startsWith(path + "?"))) {
                    for (String n : new String[]{"name", "title", "card_name"}) if (o.has(n) && o.get(n).isJsonPrimitive()) return o.get(n).getAsString();
                }
                String name = linkName(v, path);
                if (name != null) return name;
            }
        }
        return null;
    }

    static void install(StubServer s) {
        Store st = s.store;
        // The help centre's entry (HelpActivity: videos/problem/?AppId=…&id=ID): its question and answer (mini_problems.json).
        s.route("videos/problem/", r -> {
            JsonObject entry = st.find("mini_problems", "id", r.param("id"));
            if (entry == null) throw new StubServer.Failure(404, "no help entry " + r.param("id"));
            String name = entry.get("name").getAsString();
            return page(name, "<h1>" + escape(name) + "</h1><p>" + escape(entry.get("content").getAsString()) + "</p>");
        });
        s.route("teacher/protocol/agreement_web.html", r -> page("用户协议", "<h1>用户协议</h1><p>使用本应用即表示同意本协议。</p>"));
        s.route("teacher/protocol/private_web.html", r -> page("隐私协议", "<h1>隐私协议</h1><p>本应用仅为提供服务收集必要的信息。</p>"));
        s.route("resume/", r -> page("简历批改", "<h1>简历批改</h1><p>用购买课程时填写的手机号注册，并完善个人信息。</p>"));
        s.route("essay/", r -> page("申论批改", "<h1>申论批改</h1><p>使用申论批改服务账号登录。</p>"));
        s.route("t2d/chat.php", r -> page("在线咨询", "<h1>在线咨询</h1><p>客服在线，请留言。</p>"));
        // The pages of the home page's links (resolved against this server by HomeRoutes): named after the item that links there.
        for (String prefix : new String[]{"course/", "vip/", "article/"}) {
            s.route(prefix + "*", r -> {
                String name = linkName(st.list("home_pages"), r.path);
                if (name == null) name = linkName(st.list("home_products"), r.path);
                if (name == null) throw new StubServer.Failure(404, "no page " + r.path);
                return page(name, "<h1>" + escape(name) + "</h1>");
            });
        }
        // The live room's SSO sign-in for its web pages (DrawStudentConstants.loginHostPath): with an app id and a token
        // this server issued, the page goes on to ref (the room's pages; the route after "#" stays with the address),
        // else to errorRef.
        s.route("sso/user/authorizeLogin", r -> {
            String appId = r.param("authorizedSsoAppId");
            boolean known = appId != null && !appId.isEmpty() && !"null".equals(appId) && s.accounts.userOf(r.param("token")) != null;
            String next = known ? r.param("ref") : r.param("errorRef");
            if (next == null) throw new StubServer.Failure(400, "no ref");
            return page("登录", "<script>location.replace(" + StubServer.GSON.toJson(next) + " + location.hash);</script>");
        });
        s.route("live/h5/error.html", r -> page("出错了", "<h1>登录失败</h1>"));
        // The room's web pages (live/h5/#/ROUTE?QUERY): sign signs the member in to the room (api/v1/sign with the
        // token of the page's address), draw shows the room's lottery.
        s.route("live/h5/", r -> page("直播", "<div id=\"page\"></div><script>\n"
                + "var hash = location.hash.replace(/^#\\//, ''), route = hash.split('?')[0], q = new URLSearchParams(hash.split('?')[1] || '');\n"
                + "var show = function (t) { document.getElementById('page').textContent = t; };\n"
                + "if (route === 'sign') {\n"
                + "  fetch('/live/api/v1/sign?password=' + encodeURIComponent(q.get('password')) + '&room_id=' + encodeURIComponent(q.get('room_id')),"
                + " {headers: {Authorization: q.get('token')}}).then(function (a) { show(a.ok ? '签到成功' : '签到失败'); });\n"
                + "} else if (route === 'draw') {\n"
                + "  fetch('/live/api/drawStudent/liveDrawSimpleList', {method: 'POST', headers: {'Content-Type': 'application/json'},"
                + " body: JSON.stringify({roomId: q.get('roomId'), studentId: q.get('ssoid')})}).then(function (a) { return a.json(); }).then(function (a) {\n"
                + "    var d = a.data.list.filter(function (l) { return String(l.id) === q.get('id'); })[0];\n"
                + "    show(d ? '抽奖：' + (d.rule || '') + (q.get('joined') === '1' ? '（已参与）' : '') : '抽奖已结束');\n"
                + "  });\n"
                + "}\n</script>"));
    }
}
