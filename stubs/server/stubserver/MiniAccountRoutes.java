/*
 * Part of the server stand-in (StubServer): the mini app's sign-in endpoints (app/short/user/*) and its SSO server
 * (sso/: sign-in, nickname and photo changes of account.AccountClient). Answers are the app's envelope {code, msg, data}; code 200 is success.
 */
package stubserver;

import com.google.gson.JsonObject;

final class MiniAccountRoutes {
    private MiniAccountRoutes() {
    }

    static JsonObject answer(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data instanceof JsonObject) o.add("data", (JsonObject) data);
        return o;
    }

    /** The user of PHONE (kept in the "users" collection; created on first sign-in). */
    static JsonObject user(StubServer server, String phone) {
        synchronized (server.store) {
            JsonObject user = server.store.find("users", "telphone", phone);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("userId", server.store.list("users").size() + 1);
                user.addProperty("telphone", phone);
                user.addProperty("userPhone", phone);
                user.addProperty("loginType", 1);
                user.addProperty("userType", 1);
                server.store.list("users").add(user);
            }
            return user;
        }
    }

    /** The user's favourite of video VIDEO_ID, or null. */
    static JsonObject find(StubServer server, String user, String videoId) {
        for (com.google.gson.JsonElement e : server.store.where("mini_collects", "user", user))
            if (e.getAsJsonObject().get("videoId").getAsString().equals(videoId)) return e.getAsJsonObject();
        return null;
    }

    /** The user as the app sees it: without the password, its userId also as id, with the phone masked (invisibleTel: 138****0001). */
    static JsonObject profile(JsonObject user) {
        JsonObject vo = user.deepCopy();
        vo.remove("password");
        vo.addProperty("id", vo.get("userId").getAsString());
        String phone = vo.get("telphone").getAsString();
        vo.addProperty("invisibleTel", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        return vo;
    }

    static void install(StubServer server) {
        server.route("app/short/user/sendCode", r -> {
            String phone = r.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return answer(400, "手机号格式错误", null);
            server.accounts.sendCode(phone);
            return answer(200, "发送成功", null);
        });
        server.route("app/short/user/login", r -> {
            String phone = r.param("phone");
            String token = server.accounts.login(phone, r.param("code"));
            if (token == null) return answer(400, "验证码错误", null);
            JsonObject info = new JsonObject();
            info.addProperty("token", token);
            info.add("userInfoVo", profile(user(server, phone)));
            return answer(200, "登录成功", info);
        });
        server.route("app/short/user/pwdLogin", r -> {
            String phone = r.param("phone");
            JsonObject user = server.store.find("users", "telphone", phone);
            String password = r.param("password");
            if (user == null || password == null || !user.has("password") || !password.equals(user.get("password").getAsString()))
                return answer(400, "账号或密码错误", null);
            JsonObject info = new JsonObject();
            info.addProperty("token", server.accounts.issue(phone));
            info.add("userInfoVo", profile(user));
            return answer(200, "登录成功", info);
        });
        server.route("app/short/user/resetPwd", r -> {
            String phone = r.param("phone");
            // The SMS code sent to the phone proves it; the code is used up like a login's.
            if (server.accounts.login(phone, r.param("code")) == null) return answer(400, "验证码错误", null);
            user(server, phone).addProperty("password", r.param("password"));
            return answer(200, "设置成功", null);
        });
        server.route("app/short/user/checkCode", r -> {
            String phone = server.accounts.require(r, "AccessToken");
            // Only the account's own phone, with the code sent to it, passes.
            if (!phone.equals(r.param("phone")) || server.accounts.login(phone, r.param("code")) == null)
                return answer(400, "验证码错误", null);
            return answer(200, "验证成功", null);
        });
        server.route("app/short/user/checkPwd", r -> {
            JsonObject user = server.store.find("users", "telphone", server.accounts.require(r, "AccessToken"));
            String password = r.param("password");
            if (user == null || password == null || !user.has("password") || !password.equals(user.get("password").getAsString()))
                return answer(400, "密码错误", null);
            return answer(200, "验证成功", null);
        });
        server.route("app/short/user/modifyPhone", r -> {
            String old = server.accounts.require(r, "AccessToken");
            String phone = r.param("phone");
            if (server.accounts.login(phone, r.param("code")) == null) return answer(400, "验证码错误", null);
            if (server.store.find("users", "telphone", phone) != null) return answer(400, "该手机号已绑定其他账号", null);
            JsonObject user = user(server, old);
            user.addProperty("telphone", phone);
            user.addProperty("userPhone", phone);
            return answer(200, "更换成功", null);
        });
        // Redeem codes: "mini_exchange_codes" items {code, courseIds: [...]}; a redeemed code is marked used.
        server.route("app/short/exchange/getCourseByCode", r -> {
            JsonObject code = server.store.find("mini_exchange_codes", "code", r.param("orderNum"));
            if (code == null || code.has("used")) return answer(400, "兑换码无效", null);
            com.google.gson.JsonArray courses = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement id : code.getAsJsonArray("courseIds"))
                courses.add(server.store.find("mini_courses", "courseId", id.getAsString()));
            JsonObject data = new JsonObject();
            data.add("zbCourseList", courses);
            return answer(200, "", data);
        });
        server.route("app/short/exchange/exchange", r -> {
            String user = server.accounts.require(r, "AccessToken");
            JsonObject code = server.store.find("mini_exchange_codes", "code", r.param("orderNum"));
            if (code == null || code.has("used")) return answer(400, "兑换码无效", null);
            for (com.google.gson.JsonElement id : code.getAsJsonArray("courseIds")) {
                JsonObject course = server.store.find("mini_courses", "courseId", id.getAsString());
                if (course.has("isEms") && course.get("isEms").getAsInt() == 1 && "".equals(r.param("uaid")))
                    return answer(400, "请选择收货地址", null);
            }
            for (com.google.gson.JsonElement id : code.getAsJsonArray("courseIds")) MiniRoutes.own(server.store, user, id.getAsString());
            code.addProperty("used", true);
            return answer(200, "兑换成功", null);
        });
        // The feedback conversation: "mini_feedback" items {user, content, isImage, isReply, createTime}, oldest first.
        server.route("app/short/feedback/list", r -> {
            com.google.gson.JsonArray all = server.store.where("mini_feedback", "user", server.accounts.require(r, "AccessToken"));
            int size = Integer.parseInt(r.param("size")), from = (Integer.parseInt(r.param("page")) - 1) * size;
            com.google.gson.JsonArray page = new com.google.gson.JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(all.get(i));
            // The replies shown are read.
            for (com.google.gson.JsonElement m : page) m.getAsJsonObject().addProperty("read", true);
            JsonObject data = new JsonObject();
            data.add("list", page);
            return answer(200, "", data);
        });
        // The count of support's replies the user has not seen in the conversation yet.
        server.route("app/short/feedback/unread", r -> {
            int unread = 0;
            for (com.google.gson.JsonElement e : server.store.where("mini_feedback", "user", server.accounts.require(r, "AccessToken"))) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("isReply").getAsInt() == 1 && !m.has("read")) unread++;
            }
            JsonObject out = answer(200, "", null);
            out.addProperty("data", unread);
            return out;
        });
        // Favourite videos: "mini_collects" items {user, videoId, type, time}; a video is the "mini_videos" item whose
        // video.id is videoId (VideoEntity: video, project, ...). The list is newest first, a page after pageTime (the
        // time of the last one the app has, given back as playInfo.playTime; 0: from the newest).
        server.route("app/short/collect/list", r -> {
            String user = server.accounts.require(r, "AccessToken");
            long pageTime = Long.parseLong(r.param("pageTime"));
            java.util.List<JsonObject> mine = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : server.store.where("mini_collects", "user", user)) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("type").getAsString().equals(r.param("type")) && (pageTime == 0 || c.get("time").getAsLong() < pageTime)) mine.add(c);
            }
            mine.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
            com.google.gson.JsonArray page = new com.google.gson.JsonArray();
            for (JsonObject c : mine.subList(0, Math.min(mine.size(), Integer.parseInt(r.param("pageSize"))))) {
                for (com.google.gson.JsonElement v : server.store.list("mini_videos")) {
                    if (!MiniVideoRoutes.id(v).equals(c.get("videoId").getAsString())) continue;
                    JsonObject video = MiniVideoRoutes.view(server.store, user, v.getAsJsonObject());
                    video.getAsJsonObject("video").addProperty("isCollect", true);
                    JsonObject playInfo = new JsonObject();
                    playInfo.addProperty("playTime", c.get("time").getAsLong());
                    video.add("playInfo", playInfo);
                    page.add(video);
                }
            }
            return MiniRoutes.ok(page);
        });
        // remark true: collect the video; false: take it out of the user's favourites.
        server.route("app/short/collect/collect", r -> {
            String user = server.accounts.require(r, "AccessToken");
            synchronized (server.store) {
                server.store.list("mini_collects").remove(find(server, user, r.param("videoId")));
                if (Boolean.parseBoolean(r.param("remark"))) {
                    JsonObject c = new JsonObject();
                    c.addProperty("user", user);
                    c.addProperty("videoId", Integer.parseInt(r.param("videoId")));
                    c.addProperty("type", Integer.parseInt(r.param("type")));
                    c.addProperty("time", System.currentTimeMillis() + server.store.list("mini_collects").size());
                    server.store.add("mini_collects", c);
                }
            }
            return MiniRoutes.ok("");
        });
        // The profile of the signed-in user; a change names the fields it sets (none may be blank). A region (location,
        // an area code) also sets the province (its first two digits) and provinceShow (the names of its areas in mini_areas, province first).
        server.route("app/short/user/getUserInfo", r -> answer(200, "", profile(user(server, server.accounts.require(r, "AccessToken")))));
        server.route("app/short/user/addressCodeInfo", r -> {
            JsonObject user = user(server, server.accounts.require(r, "AccessToken"));
            com.google.gson.JsonArray areas = new com.google.gson.JsonArray();
            String code = user.has("location") ? (user.get("location").getAsString() + "000000").substring(0, Math.max(6, user.get("location").getAsString().length())) : "0";
            for (JsonObject area = server.store.find("mini_areas", "code", code); area != null;
                 area = server.store.find("mini_areas", "code", area.get("parentCode").getAsString())) areas.add(area);
            com.google.gson.JsonArray provinceFirst = new com.google.gson.JsonArray();
            for (int i = areas.size() - 1; i >= 0; i--) provinceFirst.add(areas.get(i));
            JsonObject answer = answer(200, "", null);
            answer.add("data", provinceFirst);
            return answer;
        });
        server.route("app/short/user/updateUserInfo", r -> {
            JsonObject user = user(server, server.accounts.require(r, "AccessToken"));
            for (String field : new String[]{"nickName", "graduationName", "location"}) {
                String value = r.param(field);
                if (value != null && value.trim().isEmpty()) return answer(400, "内容不能为空", null);
            }
            for (String field : new String[]{"nickName", "graduationName", "location"}) {
                if (r.param(field) != null) user.addProperty(field, r.param(field).trim());
            }
            String location = r.param("location");
            if (location != null) {
                user.addProperty("province", location.substring(0, 2));
                String show = "";
                for (JsonObject area = server.store.find("mini_areas", "code", (location + "000000").substring(0, Math.max(6, location.length())));
                     area != null; area = server.store.find("mini_areas", "code", area.get("parentCode").getAsString()))
                    show = area.get("name").getAsString() + (show.isEmpty() ? "" : " " + show);
                user.addProperty("provinceShow", show);
            }
            return answer(200, "修改成功", profile(user));
        });
        // The teacher binding: the mis number must be a teacher's number in mini_teachers, the study centre one of
        // mini_study_centers (id, name); both are kept on the user.
        server.route("app/short/user/teacherInfo", r -> {
            JsonObject user = user(server, server.accounts.require(r, "AccessToken"));
            JsonObject data = new JsonObject();
            data.addProperty("misAccount", user.has("misAccount") ? user.get("misAccount").getAsString() : "");
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            if (user.has("studyCenter")) list.add(user.get("studyCenter"));
            data.add("list", list);
            return answer(200, "", data);
        });
        server.route("app/short/user/studyCenterList", r -> {
            JsonObject data = new JsonObject();
            data.add("data", server.store.list("mini_study_centers"));
            data.addProperty("code", 200);
            return data;
        });
        server.route("app/short/user/bindTeacher", r -> {
            JsonObject user = user(server, server.accounts.require(r, "AccessToken"));
            // A refused binding is an HTTP error: the page tells success from failure by that alone.
            if (server.store.find("mini_teachers", "number", r.param("misAccount")) == null) throw new StubServer.Failure(400, "mis号不存在");
            JsonObject center = server.store.find("mini_study_centers", "id", r.param("studyCenterId"));
            if (center == null) throw new StubServer.Failure(400, "请选择学习中心");
            user.addProperty("misAccount", r.param("misAccount"));
            user.add("studyCenter", center);
            return answer(200, "绑定成功", null);
        });
        // A written opinion (WriteOpinionActivity): its multipart "content" text and "files" pictures join the user's
        // conversation; a picture is kept as an upload and listed as an image message with its address.
        server.route("app/short/feedback/upload", r -> {
            String user = server.accounts.require(r, "AccessToken");
            String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            for (java.util.Map.Entry<String, byte[]> part : r.parts()) {
                String head = part.getKey();
                byte[] value = part.getValue();
                boolean image = head.contains("filename=\"");
                JsonObject m = new JsonObject();
                m.addProperty("user", user);
                m.addProperty("content", image ? server.url() + server.store.saveFile(head.substring(head.indexOf("filename=\"") + 10).split("\"")[0], value)
                        : new String(value, java.nio.charset.StandardCharsets.UTF_8));
                m.addProperty("isImage", image ? 1 : 0);
                m.addProperty("isReply", 0);
                m.addProperty("createTime", time);
                server.store.add("mini_feedback", m);
            }
            return answer(200, "", null);
        });
        // The IM sign-in of the message list: the signed-in user's IM account (its userId) and a signature made from it.
        server.route("app/short/user/getImSig", r -> {
            String userId = user(server, server.accounts.require(r, "AccessToken")).get("userId").getAsString();
            JsonObject sig = new JsonObject();
            sig.addProperty("userId", userId);
            sig.addProperty("userSig", java.util.Base64.getEncoder().encodeToString(("im:" + userId).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return answer(200, "", sig);
        });
        server.route("app/short/user/visitorLogin", r -> {
            JsonObject visitor = new JsonObject();
            visitor.addProperty("loginType", 2);
            return answer(200, "", visitor);
        });
        server.route("app/short/user/oneKeyLogin", r -> answer(450, "一键登录不可用", null));
        server.route("app/short/user/thirdLogin", r -> answer(400, "第三方登录不可用", null));
        server.route("sso/user/login", r -> {
            String phone = r.param("phone");
            if (phone == null || server.store.find("users", "telphone", phone) == null) return answer(404, "no sso account", null);
            JsonObject sso = new JsonObject();
            sso.addProperty("token", server.accounts.issue(phone));
            JsonObject ssoUser = new JsonObject();
            // the SSO's user id is a number (the live room reads it as one): the user's own id here
            ssoUser.addProperty("id", user(server, phone).get("userId").getAsString());
            sso.add("user", ssoUser);
            return answer(200, "", sso);
        });
        server.route("sso/user/updateUserInfo", r -> {
            String phone = server.accounts.userOf(r.header("token"));
            if (phone == null) return answer(401, "请先登录", null);
            user(server, phone).addProperty("nickName", r.param("nickName"));
            return ssoInfo(server, phone, "nickName", r.param("nickName"));
        });
        // The profile photo (the multipart "image") is kept as an upload; the user's headPortrait is its address.
        server.route("sso/user/uploadHeadPortrait", r -> {
            String phone = server.accounts.userOf(r.header("token"));
            if (phone == null) return answer(401, "请先登录", null);
            String headPortrait = null;
            for (java.util.Map.Entry<String, byte[]> part : r.parts()) {
                if (part.getKey().contains("name=\"image\"")) headPortrait = server.url() + server.store.saveFile("head.jpg", part.getValue());
            }
            if (headPortrait == null) return answer(400, "请选择图片", null);
            user(server, phone).addProperty("headPortrait", headPortrait);
            return ssoInfo(server, phone, "headPortrait", headPortrait);
        });
    }

    /** The SSO's answer to a profile change: the user with its phone and the changed field of its info. */
    private static JsonObject ssoInfo(StubServer server, String phone, String field, String value) {
        JsonObject info = new JsonObject();
        info.addProperty("phone", phone);
        info.addProperty(field, value);
        JsonObject ssoUser = new JsonObject();
        ssoUser.addProperty("id", user(server, phone).get("userId").getAsString());
        ssoUser.add("info", info);
        JsonObject sso = new JsonObject();
        sso.add("user", ssoUser);
        return answer(200, "", sso);
    }
}
