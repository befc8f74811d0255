/*
 * Part of the server stand-in (StubServer): the live API (com/pelvavex/live/api/ZGLLiveApi.java) under "live/"
 * (ZGLAPIConstants.HOST in the Local setting). Answers are {code, msg, data}, code 0 = success; after login the app
 * sends "Authorization: Bearer <access_token>". Data: live_config.json (the config object: alioss, mqtt, ...),
 * live_rooms.json (password = the room code the app logs in with, room_num, room_name, notice, start_time, end_time,
 * room_type, state, pull: the objects the room-state and stream beans read, files, teacher, is_banned, banned_time,
 * hands_up, sign_in: 1 while a sign-in is open). Kept: who is in which room, chat messages and questions they post,
 * sign-ins, likes. Per room (room_num): live_announces, live_operations, live_teachers, live_topics; lotteries
 * (DrawStudentApi under live/api/drawStudent/): live_lotteries (roomId), live_lottery_joins, live_lottery_wins (the
 * student's wins in the room, or in all rooms when no room is sent); the sale lists' host: live_goods (roomId; a goods'
 * activity startTime/endTime and a coupon's validStartTime/validEndTime in seconds from the server's start).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class LiveRoutes {
    static final String P = "live/api/";
    /** This machine's address, as HTTPDNS gives it for every host. */
    static final String HERE = "127.0.0.1";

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

    /**
     * O's KEYS held as numbers (seconds from START, in ms) as the sale views read a time, yyyy-MM-dd'T'HH:mm:ss+08:00, in that zone.
     */
    static void saleTime(JsonObject o, long start, String... keys) {
        for (String k : keys) {
            if (o.has(k) && o.get(k).isJsonPrimitive() && o.getAsJsonPrimitive(k).isNumber()) {
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+08:00");
                f.setTimeZone(java.util.TimeZone.getTimeZone("GMT+08:00"));
                o.addProperty(k, f.format(new java.util.Date(start + o.get(k).getAsLong() * 1000)));
            }
        }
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
        try {
            s.mqtt = new MqttBroker();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        callServer(s);
        s.route(P + "v1/get_config", r -> {
            JsonObject config = st.object("live_config").deepCopy();
            config.getAsJsonObject("mqtt").addProperty("port", s.mqtt.port());
            return ok(config);
        });
        s.route(P + "v1/room_info", r -> ok(room(s, r)));
        s.route(P + "v1/room_status", r -> ok(field(room(s, r), "state")));
        s.route(P + "v1/pull", r -> ok(field(room(s, r), "pull")));
        s.route(P + "v1/room_stream", r -> ok(field(st.find("live_rooms", "room_num", r.param("room_num")), "pull")));
        s.route(P + "v1/get_teacher_info", r -> ok(field(room(s, r), "teacher")));
        s.route(P + "v1/room_files", r -> ok(room(s, r).getAsJsonArray("files")));
        s.route(P + "user/getTime", r -> ok(System.currentTimeMillis() / 1000));
        // the room's chat history: each kept message but the private ones (msg_to), with its time as the history's create_time
        s.route(P + "user/getChats", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : st.where("live_chats", "room_num", room(s, r).get("room_num").getAsString())) {
                if (e.getAsJsonObject().has("msg_to")) continue;
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.add("create_time", m.get("time"));
                rows.add(m);
            }
            return ok(rows);
        });
        s.route(P + "v1/post_message", r -> ok(keep(s, r, "live_chats")));
        // the room's questions as one page (page 1; later pages are empty)
        s.route(P + "v1/questions", r -> "GET".equals(r.method)
                ? ok(object("data", "1".equals(r.param("page")) ? mine(s, r, "live_questions") : new JsonArray())) : ok(keep(s, r, "live_questions")));
        s.route(P + "v1/users/*", r -> {
            String uuid = r.path.substring(r.path.lastIndexOf('/') + 1);
            if ("DELETE".equals(r.method)) return ok(st.remove("live_users", "uuid", uuid));
            boolean open = num(room(s, r), "is_banned") == 0 && !st.find("live_users", "uuid", uuid).has("banned");
            JsonObject o = new JsonObject();
            o.addProperty("speakingEnabled", open);
            o.addProperty("speakingPublicEnabled", open);
            return ok(o);
        });
        s.route(P + "v1/banned_time", r -> ok(object("banned_time", num(room(s, r), "banned_time"))));
        s.route(P + "v1/announce", r -> {
            JsonArray all = mine(s, r, "live_announces");
            int size = r.intParam("page_size", 10), page = r.intParam("page", 1), from = Math.min(all.size(), (page - 1) * size);
            JsonArray rows = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) rows.add(all.get("desc".equals(r.param("order")) ? all.size() - 1 - i : i));
            JsonObject o = new JsonObject();
            o.add("data", rows);
            o.addProperty("current_page", page);
            o.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
            return ok(o);
        });
        s.route(P + "v2/operation_info", r -> ok(mine(s, r, "live_operations")));
        s.route(P + "v1/get_teacher", r -> ok(object("list", mine(s, r, "live_teachers"))));
        s.route(P + "v1/topic", r -> {
            JsonArray topics = mine(s, r, "live_topics");
            return ok(topics.size() == 0 ? null : topics.get(topics.size() - 1));
        });
        s.route(P + "v1/praised", r -> {
            if ("POST".equals(r.method)) keep(s, r, "live_likes");
            return ok(object("praised", mine(s, r, "live_likes").size()));
        });
        s.route(P + "v1/check_handsup", r -> ok(object("active", num(room(s, r), "hands_up") == 1)));
        // a sign-in is open while the room's sign_in is 1; a member signs in once
        s.route(P + "v1/sign_in", r -> ok(object("active", num(room(s, r), "sign_in") == 1)));
        s.route(P + "v1/sign", r -> ok(keep(s, r, "live_signins").deepCopy()));
        s.route(P + "v1/sign_check", r -> ok(object("active", signed(s, r))));
        // playback: live_playbacks (account = the playback's code, room_num, room_name, room_type, video_key,
        // segments: paths below the server's base URL, e.g. an uploaded "files/..."), answered encrypted as the app
        // asks: its random key comes RSA-encrypted with this server's public key, the answer is AES (MD5 of that key)
        s.route(P + "v1/record_check/*", r -> ok(object("active", st.find("live_playbacks", "account", last(r)) != null)));
        s.route(P + "v1/public_key", r -> ok(Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded())));
        s.route(P + "user/watch_demand", r -> {
            JsonObject p = st.find("live_playbacks", "account", r.param("account"));
            if (p == null) return MiniRoutes.answer(400, "回放不存在", null);
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            String key = new String(rsa.doFinal(Base64.getDecoder().decode(r.param("encry_key"))), StandardCharsets.UTF_8).replaceFirst("^pelvavex\\|\\|\\|", "");
            String uuid = "P" + p.get("account").getAsString();
            JsonObject u = new JsonObject();
            u.addProperty("uuid", uuid);
            u.add("room_num", p.get("room_num"));
            st.remove("live_users", "uuid", uuid);
            st.add("live_users", u);
            JsonObject bean = new JsonObject();
            for (String k : new String[]{"room_num", "room_name", "room_type"}) bean.add(k, p.get(k));
            String vod = s.url() + "live/vod/" + p.get("account").getAsString() + "/";
            bean.addProperty("vod", vod + "index.m3u8");
            bean.addProperty("vod_key", aes(key, p.get("video_key").getAsString()));
            bean.addProperty("timeChat", vod + "chat_sync.db");
            bean.addProperty("timeAnnounce", vod + "announce_sync.db");
            bean.addProperty("lobby_timeChat", vod + "lobby_chat_sync.db");
            bean.addProperty("token", s.accounts.issue(uuid));
            return ok(aes(key, bean.toString()));
        });
        // a room's relay (its "turn" object; none: not relayed)
        s.route(P + "v1/room_turn", r -> {
            JsonObject room = st.find("live_rooms", "password", r.param("account"));
            return ok(room == null ? new JsonObject() : field(room, "turn"));
        });
        // the playlist lists each segment by its full URL; the timeline files are SQLite files built from the
        // playback's chats, lobby_chats and announces (uuid, nickname, user_type, create_time, time: the second of
        // the playback, content: the message's [{type, data}])
        s.route("live/vod/*", r -> {
            String[] at = r.path.substring("live/vod/".length()).split("/");
            JsonObject p = st.find("live_playbacks", "account", at[0]);
            if (p != null && at[1].endsWith("_sync.db")) {
                String rows = at[1].equals("chat_sync.db") ? "chats" : at[1].equals("lobby_chat_sync.db") ? "lobby_chats" : "announces";
                return timeline(p.has(rows) ? p.getAsJsonArray(rows) : new JsonArray(), "announces".equals(rows) ? "xyu_announce" : "xyu_chat");
            }
            if (p == null || !"index.m3u8".equals(at[1])) throw new StubServer.Failure(404, "no such file: " + r.path);
            StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
            for (JsonElement seg : p.getAsJsonArray("segments")) m3u8.append("#EXTINF:10,\n").append(s.url()).append(seg.getAsString()).append('\n');
            return m3u8.append("#EXT-X-ENDLIST\n").toString();
        });
        // course evaluation: done once the member posted one (live_appraises), popped up while the room's appraise is 1
        s.route(P + "v1/appraise_check", r -> {
            JsonObject o = object("done", mine(s, r, "live_appraises").toString().contains("\"uuid\":\"" + member(s, r) + "\""));
            o.addProperty("pop", num(room(s, r), "appraise") == 1);
            return ok(o);
        });
        s.route(P + "v1/appraise_add", r -> ok(keep(s, r, "live_appraises").deepCopy()));
        s.route(P + "v1/appraise_click", r -> ok(null));
        // whiteboard: the room's boards (board_list, current_page)
        s.route(P + "v1/board", r -> {
            JsonObject room = room(s, r), o = new JsonObject();
            o.add("board_list", room.has("board_list") ? room.get("board_list") : new JsonArray());
            o.addProperty("current_page", room.has("current_page") ? room.get("current_page").getAsString() : "");
            o.addProperty("sequence", "0");
            return ok(o);
        });
        // small classes: the members are the room's live_users (sc_state Waiting, Doing, Listening or Vice), the room
        // gives sc_mode ({audioEnabled, cameraEnabled, modeEnum, allowMic, enablePicLive}) and timer
        s.route(P + "v1/get_room_mode", r -> ok(room(s, r).has("sc_mode") ? room(s, r).get("sc_mode")
                : JsonParser.parseString("{\"audioEnabled\":true,\"cameraEnabled\":true,\"modeEnum\":\"NORMAL\",\"allowMic\":true}")));
        s.route(P + "v1/check_stu", r -> ok(object("stateEnum", state(st.find("live_users", "uuid", r.param("uuid"))))));
        s.route(P + "v1/small_users", r -> {
            JsonObject o = new JsonObject();
            o.add("data", members(s, r, null));
            o.addProperty("current_page", 1);
            o.addProperty("last_page", 1);
            return ok(o);
        });
        s.route(P + "v1/get_waiting_examiner", r -> ok(members(s, r, "Waiting")));
        s.route(P + "v1/mic_list", r -> ok(members(s, r, "Doing")));
        s.route(P + "v1/small_timer", r -> ok(room(s, r).has("timer") ? room(s, r).get("timer") : object("off", true)));
        s.route(P + "v1/get_equipment", r -> ok(mine(s, r, "live_equipments")));
        s.route(P + "v1/add_equipment", r -> ok(keep(s, r, "live_equipments").deepCopy()));
        // private messages: the member's conversations, one per other party of the posts kept with a msg_to (live_chats),
        // with the time of the last post and the number the member received (nothing marks them read)
        s.route(P + "v1/get_message_list", r -> {
            String me = member(s, r);
            java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
            for (JsonElement e : mine(s, r, "live_chats")) {
                JsonObject m = e.getAsJsonObject();
                boolean sent = me.equals(m.get("uuid").getAsString());
                if (!m.has("msg_to") || !sent && !me.equals(m.get("msg_to").getAsString())) continue;
                JsonObject row = rows.computeIfAbsent((sent ? m.get("msg_to") : m.get("uuid")).getAsString(), other -> {
                    JsonObject u = st.find("live_users", "uuid", other), o = new JsonObject();
                    o.addProperty("id", rows.size() + 1);
                    o.addProperty("msg_to", other);
                    o.add("msg_to_name", u == null ? null : u.get("userName"));
                    o.addProperty("msg_to_role", u != null && u.has("role") ? u.get("role").getAsString() : "student");
                    o.add("room_num", m.get("room_num"));
                    o.add("create_time", m.get("time"));
                    o.addProperty("num", 0);
                    o.addProperty("online", u == null ? 0 : 1);
                    return o;
                });
                row.add("send_time", m.get("time"));
                if (!sent) row.addProperty("num", row.get("num").getAsInt() + 1);
            }
            return ok(rows.values());
        });
        // the room's sale (the sale lists' host, live/erp/): live_goods of the room (roomId; type 1 goods, 2 coupon; remindStatus 2 while shown);
        // the goods' pictures (paths below the server's URL, files/...) answered as URLs; a goods' activity times and a coupon's
        // validity, kept as seconds from the server's start, answered as the room reads a time (saleTime)
        long started = System.currentTimeMillis();
        s.route("live/erp/api/live_goods/newList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.where("live_goods", "roomId", r.json.get("room_num").getAsString())) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                saleTime(field(field(row, "goods"), "activity"), started, "startTime", "endTime");
                saleTime(field(row, "coupon"), started, "validStartTime", "validEndTime");
                JsonArray pictures = row.has("goods") ? row.getAsJsonObject("goods").getAsJsonArray("pictures") : null;
                for (int i = 0; pictures != null && i < pictures.size(); i++) pictures.set(i, new JsonPrimitive(s.url() + pictures.get(i).getAsString()));
                list.add(row);
            }
            return ok(object("liveGoodsList", list));
        });
        // HTTPDNS: every host is this machine
        s.route("live/httpdns/d", r -> object("IP", HERE));
        // lotteries (DrawStudentApi, JSON bodies with roomId and studentId): live_lotteries of the room; a member's wins
        // still waiting for an address are the live_lottery_wins without an address
        s.route(P + "drawStudent/liveDrawSimpleList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.where("live_lotteries", "roomId", r.param("roomId"))) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                if (r.param("drawStatus") != null && !"0".equals(r.param("drawStatus")) && !r.param("drawStatus").equals(l.get("drawStatus").getAsString())) continue;
                l.addProperty("joined", joined(st, l.get("id").getAsString(), r.param("studentId")) ? 1 : 0);
                list.add(l);
            }
            return ok(object("list", list));
        });
        s.route(P + "drawStudent/getRoomCnt", r -> {
            int joins = 0, waiting = 0;
            for (JsonElement e : st.list("live_lottery_wins")) {
                JsonObject w = e.getAsJsonObject();
                if (!w.get("studentId").getAsString().equals(r.param("studentId"))
                        || r.param("roomId") != null && !w.get("roomId").getAsString().equals(r.param("roomId"))) continue;
                joins++;
                if (!w.has("address")) waiting++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("joinCnt", joins);
            o.addProperty("needWriteAddressCnt", waiting);
            return ok(o);
        });
    }

    /** This server's key pair for the playback key exchange. */
    static final KeyPair KEYS;

    static {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            KEYS = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String last(StubServer.Request r) {
        return r.path.substring(r.path.lastIndexOf('/') + 1);
    }

    /** A SQLite file with the table of the messages as the playback reads it (content: Base64 of its JSON). */
    static byte[] timeline(JsonArray messages, String table) throws Exception {
        File file = File.createTempFile("timeline", ".db");
        try (Connection db = new org.sqlite.JDBC().connect("jdbc:sqlite:" + file.getPath(), new Properties())) {
            db.createStatement().execute("create table " + table + " (id integer primary key, uuid text, nickname text,"
                    + " user_type text, content text, create_time text, time integer)");
            PreparedStatement insert = db.prepareStatement("insert into " + table
                    + " (uuid, nickname, user_type, content, create_time, time) values (?, ?, ?, ?, ?, ?)");
            for (JsonElement e : messages) {
                JsonObject m = e.getAsJsonObject();
                int i = 1;
                for (String k : new String[]{"uuid", "nickname", "user_type"}) insert.setString(i++, m.has(k) ? m.get(k).getAsString() : null);
                insert.setString(i++, Base64.getEncoder().encodeToString(m.get("content").toString().getBytes(StandardCharsets.UTF_8)));
                insert.setString(i++, m.has("create_time") ? m.get("create_time").getAsString() : null);
                insert.setLong(i, num(m, "time"));
                insert.executeUpdate();
            }
        }
        try {
            return Files.readAllBytes(file.toPath());
        } finally {
            file.delete();
        }
    }

    /** AES (key: MD5 of the key text) of the text, in Base64. */
    static String aes(String key, String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The small classes' call server on the broker: it reads the app's signalling on its topic (its address, which
     * the app learns from HTTPDNS) and answers on rtc/<user>: a join is joined, an auth to push is authed, the publisher's SDP offer gets its
     * answer. What was asked is kept in live_calls.
     */
    static void callServer(StubServer s) {
        s.mqtt.listen(HERE, (topic, payload) -> {
            JsonObject m = JsonParser.parseString(payload).getAsJsonObject();
            s.store.add("live_calls", m.deepCopy());
            String uid = m.get("uid").getAsString(), type = m.get("type").getAsString();
            JsonObject a = new JsonObject();
            if ("join".equals(type)) {
                a.addProperty("type", "joined");
            } else if ("auth".equals(type)) {
                a.addProperty("type", "authed");
                a.addProperty("remote", uid);
            } else if ("sdp".equals(type) && "offer".equals(m.get("sdp_type").getAsString())) {
                a.addProperty("type", "sdp");
                a.addProperty("publisher", true);
                a.add("remote", m.get("remote"));
                a.add("media", m.get("media"));
                a.addProperty("sdp_type", "answer");
                a.add("sdp", m.get("sdp"));
            } else {
                return;
            }
            // a caller is "<user>_<client>"; its user's topic gets the answer
            s.mqtt.publish("rtc/" + uid.replaceFirst("_[^_]*$", ""), a.toString());
        });
    }

    static String state(JsonObject member) {
        return member != null && member.has("sc_state") ? member.get("sc_state").getAsString() : "Listening";
    }

    /** The members of the room (of one small-class state, or all) as the member beans read them. */
    static JsonArray members(StubServer s, StubServer.Request r, String scState) {
        JsonArray list = new JsonArray();
        for (JsonElement e : mine(s, r, "live_users")) {
            JsonObject u = e.getAsJsonObject(), m = new JsonObject();
            if (scState != null && !scState.equals(state(u))) continue;
            m.add("uuid", u.get("uuid"));
            m.add("nickname", u.get("userName"));
            m.addProperty("role", "student");
            m.addProperty("online", 1);
            m.add("room_num", u.get("room_num"));
            list.add(m);
        }
        return list;
    }

    static int num(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsInt() : 0;
    }

    static JsonObject object(String k, Object v) {
        JsonObject o = new JsonObject();
        o.add(k, StubServer.GSON.toJsonTree(v));
        return o;
    }

    /** The items of a collection that belong to the member's room. */
    static JsonArray mine(StubServer s, StubServer.Request r, String name) {
        return s.store.where(name, "room_num", room(s, r).get("room_num").getAsString());
    }

    static String member(StubServer s, StubServer.Request r) {
        return s.accounts.userOf(r.header("Authorization").replaceFirst("^Bearer ", ""));
    }

    static boolean signed(StubServer s, StubServer.Request r) {
        String user = member(s, r);
        for (JsonElement e : mine(s, r, "live_signins")) if (user.equals(e.getAsJsonObject().get("uuid").getAsString())) return true;
        return false;
    }

    static boolean joined(Store st, String lottery, String student) {
        for (JsonElement e : st.where("live_lottery_joins", "id", lottery)) if (String.valueOf(student).equals(e.getAsJsonObject().get("studentId").getAsString())) return true;
        return false;
    }

    /** Keeps what was posted (its form or JSON fields) with the room and the sender. */
    static JsonObject keep(StubServer s, StubServer.Request r, String name) {
        JsonObject room = room(s, r);
        JsonObject o = r.json == null ? new JsonObject() : r.json.deepCopy();
        r.params.forEach(o::addProperty);
        o.add("room_num", room.get("room_num"));
        o.addProperty("uuid", member(s, r));
        if (!o.has("time")) o.addProperty("time", System.currentTimeMillis() / 1000);
        return s.store.add(name, o);
    }
}
