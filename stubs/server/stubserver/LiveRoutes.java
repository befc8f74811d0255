/*
 * Part of the server stand-in (StubServer): the live API (com/pelvavex/live/api/ZGLLiveApi.java) under "live/"
 * (ZGLAPIConstants.HOST in the Local setting). Answers are {code, msg, data}, code 0 = success; after login the app
 * sends "Authorization: Bearer <access_token>". Data: live_config.json (the config object: alioss, mqtt, ...),
 * live_rooms.json (password = the room code the app logs in with, room_num, room_name, notice, start_time, end_time,
 * room_type, state, pull: the objects the room-state and stream beans read, files, teacher). Kept: who is in which
 * room, chat messages and questions they post, sign-ins.
 */
package stubserver;

import com.google.gson.JsonObject;

final class LiveRoutes {
    static final String P = "live/api/";

    private LiveRoutes() {
    }

    static JsonObject ok(Object data) {
        return MiniRoutes.answer(0, "ok", data);
    }

    /** The room of the signed-in live user (401 without a token this server issued). */
    static JsonObject room(StubServer s, StubServer.Request r) {
        String auth = r.header("Authorization");
        String user = s.accounts.userOf(auth == null ? null : auth.replaceFirst("^Bearer ", ""));
        JsonObject member = user == null ? null : s.store.find("live_users", "uuid", user);
        if (member == null) throw new StubServer.Failure(401, "not signed in");
        return s.store.find("live_rooms", "room_num", member.get("room_num").getAsString());
    }

    static JsonObject field(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonObject(k) : new JsonObject();
    }

    static void install(StubServer s) {
        Store st = s.store;
        s.route(P + "v1/users", r -> {
            if ("GET".equals(r.method)) return ok(field(room(s, r), "call_state"));
            JsonObject room = st.find("live_rooms", "password", r.param("password"));
            if (room == null) return MiniRoutes.answer(400, "房间不存在或密码错误", null);
            String uuid = r.param("uuid") == null || r.param("uuid").isEmpty() ? "L" + System.nanoTime() : r.param("uuid");
            JsonObject u = new JsonObject();
            u.addProperty("uuid", uuid);
            u.addProperty("userName", r.param("nickname"));
            u.add("room_num", room.get("room_num"));
            st.remove("live_users", "uuid", uuid);
            st.add("live_users", u);
            JsonObject bean = u.deepCopy();
            bean.addProperty("access_token", s.accounts.issue(uuid));
            bean.add("room_type", room.get("room_type"));
            return ok(bean);
        });
        s.route(P + "v1/get_config", r -> ok(st.object("live_config")));
        s.route(P + "v1/room_info", r -> ok(room(s, r)));
        s.route(P + "v1/room_status", r -> ok(field(room(s, r), "state")));
        s.route(P + "v1/pull", r -> ok(field(room(s, r), "pull")));
        s.route(P + "v1/room_stream", r -> ok(field(st.find("live_rooms", "room_num", r.param("room_num")), "pull")));
        s.route(P + "v1/get_teacher_info", r -> ok(field(room(s, r), "teacher")));
        s.route(P + "v1/room_files", r -> ok(room(s, r).getAsJsonArray("files")));
        s.route(P + "user/getTime", r -> ok(System.currentTimeMillis() / 1000));
        s.route(P + "user/getChats", r -> ok(st.where("live_chats", "room_num", room(s, r).get("room_num").getAsString())));
        s.route(P + "v1/post_message", r -> ok(keep(s, r, "live_chats")));
        s.route(P + "v1/questions", r -> "GET".equals(r.method)
                ? ok(st.where("live_questions", "room_num", room(s, r).get("room_num").getAsString())) : ok(keep(s, r, "live_questions")));
        s.route(P + "v1/sign_in", r -> ok(keep(s, r, "live_signins")));
    }

    /** Keeps what was posted (its form or JSON fields) with the room and the sender. */
    static JsonObject keep(StubServer s, StubServer.Request r, String name) {
        JsonObject room = room(s, r);
        JsonObject o = r.json == null ? new JsonObject() : r.json.deepCopy();
        r.params.forEach(o::addProperty);
        o.add("room_num", room.get("room_num"));
        o.addProperty("time", System.currentTimeMillis() / 1000);
        return s.store.add(name, o);
    }
}
