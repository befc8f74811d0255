/*
 * Part of the server stand-in (StubServer): the question-bank APIs (api/ExamApi.java, app/api2/ExamApi.java) under
 * "tiku/apiv3/" and "iip/v1/" (ApiUrls.tikuApiV3Url, ApiEndpoints.apiBaseUrl and iipBaseUrl(Alt) in the Local setting). Answers are {retcode, message, data}, retcode 0 = success
 * (RetcodeApiCallback). Data: tiku_exams.json (id, name, parent_id "0" = top level, is_exam, exam_type, province_id),
 * tiku_paper_tabs.json (the real-paper tabs: id, exam_id, name, next, is_all; a paper names its tab_id), tiku_subjects.json (id, exam_id, name), tiku_offices/tiku_departments/tiku_positions.json (id, initials, name, exam_id /
 * office_id / department_id), tiku_papers.json (paper_id, exam_id, title, paper_pattern, blocks [{block_id,
 * block_name}]), tiku_mocks.json (mock_id, exam_id, title, mock_begin, mock_end in seconds, mocklist: sittings [{mock_sub_id, mock_sub_begin, mock_sub_end, subject [{mock_subject_id,
 * title, paper_id, subject_begin, subject_end, duration in minutes, has_link: 1 when its analysis course is open, goods_spu_id: that course's mall_goods}]}]), tiku_questions.json (question_id, paper_id, block_id, type, stem, choices, answer, score, analysis, cate_id: its knowledge point in
 * tiku_categories.json: cate_id, name, parent_id).
 * Sign-in: user/register/login and user/register/getThirdPartyUserInfo give a token (and the code the mall's auth takes) for a phone that signed in to the
 * mini API ("users").
 * Kept: the exams a user chose, positions, answer records (answers as sent; score, right and wrong computed from the
 * keys; wrong questions and rank from them), mock sign-ups, favourite questions.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

final class TikuRoutes {
    /** The question bank is served under both of its hosts: ApiUrls.tikuApiV3Url and ApiEndpoints' iip v1 URL. */
    static void route(StubServer s, String path, StubServer.Handler handler) {
        s.route("tiku/apiv3/" + path, handler);
        s.route("iip/v1/" + path, handler);
    }

    private TikuRoutes() {
    }

    static JsonObject answer(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("retcode", code);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : StubServer.GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ok(Object data) {
        return answer(0, "", data);
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /**
     * One level of the position picker (HireOrganizationBean): under KEY its rows grouped by their initials ("#" when
     * the data gives none), each with its id, initials and name under NAME; a position's job code is its id.
     */
    static JsonObject grouped(JsonArray rows, String key, String name) {
        java.util.Map<String, JsonArray> groups = new java.util.TreeMap<>();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject(), item = new JsonObject();
            String initials = row.has("initials") ? row.get("initials").getAsString() : "#";
            item.add("id", row.get("id"));
            item.addProperty("initials", initials);
            item.add(name, row.get("name"));
            if (key.equals("positions")) item.add("job_code", row.get("id"));
            groups.computeIfAbsent(initials, k -> new JsonArray()).add(item);
        }
        JsonArray out = new JsonArray();
        groups.forEach((sort, list) -> {
            JsonObject group = wrap("sort", new JsonPrimitive(sort));
            group.add("list", list);
            out.add(group);
        });
        return wrap(key, out);
    }

    /** Keeps USER's position in EXAM, one a user and exam. */
    static JsonObject keepPosition(Store st, String user, String exam, String office, String department, String position) {
        JsonObject p = new JsonObject();
        p.addProperty("key", user + "/" + exam);
        String[] keys = {"user_id", "exam_id", "office_id", "department_id", "position_id"}, values = {user, exam, office, department, position};
        for (int i = 0; i < keys.length; i++) p.addProperty(keys[i], values[i]);
        st.remove("tiku_user_positions", "key", p.get("key").getAsString());
        return st.add("tiku_user_positions", p);
    }

    /** The user's chosen exam as MainTitleBean reads it (id = the choice, exam_id, name, exam_type, ...). */
    static JsonObject choice(Store st, JsonObject chosen) {
        JsonObject exam = st.find("tiku_exams", "id", chosen.get("exam_id").getAsString());
        JsonObject o = chosen.deepCopy();
        o.add("name", exam.get("name"));
        o.add("exam_type", exam.get("exam_type"));
        o.add("province_id", exam.get("province_id"));
        o.addProperty("title_id", exam.has("parent_id") ? exam.get("parent_id").getAsString() : "0");
        return o;
    }

    /** Whether learning package ID (tiku_learn_packages.json: id, pack_name, intro, end_time in seconds) is still valid. */
    static boolean packageValid(Store st, String id) {
        JsonObject p = st.find("tiku_learn_packages", "id", id);
        return p != null && p.get("end_time").getAsLong() > System.currentTimeMillis() / 1000;
    }

    static JsonArray choices(Store st, String user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.where("tiku_user_exams", "user_id", user)) out.add(choice(st, e.getAsJsonObject()));
        return out;
    }

    static void install(StubServer s) {
        Store st = s.store;
        // An exercise book's detail (tiku_books: practice_id, practiceMsg, cataMsg, catalog: chapters, blocks of the
        // book's paper in tiku_papers) with the user's record of the book: the one not handed in yet, else a new one. The
        // book's, a chapter's and its sub-chapters' (children) done_count and correct_count are the numbers of their
        // questions answered, and answered right, in the user's handed-in records of the book (the last answer counts),
        // a chapter's kpoint_rate the share right; the book's total_number is its questions.
        route(s, "workbook/practicedetail/getPracticeDetail", r -> {
            JsonObject book = st.find("tiku_books", "practice_id", r.param("practice_id"));
            if (book == null) return answer(1, "练习册不存在", null);
            JsonObject rec = openRecord(st, r.param("practice_id"), r.param("user_id"));
            java.util.Map<String, Boolean> done = new java.util.HashMap<>();
            for (JsonElement e : st.where("tiku_records", "paper_id", r.param("practice_id"))) {
                JsonObject mine = e.getAsJsonObject();
                if (!mine.get("user_id").getAsString().equals(r.param("user_id"))) continue;
                if (mine.get("submitted").getAsInt() == 1) for (JsonElement a : report(st, mine).getAsJsonArray("all_id")) {
                    JsonObject item = a.getAsJsonObject();
                    if (item.get("answered").getAsInt() == 1) done.put(item.get("question_id").getAsString(), item.get("is_correct").getAsInt() == 1);
                }
            }
            JsonObject out = book.deepCopy();
            JsonObject msg = out.getAsJsonObject("practiceMsg");
            msg.add("record_id", rec.get("record_id"));
            msg.addProperty("total_number", questions(st, r.param("practice_id"), null).size());
            msg.addProperty("done_count", done.size());
            msg.addProperty("correct_count", java.util.Collections.frequency(done.values(), true));
            for (JsonElement c : out.getAsJsonArray("catalog")) counted(st, r.param("practice_id"), c.getAsJsonObject(), done);
            return ok(out);
        });
        // A chapter's questions (cate_id: a block of the book's paper) in the answering page's form, and the report of
        // the book's record (the answers as list).
        route(s, "workbook/practicequestion/getPracticequestion", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : paperFile(st, r.param("practice_id"))) {
                if (!e.getAsJsonObject().get("block_id").getAsString().equals(r.param("cate_id"))) continue;
                list.add(e);
                e.getAsJsonObject().addProperty("question_number", list.size());
            }
            JsonObject out = wrap("list", list);
            out.addProperty("totalCount", list.size());
            // A task (work_id) is answered in the user's open record of its book, kept and scored as a paper's.
            String work = r.param("work_id");
            if (work != null && !work.isEmpty()) out.add("record_id", openRecord(st, r.param("practice_id"), r.param("user_id")).get("record_id"));
            return ok(out);
        });
        StubServer.Handler practiceReport = r -> {
            JsonObject rec = record(st, r.param("record_id"));
            JsonObject report = report(st, rec);
            report.add("list", report.get("all_id"));
            report.add("submit_time", rec.get("submit_time"));
            return ok(report);
        };
        route(s, "workbook/practiceReport/getPracticeReport", practiceReport);
        // A handed-in smart practice's report (its questions are its paper's) is a book practice's.
        route(s, "workbook/practicequestion/getAiPracticeReport", practiceReport);
        // The question bank's sign-in for a phone the app has signed in (a user of the mini sign-in, "users").
        StubServer.Handler signIn = r -> {
            JsonObject user = st.find("users", "telphone", r.param("phone"));
            if (user == null) return answer(1, "用户未登录", null);
            String id = user.get("userId").getAsString();
            JsonObject info = new JsonObject();
            info.addProperty("user_id", id);
            info.addProperty("sso_id", id);
            info.addProperty("phone", r.param("phone"));
            info.addProperty("nickname", r.param("phone"));
            info.addProperty("code", s.accounts.issue(id));
            for (JsonElement e : st.where("tiku_user_exams", "user_id", id)) {
                if (e.getAsJsonObject().get("if_default").getAsInt() == 1) {
                    JsonObject c = choice(st, e.getAsJsonObject());
                    info.add("exam_id", c.get("exam_id"));
                    info.add("exam_name", c.get("name"));
                    info.add("exam_type", c.get("exam_type"));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("token", s.accounts.issue(id));
            out.add("userinfo", info);
            return ok(out);
        };
        route(s, "user/register/login", signIn);
        route(s, "user/register/getThirdPartyUserInfo", signIn);
        route(s, "external/paper/getUserPaperInfo", r -> {
            JsonObject out = new JsonObject();
            out.add("paper_pattern", paper(st, r.param("paper_id")).get("paper_pattern"));
            out.addProperty("is_done", 0);
            for (JsonElement e : st.where("tiku_records", "user_id", r.param("sso_id"))) {
                JsonObject rec = e.getAsJsonObject();
                if (rec.get("paper_id").getAsString().equals(r.param("paper_id")) && rec.get("submitted").getAsInt() == 1) out.addProperty("is_done", 1);
            }
            return ok(out);
        });
        // Exams, the user's exams and areas.
        route(s, "exam/exam/getExamList", r -> ok(st.where("tiku_exams", "parent_id",
                r.param("parent_id") == null || r.param("parent_id").isEmpty() ? "0" : r.param("parent_id"))));
        route(s, "exam/exam/getExamByAppid", r -> ok(st.where("tiku_exams", "parent_id", "0")));
        // The exam's detail; if_exist 1: its region still has a question bank (the exam is in tiku_exams).
        route(s, "exam/user/getUserExamInfo", r -> {
            String user = r.param("user_id");
            JsonObject c = null;
            for (JsonElement e : st.where("tiku_user_exams", "user_id", user)) {
                if (e.getAsJsonObject().get("exam_id").getAsString().equals(r.param("exam_id"))) c = choice(st, e.getAsJsonObject());
            }
            if (c == null) c = choice(st, choose(st, user, r.param("exam_id")));
            c.addProperty("if_exist", 1);
            return ok(c);
        });
        route(s, "exam/province/setUserExam", r -> ok(choice(st, choose(st, r.param("user_id"), r.param("id")))));
        route(s, "exam/user/getUserExam", r -> ok(wrap("exam", choices(st, r.param("user_id")))));
        route(s, "exam/exam/getUserExamByAppid", r -> ok(choices(st, r.param("user_id"))));
        route(s, "exam/province/getUserArea", r -> ok(wrap("exam", choices(st, r.param("user_id")))));
        route(s, "exam/province/setDefaultExam", r -> {
            for (JsonElement e : st.where("tiku_user_exams", "user_id", r.param("user_id"))) {
                JsonObject c = e.getAsJsonObject();
                c.addProperty("if_default", c.get("id").getAsString().equals(r.param("id")) ? 1 : 0);
            }
            return ok(null);
        });
        route(s, "exam/province/deleteUserExam", r -> {
            JsonObject c = st.find("tiku_user_exams", "id", r.param("id"));
            if (c == null || !c.get("user_id").getAsString().equals(r.param("user_id"))) return answer(1, "没有这个考试", null);
            st.remove("tiku_user_exams", "id", r.param("id"));
            return ok(null);
        });
        route(s, "exam/subject/getExamSubjects", r -> ok(wrap("list", st.where("tiku_subjects", "exam_id", r.param("exam_id")))));
        // Positions: office → department → position, each level grouped by its initials; the user's choice is kept.
        route(s, "position/office/office", r -> ok(grouped(st.where("tiku_offices", "exam_id", r.param("exam_id")), "offices", "office_name")));
        route(s, "position/office/department", r -> ok(grouped(st.where("tiku_departments", "office_id", r.param("office_id")), "departments", "department_name")));
        route(s, "position/office/position", r -> ok(grouped(st.where("tiku_positions", "department_id", r.param("department_id")), "positions", "position_name")));
        route(s, "position/userposition/positioninfo", r -> ok(keepPosition(st, r.param("user_id"), r.param("exam_id"), r.param("office_id"),
                r.param("department_id"), r.param("position_id"))));
        // The user's target position (UserJobInfoBean): status 0 none chosen, 1 chosen, 2 chosen and matched against the
        // user's handed-in answers; with the exam's name, the office, department and position names and the position's
        // id as job code and as the id of the user's position.
        route(s, "position/userposition/userInfo", r -> {
            JsonObject p = st.find("tiku_user_positions", "key", r.param("user_id") + "/" + r.param("exam_id"));
            JsonObject out = p == null ? new JsonObject() : p.deepCopy();
            out.addProperty("status", p == null ? 0 : st.where("tiku_records", "user_id", r.param("user_id")).size() > 0 ? 2 : 1);
            JsonObject exam = st.find("tiku_exams", "id", r.param("exam_id"));
            if (exam != null) out.add("exam_name", exam.get("name"));
            if (p != null) out.add("user_position_id", p.get("position_id"));
            if (p != null) {
                out.add("office_name", st.find("tiku_offices", "id", p.get("office_id").getAsString()).get("name"));
                out.add("department_name", st.find("tiku_departments", "id", p.get("department_id").getAsString()).get("name"));
                out.add("position_name", st.find("tiku_positions", "id", p.get("position_id").getAsString()).get("name"));
                out.add("job_code", p.get("position_id"));
            }
            return ok(out);
        });

        // Papers, their questions, answers, submission and report.
        route(s, "exampaper/getList", r -> ok(MiniRoutes.page(st.where("tiku_papers", "exam_id", r.param("exam_id")),
                r.intParam("page", 1), r.intParam("pagesize", 20))));
        route(s, "exampaper/handle/getAllRealPaperList", r -> ok(st.where("tiku_papers", "exam_id", r.param("exam_id"))));
        // A paper's cover (an essay paper's through getExpoundingPaperBlocks, which also shows the paper's content, its
        // notes before answering, and its duration in minutes): a new record and the paper's blocks.
        StubServer.Handler blocks = r -> {
            JsonObject paper = paper(st, r.param("paper_id"));
            JsonObject rec = newRecord(st, r.param("paper_id"), r.param("user_id"));
            JsonObject out = paper.deepCopy();
            out.add("record_id", rec.get("record_id"));
            // The cover reads recordId, paperId and the blocks as list [{blockId, name, totalCount, doneCount}].
            out.add("recordId", rec.get("record_id"));
            out.add("paperId", paper.get("paper_id"));
            JsonArray list = new JsonArray();
            for (JsonElement b : out.getAsJsonArray("blocks")) {
                JsonObject block = b.getAsJsonObject();
                block.addProperty("total", questions(st, r.param("paper_id"), block.get("block_id").getAsString()).size());
                JsonObject item = new JsonObject();
                item.add("blockId", block.get("block_id"));
                item.add("name", block.get("block_name"));
                item.add("totalCount", block.get("total"));
                item.addProperty("doneCount", 0);
                list.add(item);
            }
            out.add("list", list);
            return ok(out);
        };
        route(s, "exampaper/paperblocks/getpaperBlocks", blocks);
        route(s, "examine/expounding/getExpoundingPaperBlocks", blocks);
        route(s, "exampaper/paperblocks/getPaperQuestionsJson", r -> {
            JsonObject out = paperQuestions(st, r.param("paper_id"), r.param("record_id"));
            out.addProperty("json_url", s.url() + "tiku/apiv3/paperjson/" + r.param("paper_id"));
            return ok(out);
        });
        // The paper file that json_url names (the server's own path): the questions in the answering page's form
        // (form 5 for multiple choice, 1 for single choice and true/false; each choice's id is its letter, so the answers sent are letters).
        s.route("tiku/apiv3/paperjson/*", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            if (paper(st, id).get("paper_pattern").getAsInt() == 2) return essayFile(st, id);
            JsonArray list = paperFile(st, id);
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("totalCount", list.size());
            return out;
        });
        StubServer.Handler exercise = r -> {
            JsonObject data = JsonParser.parseString(r.param("data")).getAsJsonObject();
            JsonObject rec = record(st, data.get("record_id").getAsString());
            if (rec.get("submitted").getAsInt() == 1) return answer(1, "试卷已提交", null);
            for (JsonElement q : data.getAsJsonArray("questions")) {
                JsonObject a = typed(media(s, q.getAsJsonObject()));
                rec.getAsJsonObject("answers").add(a.get("question_id").getAsString(), a);
            }
            return ok(null);
        };
        route(s, "user/exercise/doExercise", exercise);
        route(s, "user/exercise/submitPaper", r -> {
            JsonObject rec = record(st, r.param("record_id"));
            rec.addProperty("submitted", 1);
            rec.addProperty("submit_time", System.currentTimeMillis() / 1000);
            rec.addProperty("duration", r.param("duration"));
            JsonObject report = report(st, rec);
            JsonObject out = new JsonObject();
            out.add("record_id", rec.get("record_id"));
            out.add("score", report.get("score"));
            return ok(out);
        });
        route(s, "user/exercise/getNormalPaperReport", r -> ok(report(st, record(st, r.param("record_id")))));
        // The answering page saves answers in batches (a JSON list of records, the last one is_final), asks whether the
        // batches were taken, keeps the time spent, and hands in a book practice.
        // An essay page sends its one record as an object.
        route(s, "user/exercise/submitPaperRecord", r ->
                keepBatches(st, r.param("data"), TikuRoutes::typed) < 0 ? answer(1, "试卷已提交", null) : ok(null));
        route(s, "user/exercise/checkSubmit", r -> {
            record(st, r.param("record_id"));
            return ok(null);
        });
        // A mark taken off: the kept answer to the question in the user's record is no longer signed (a mock's record_id
        // is its sign-up's; the answers are in the user's record of the mock's paper that holds the question).
        route(s, "user/exercise/cancelSign", r -> {
            JsonObject rec = st.find("tiku_records", "record_id", r.param("record_id"));
            JsonObject sign = st.find("tiku_mock_signups", "record_id", r.param("record_id"));
            JsonObject q = st.find("tiku_questions", "question_id", r.param("question_id"));
            for (JsonElement e : sign == null || q == null ? new JsonArray() : st.where("tiku_records", "mock_id", sign.get("mock_id").getAsString())) {
                JsonObject mine = e.getAsJsonObject();
                if (mine.get("user_id").getAsString().equals(sign.get("user_id").getAsString()) && mine.get("paper_id").getAsString().equals(q.get("paper_id").getAsString())) rec = mine;
            }
            if (rec == null || q == null || !rec.get("user_id").getAsString().equals(r.param("user_id"))) return answer(1, "没有这个记录", null);
            if (rec.getAsJsonObject("answers").has(r.param("question_id"))) rec.getAsJsonObject("answers").getAsJsonObject(r.param("question_id")).addProperty("is_signed", 0);
            return ok(null);
        });
        route(s, "exampaper/mockpaper/updateConsumeTime", r -> {
            record(st, r.param("recordId")).addProperty("consumetime", r.param("consumetime"));
            return ok(null);
        });
        StubServer.Handler handIn = r -> {
            JsonObject rec = record(st, r.param("record_id"));
            rec.addProperty("submitted", 1);
            rec.addProperty("submit_time", System.currentTimeMillis() / 1000);
            JsonObject out = new JsonObject();
            out.add("record_id", rec.get("record_id"));
            out.add("score", report(st, rec).get("score"));
            return ok(out);
        };
        route(s, "user/exercise/submitPracticeV3", handIn);
        // A smart practice is handed in as a book practice.
        route(s, "workbook/practicequestion/submitAiPractice", handIn);

        // Mock exams: sign up, sit within the mock's time, result and rank.
        route(s, "mock/index/getMockList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("tiku_mocks", "exam_id", r.param("exam_id"))) out.add(mock(st, e.getAsJsonObject(), r.param("user_id")));
            return ok(wrap("mock", out.size() > 0 ? out.get(0) : null));
        });
        // The detail page asks by the exam (the mock page's detail: its mock_id field carries the exam id) or by the mock
        // (a make-up's or a unit's detail).
        route(s, "mock/mock/getPastMockDetail", r -> {
            JsonArray out = new JsonArray();
            JsonArray mocks = st.where("tiku_mocks", "exam_id", r.param("mock_id"));
            for (JsonElement e : mocks.size() > 0 ? mocks : st.where("tiku_mocks", "mock_id", r.param("mock_id"))) out.add(mock(st, e.getAsJsonObject(), r.param("user_id")));
            return out.size() == 0 ? answer(1, "没有模考", null) : ok(wrap("mock", out.get(0)));
        });
        // Every mock not over yet, of any exam (the page's switch to a mock's exam), with the exam and USER's sign-up.
        route(s, "mock/mock/getAllFutureMock", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("tiku_mocks")) {
                JsonObject m = mock(st, e.getAsJsonObject(), r.param("user_id"));
                if (m.get("mock_end").getAsLong() < System.currentTimeMillis() / 1000) continue;
                JsonObject exam = st.find("tiku_exams", "id", m.get("exam_id").getAsString());
                JsonObject info = new JsonObject();
                info.add("id", m.get("exam_id"));
                info.add("name", exam == null ? null : exam.get("name"));
                m.add("examinfo", info);
                JsonObject sign = signUp(st, m, r.param("user_id"));
                if (sign != null) {
                    JsonObject record = new JsonObject();
                    record.add("mock_id", m.get("mock_id"));
                    record.add("record_id", sign.get("record_id"));
                    record.addProperty("status", m.get("has_report").getAsInt() == 1 ? "2" : "0");
                    m.add("record", record);
                }
                out.add(m);
            }
            return ok(wrap("mock", out));
        });
        // The exam's sittings that are over, newest first: their sign-ups, subjects and the subjects USER joined, a page.
        route(s, "mock/mock/getMockSubPastList", r -> {
            java.util.List<JsonObject> past = new java.util.ArrayList<>();
            long now = System.currentTimeMillis() / 1000;
            for (JsonElement e : st.where("tiku_mocks", "exam_id", r.param("exam_id"))) {
                JsonObject m = e.getAsJsonObject();
                for (JsonElement se : m.getAsJsonArray("mocklist")) {
                    JsonObject sitting = se.getAsJsonObject();
                    if (sitting.get("mock_sub_end").getAsLong() >= now) continue;
                    JsonObject item = new JsonObject();
                    item.add("mock_id", m.get("mock_id"));
                    item.add("mock_title", m.get("title"));
                    item.add("mock_sub_id", sitting.get("mock_sub_id"));
                    item.add("mock_sub_title", sitting.get("title"));
                    item.addProperty("display_title", m.get("title").getAsString() + " " + sitting.get("title").getAsString());
                    item.addProperty("apply_num", st.where("tiku_mock_signups", "mock_sub_id", sitting.get("mock_sub_id").getAsString()).size());
                    int joined = 0;
                    for (JsonElement sub : sitting.getAsJsonArray("subject")) if (joined(st, sub.getAsJsonObject(), r.param("user_id")) != null) joined++;
                    item.addProperty("subjects_num", sitting.getAsJsonArray("subject").size());
                    item.addProperty("signup_subjects_num", joined);
                    item.add("exam_id", m.get("exam_id"));
                    item.add("mock_sub_end", sitting.get("mock_sub_end"));
                    past.add(item);
                }
            }
            past.sort((a, b) -> Long.compare(b.get("mock_sub_end").getAsLong(), a.get("mock_sub_end").getAsLong()));
            JsonArray out = new JsonArray();
            past.forEach(out::add);
            return ok(wrap("mock_sub_list", MiniRoutes.page(out, r.intParam("page", 1), r.intParam("pagesize", 10))));
        });
        route(s, "mock/index/signUpMock", r -> {
            JsonObject m = st.find("tiku_mocks", "mock_id", r.param("mock_id"));
            JsonObject sitting = m == null ? null : sitting(m, r.param("mock_sub_id"));
            if (sitting == null) return answer(1, "没有这场模考", null);
            if (signUp(st, m, r.param("user_id")) != null) return answer(1, "已报名", null);
            if (sitting.get("mock_sub_end").getAsLong() < System.currentTimeMillis() / 1000) return answer(1, "模考已结束", null);
            JsonObject sign = new JsonObject();
            sign.addProperty("record_id", "S" + System.nanoTime());
            for (String k : new String[]{"user_id", "mock_id", "mock_sub_id"}) sign.addProperty(k, r.param(k));
            return ok(st.add("tiku_mock_signups", sign));
        });
        // The subjects' state for a sign-up (its record_id): each subject the user joined, with the user's record and score, if any.
        route(s, "mock/mock/getSubjectStatus", r -> {
            JsonObject sign = st.find("tiku_mock_signups", "record_id", r.param("record_id"));
            if (sign == null) return answer(1, "未报名", null);
            JsonArray out = new JsonArray();
            for (JsonElement e : sitting(st.find("tiku_mocks", "mock_id", sign.get("mock_id").getAsString()), sign.get("mock_sub_id").getAsString()).getAsJsonArray("subject")) {
                JsonObject rec = joined(st, e.getAsJsonObject(), sign.get("user_id").getAsString());
                if (rec == null) continue;
                JsonObject status = new JsonObject();
                status.add("mock_subject_id", rec.get("mock_subject_id"));
                status.add("record_id", sign.get("record_id"));
                status.add("record_sub_id", rec.get("record_id"));
                status.add("join_time", rec.get("join_time"));
                status.addProperty("status", rec.get("submitted").getAsInt() == 1 ? 4 : 1);
                if (rec.get("submitted").getAsInt() == 1) status.addProperty("score", report(st, rec).get("score").getAsString());
                out.add(status);
            }
            return ok(wrap("status", out));
        });
        // Joining a subject starts the user's record of it (joining again goes on with the same record).
        route(s, "mock/index/joinMock", r -> {
            JsonObject m = st.find("tiku_mocks", "mock_id", r.param("mock_id"));
            JsonObject sign = m == null ? null : signUp(st, m, r.param("user_id"));
            if (sign == null) return answer(1, "未报名", null);
            JsonObject sitting = sitting(m, sign.get("mock_sub_id").getAsString());
            long now = System.currentTimeMillis() / 1000;
            if (now < sitting.get("mock_sub_begin").getAsLong() || now > sitting.get("mock_sub_end").getAsLong()) return answer(1, "不在考试时间内", null);
            for (JsonElement e : sitting.getAsJsonArray("subject")) {
                JsonObject sub = e.getAsJsonObject();
                if (!sub.get("mock_subject_id").getAsString().equals(r.param("mock_subject_id"))) continue;
                JsonObject rec = joined(st, sub, r.param("user_id"));
                if (rec == null) {
                    rec = newRecord(st, sub.get("paper_id").getAsString(), r.param("user_id"));
                    rec.addProperty("mock_id", r.param("mock_id"));
                    rec.add("mock_subject_id", sub.get("mock_subject_id"));
                    rec.addProperty("join_time", now);
                }
                JsonObject out = new JsonObject();
                out.add("mock_subject_id", sub.get("mock_subject_id"));
                out.add("record_sub_id", rec.get("record_id"));
                out.add("paper_id", sub.get("paper_id"));
                return ok(out);
            }
            return answer(1, "没有这个科目", null);
        });
        route(s, "mock/index/getMockResult", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("tiku_records", "mock_id", r.param("mock_id"))) {
                JsonObject rec = e.getAsJsonObject();
                if (rec.get("user_id").getAsString().equals(r.param("user_id")) && rec.get("submitted").getAsInt() == 1) out.add(ranked(st, rec));
            }
            return ok(out);
        });
        // The cover of a joined mock subject: the mock's, sitting's and subject's titles, the records, time and blocks.
        StubServer.Handler mockBlocks = r -> {
            JsonObject[] found = mockSubject(st, r.param("mock_subject_id"));
            JsonObject sign = found == null ? null : signUp(st, found[0], r.param("user_id"));
            JsonObject rec = found == null ? null : joined(st, found[2], r.param("user_id"));
            if (sign == null || rec == null) return answer(1, "未参加考试", null);
            JsonObject m = found[0], sitting = found[1], sub = found[2];
            JsonObject out = new JsonObject();
            out.add("mock_title", m.get("title"));
            out.add("mock_sub_title", sitting.get("title"));
            out.add("mock_subject_title", sub.get("title"));
            out.add("mock_subject_id", sub.get("mock_subject_id"));
            out.add("paperId", sub.get("paper_id"));
            out.add("paper_pattern", sub.get("paper_pattern"));
            out.add("recordId", sign.get("record_id"));
            out.add("record_sub_id", rec.get("record_id"));
            out.addProperty("duration", sub.get("duration").getAsInt() * 60);
            out.addProperty("currentTime", System.currentTimeMillis() / 1000);
            out.add("consumetime", rec.has("consumetime") ? rec.get("consumetime") : new com.google.gson.JsonPrimitive(0));
            JsonArray list = new JsonArray();
            for (JsonElement b : paper(st, sub.get("paper_id").getAsString()).getAsJsonArray("blocks")) {
                JsonObject item = new JsonObject();
                item.add("blockId", b.getAsJsonObject().get("block_id"));
                item.add("name", b.getAsJsonObject().get("block_name"));
                JsonArray questions = questions(st, sub.get("paper_id").getAsString(), b.getAsJsonObject().get("block_id").getAsString());
                int done = 0;
                for (JsonElement q : questions) if (rec.getAsJsonObject("answers").has(q.getAsJsonObject().get("question_id").getAsString())) done++;
                item.addProperty("totalCount", questions.size());
                item.addProperty("doneCount", done);
                list.add(item);
            }
            out.add("list", list);
            return ok(out);
        };
        route(s, "mock/submit/getMockPaperBlocks", mockBlocks);
        // The essay subject's cover: the same, under the names ShenLunCoverBean reads.
        route(s, "mock/MockAiCheck/getMockEvraRa", r -> {
            JsonObject o = (JsonObject) mockBlocks.handle(r);
            if (o.get("retcode").getAsInt() != 0) return o;
            JsonObject c = o.getAsJsonObject("data");
            c.add("paper_id", c.get("paperId"));
            c.add("current_time", c.get("currentTime"));
            c.add("consume_time", c.get("consumetime"));
            return o;
        });
        route(s, "mock/submit/getPaperQuestionsJson", r -> {
            JsonObject out = paperQuestions(st, r.param("paper_id"), r.param("record_sub_id"));
            out.addProperty("json_url", s.url() + "tiku/apiv3/paperjson/" + r.param("paper_id"));
            return ok(out);
        });
        // A mock subject's answer card hands in the answers written on its sheet as doExercise does, on the subject's record.
        route(s, "mock/submit/submitCardRecord", exercise);
        route(s, "mock/submit/submitPaper", r -> {
            for (JsonElement e : st.where("tiku_records", "mock_id", r.param("mock_id"))) {
                JsonObject rec = e.getAsJsonObject();
                if (rec.get("user_id").getAsString().equals(r.param("user_id")) && rec.get("mock_subject_id").getAsString().equals(r.param("mock_subject_id"))) {
                    rec.addProperty("submitted", 1);
                    rec.addProperty("submit_time", System.currentTimeMillis() / 1000);
                    return ok(wrap("score", report(st, rec).get("score")));
                }
            }
            return answer(1, "没有答题记录", null);
        });
        route(s, "mock/exercise/getMockPaperReport", r -> ok(ranked(st, record(st, r.param("record_sub_id")))));
        // The mock tracking of the user of the token: the exam's mocks the user signed up for, newest
        // first, each with the user's total (the handed-in subjects' scores), the mean total and the user's place among
        // the users who handed in a subject of it, and each subject of the user's sitting with its score, its mean, its
        // record and its blocks' right answers.
        route(s, "mock/track/getList", r -> {
            String user = s.accounts.require(r, "Authorization");
            JsonArray list = new JsonArray();
            java.util.List<JsonElement> mocks = new java.util.ArrayList<>();
            for (JsonElement e : st.where("tiku_mocks", "exam_id", r.param("exam_id"))) mocks.add(0, e);
            for (JsonElement e : mocks) {
                JsonObject m = e.getAsJsonObject();
                JsonObject sign = signUp(st, m, user);
                if (sign == null) continue;
                java.util.Map<String, Double> totals = new java.util.LinkedHashMap<>();
                java.util.Map<String, double[]> subjects = new java.util.LinkedHashMap<>();
                for (JsonElement re : st.where("tiku_records", "mock_id", m.get("mock_id").getAsString())) {
                    JsonObject rec = re.getAsJsonObject();
                    if (rec.get("submitted").getAsInt() != 1) continue;
                    double score = report(st, rec).get("score").getAsDouble();
                    totals.merge(rec.get("user_id").getAsString(), score, Double::sum);
                    double[] sum = subjects.computeIfAbsent(rec.get("mock_subject_id").getAsString(), k -> new double[2]);
                    sum[0] += score;
                    sum[1]++;
                }
                double mine = totals.getOrDefault(user, 0.0), all = 0;
                int rank = 1;
                for (double t : totals.values()) {
                    all += t;
                    if (t > mine) rank++;
                }
                JsonObject sitting = sitting(m, sign.get("mock_sub_id").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("track_no", String.valueOf(list.size() + 1));
                item.add("mock_id", m.get("mock_id"));
                item.add("mock_title", m.get("title"));
                item.add("mock_begin", m.get("mock_begin"));
                item.add("mock_end", m.get("mock_end"));
                item.add("mock_sub_id", sitting.get("mock_sub_id"));
                item.add("mock_sub_title", sitting.get("title"));
                item.addProperty("total_score", oneDecimal(mine));
                item.addProperty("avg_score", oneDecimal(totals.isEmpty() ? 0 : all / totals.size()));
                item.addProperty("total_user", String.valueOf(totals.size()));
                item.addProperty("rank", totals.containsKey(user) ? String.valueOf(rank) : "--");
                JsonArray subs = new JsonArray();
                for (JsonElement se : sitting.getAsJsonArray("subject")) {
                    JsonObject sub = se.getAsJsonObject();
                    JsonObject rec = joined(st, sub, user);
                    boolean handedIn = rec != null && rec.get("submitted").getAsInt() == 1;
                    double[] sum = subjects.getOrDefault(sub.get("mock_subject_id").getAsString(), new double[2]);
                    JsonObject row = new JsonObject();
                    row.add("id", sub.get("mock_subject_id"));
                    row.add("title", sub.get("title"));
                    row.addProperty("is_submit", handedIn ? "1" : "0");
                    row.add("record_sub_id", rec == null ? null : rec.get("record_id"));
                    row.addProperty("score", handedIn ? oneDecimal(report(st, rec).get("score").getAsDouble()) : "--");
                    row.addProperty("avg_score", oneDecimal(sum[1] == 0 ? 0 : sum[0] / sum[1]));
                    JsonArray rights = new JsonArray();
                    if (handedIn) {
                        for (JsonElement b : report(st, rec).getAsJsonArray("paperReportBlocks")) {
                            JsonObject block = new JsonObject();
                            block.add("name", b.getAsJsonObject().get("block_name"));
                            block.addProperty("correct_num", b.getAsJsonObject().get("correct_num").getAsString());
                            block.addProperty("total_num", b.getAsJsonObject().get("total").getAsString());
                            rights.add(block);
                        }
                    }
                    row.add("blocks", rights);
                    subs.add(row);
                }
                item.add("subjects", subs);
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", list.size());
            out.add("list", MiniRoutes.page(list, r.intParam("page", 1), r.intParam("pagesize", 10)));
            return ok(out);
        });
        // Wrong questions (from the user's submitted answers, less those removed), favourites, practice records.
        route(s, "record/ExerciseRecord/getWrongQuestionByTime", r -> {
            JsonArray all = wrongQuestions(st, r.param("user_id"), r.param("subject_id"));
            JsonObject out = new JsonObject();
            out.addProperty("total", all.size());
            out.add("data", MiniRoutes.page(all, r.intParam("page", 1), r.intParam("pagesize", 20)));
            return ok(out);
        });
        route(s, "record/exerciserecord/deleteWrongQuestion", r -> {
            JsonObject gone = new JsonObject();
            gone.addProperty("user_id", r.param("user_id"));
            gone.addProperty("question_id", r.param("question_id"));
            st.add("tiku_removed_wrong", gone);
            return ok(null);
        });
        route(s, "notebook/mynotebook/setMyNotebook", r -> {
            JsonObject fav = new JsonObject();
            for (String k : new String[]{"user_id", "question_id", "orgin", "catalog_id"}) fav.addProperty(k, r.param(k));
            fav.addProperty("key", r.param("user_id") + "/" + r.param("question_id"));
            fav.addProperty("create_time", System.currentTimeMillis() / 1000);
            st.remove("tiku_notebook", "key", fav.get("key").getAsString());
            st.add("tiku_notebook", fav);
            return ok(null);
        });
        // The analysis of a record's questions: each with its key, the user's answer, the analysis and the user's note (an
        // essay's, and a material group's question's, on its paper's materials).
        route(s, "exampaper/wrongquestion/getWrongQuestion", r -> {
            JsonObject rec = record(st, r.param("recordId"));
            JsonArray out = new JsonArray();
            for (String id : r.param("questionIds").split(",")) {
                JsonObject q = st.find("tiku_questions", "question_id", id.trim());
                if (q == null) continue;
                JsonObject a = rec.getAsJsonObject("answers").getAsJsonObject(id.trim());
                JsonObject d = questionDetail(st, q);
                d.addProperty("user_answer", a == null || !a.has("user_answer") ? "" : a.get("user_answer").getAsString());
                d.addProperty("accuracy", accuracy(st, q));
                if (a != null && a.has("user_answer_type") && java.util.Arrays.asList(2, 4, 5, 6).contains(a.get("user_answer_type").getAsInt())) {
                    // A task's answer of files, as this analysis reads a task question's answer (the form a drawn answer has).
                    d.addProperty("user_answer", taskAnswer(JsonParser.parseString(a.get("user_answer").getAsString()).getAsJsonArray()).toString());
                    d.add("answer_explain", JsonParser.parseString("[{\"part_id\":0,\"is_show\":1}]"));
                }
                d.addProperty("duration", a == null || !a.has("duration") ? 0 : a.get("duration").getAsInt());
                JsonObject note = st.find("tiku_notes", "key", rec.get("user_id").getAsString() + "/" + id.trim());
                d.addProperty("note_exist", note == null ? 0 : 1);
                if (note != null) d.add("note", note.get("content"));
                out.add(d);
            }
            return ok(out);
        });
        // The signed-in user's note on a question (the last one saved).
        route(s, "notebook/mynotebook/saveNote", r -> {
            JsonObject note = new JsonObject();
            note.addProperty("key", s.accounts.require(r, "Authorization") + "/" + r.param("question_id"));
            note.addProperty("question_id", r.param("question_id"));
            note.addProperty("content", r.param("content"));
            note.addProperty("images", r.param("images"));
            st.remove("tiku_notes", "key", note.get("key").getAsString());
            return ok(st.add("tiku_notes", note));
        });
        route(s, "notebook/mynotebook/deleteNoteFromQuestion", r -> {
            st.remove("tiku_notebook", "key", r.param("user_id") + "/" + r.param("question_id"));
            return ok(null);
        });
        installRecords(s);
        installScan(s);
        installBooks(s);
        installSmart(s);
        installEvaluate(s);
        installDataReport(s);
        installEssays(s);
        // A media's address to play (the app asks with a video's media id as url): its upload's address (uploads/KEY) as
        // token.url.
        route(s, "api/Newmedia/getAntiStealUrl", r -> {
            JsonObject media = st.find("tiku_media", "id", r.param("url"));
            if (media == null) return answer(1, "媒资不存在", null);
            JsonObject o = answer(0, "", null);
            o.add("token", wrap("url", new JsonPrimitive(mediaUrl(s, media))));
            return o;
        });
        // The media token that the video answers' uploads carry (one this server issued), in the form of a Qiniu upload
        // token (access key:sign:URL-safe Base64 of the upload policy, its scope and deadline), which the SDK parses.
        route(s, "api/Newmedia/getToken", r -> {
            JsonObject o = answer(0, "", null);
            String policy = "{\"scope\":\"media\",\"deadline\":2000000000}";
            o.addProperty("token", "local:" + s.accounts.issue("media") + ":"
                    + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return o;
        });
        // A media for an uploaded file (its name, upload key: fetchKey, and type), kept in tiku_media; a task's answer
        // names its videos by the media's id. Its duration is the length the media host reads from the file uploaded (an
        // MP4's movie header), in the form the app gives an answer's length (minutes’seconds’’, 00’ under a minute).
        route(s, "api/NewMedia/mediaCreate", r -> {
            JsonObject media = new JsonObject();
            media.addProperty("id", "M" + System.nanoTime());
            for (String k : new String[]{"name", "fetchKey", "type"}) media.addProperty(k, r.param(k));
            JsonObject upload = st.find("uploads", "key", r.param("fetchKey"));
            long ms = upload == null ? 0 : movieLength(st.file(upload.get("file").getAsString().substring("files/".length())));
            if (ms > 0) media.addProperty("duration", (ms < 60000 ? "00" : String.valueOf(ms / 60000)) + "’" + ms % 60000 / 1000 + "’’");
            return ok(st.add("tiku_media", media));
        });
        // A teacher's work on a book (tiku_works: id, homework_type, the flags thinking_show and analysis_show).
        route(s, "workbook/practicequestion/getTssWorkInfo", r -> {
            JsonObject work = st.find("tiku_works", "id", r.param("work_id"));
            return work == null ? answer(1, "作业不存在", null) : ok(work);
        });
        // The user's handed-in records of a paper, newest first (the report opens on the first).
        route(s, "user/exercise/getNormalPaperRecordid", r -> {
            java.util.List<JsonObject> handed = new java.util.ArrayList<>();
            for (JsonElement e : st.where("tiku_records", "user_id", r.param("user_id"))) {
                JsonObject rec = e.getAsJsonObject();
                if (rec.get("paper_id").getAsString().equals(r.param("orgin_id")) && rec.get("submitted").getAsInt() == 1) handed.add(0, rec);
            }
            handed.sort(java.util.Comparator.comparingLong(TikuRoutes::submitted).reversed());
            JsonArray ids = new JsonArray();
            for (JsonObject rec : handed) ids.add(rec.get("record_id"));
            return ok(wrap("list", ids));
        });
    }

    /** The real-paper list: the exam's tabs (tiku_paper_tabs: id, exam_id, name, next, is_all) and each tab's papers with the user's state computed from the records (1 handed in, 2 begun, 0 not yet). */
    static void installRealPapers(StubServer s) {
        Store st = s.store;
        route(s, "exampaper/handle/getExamPaperNav", r -> ok(st.where("tiku_paper_tabs", "exam_id", r.param("exam_id"))));
        route(s, "exampaper/handle/getExamNavPaperList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("tiku_papers", "exam_id", r.param("exam_id"))) {
                JsonObject p = e.getAsJsonObject();
                if (!MiniRoutes.match(p, "tab_id", r.param("tab_id"))) continue;
                JsonObject item = new JsonObject();
                item.add("paper_id", p.get("paper_id"));
                item.add("name", p.get("title"));
                item.add("app_name", p.get("title"));
                item.add("paper_pattern", p.get("paper_pattern"));
                int done = 0;
                int status = 0;
                for (JsonElement re : st.where("tiku_records", "paper_id", p.get("paper_id").getAsString())) {
                    JsonObject rec = re.getAsJsonObject();
                    if (!rec.get("user_id").getAsString().equals(r.param("user_id")) || rec.has("mock_id")) continue;
                    if (rec.get("submitted").getAsInt() == 1) {
                        done++;
                        status = 1;
                        item.add("record_id", rec.get("record_id"));
                        item.addProperty("score", report(st, rec).get("score").getAsString());
                    } else if (status == 0 && rec.getAsJsonObject("answers").size() > 0) {
                        status = 2;
                    }
                }
                item.addProperty("done_times", done);
                item.addProperty("show_status", status);
                out.add(item);
            }
            return ok(out);
        });
    }

    /** The paper's questions in the answering page's form, without the keys (see the paperjson route). */
    static JsonArray paperFile(Store st, String paperId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : questions(st, paperId, null)) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            int type = q.get("type").getAsInt();
            q.addProperty("form", type == 2 ? 5 : type == 9 ? 4 : 1); // 9: a task (work) question, answered on the task page
            q.addProperty("question_number", list.size() + 1);
            q.addProperty("material_num_type", "0"); // a question of its own (no material)
            for (JsonElement b : paper(st, paperId).getAsJsonArray("blocks")) {
                if (b.getAsJsonObject().get("block_id").equals(q.get("block_id"))) q.add("block_name", b.getAsJsonObject().get("block_name"));
            }
            q.add("choices", choices(q));
            q.add("explanation", q.get("analysis")); // as the practices' 解析 reads it (ExerciseAnalysisFragment)
            q.remove("answer");
            list.add(q);
        }
        return list;
    }

    /** The wrong-question book and the practice records. */
    static void installRecords(StubServer s) {
        Store st = s.store;
        installCorrections(s);
        installSearch(s);
        // The user's handed-in practices, newest first: right of total, the questions, grouped by the paper's title.
        route(s, "record/ExerciseRecord/getPracticeExerRecord", r -> {
            JsonArray out = new JsonArray();
            JsonArray records = st.where("tiku_records", "user_id", r.param("user_id"));
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject rec = records.get(i).getAsJsonObject();
                if (rec.get("submitted").getAsInt() != 1) continue;
                JsonObject report = report(st, rec);
                StringBuilder ids = new StringBuilder();
                for (JsonElement q : report.getAsJsonArray("all_id")) ids.append(q.getAsJsonObject().get("question_id").getAsString()).append(',');
                JsonObject item = new JsonObject();
                item.add("record_id", rec.get("record_id"));
                item.add("practice_id", rec.get("paper_id"));
                item.add("title", report.get("title"));
                item.add("create_time", rec.get("submit_time"));
                item.add("correct", report.get("correct_num"));
                item.add("total", report.get("total_question_num"));
                item.addProperty("question_id", ids.toString());
                item.addProperty("question_type", 1);
                item.addProperty("orgin", 0);
                out.add(item);
            }
            return ok(MiniRoutes.page(out, r.intParam("page", 1), r.intParam("pagesize", 20)));
        });
        route(s, "record/ExerciseRecord/getWrongRecordList", r -> {
            JsonArray all = wrongQuestions(st, r.param("user_id"), null);
            JsonObject out = new JsonObject();
            out.addProperty("total", all.size());
            out.add("data", MiniRoutes.page(all, r.intParam("page", 1), r.intParam("pagesize", 20)));
            return ok(out);
        });
        // Favourite questions in folders: folder 0 ("题目收藏", kept by the server) holds them all.
        route(s, "notebook/mynotebook/getUserNoteCatalogList", r -> ok(catalogs(st, r.param("user_id"))));
        route(s, "notebook/mynotebook/addUserNoteCatalog", r -> {
            String user = r.param("user_id");
            for (JsonElement e : st.where("tiku_note_catalogs", "user_id", user)) {
                if (e.getAsJsonObject().get("name").getAsString().equals(r.param("catalog_name"))) return answer(1, "收藏夹已存在", null);
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", st.list("tiku_note_catalogs").size() + 1);
            c.addProperty("user_id", user);
            c.addProperty("name", r.param("catalog_name"));
            c.addProperty("create_time", System.currentTimeMillis() / 1000);
            c.addProperty("can_delete", 1);
            st.add("tiku_note_catalogs", c);
            if (r.param("question_id") != null) {
                JsonObject fav = new JsonObject();
                fav.addProperty("user_id", user);
                fav.addProperty("question_id", r.param("question_id"));
                fav.addProperty("catalog_id", c.get("id").getAsString());
                fav.addProperty("key", user + "/" + r.param("question_id"));
                fav.addProperty("create_time", System.currentTimeMillis() / 1000);
                st.remove("tiku_notebook", "key", fav.get("key").getAsString());
                st.add("tiku_notebook", fav);
            }
            return ok(catalogs(st, user));
        });
        // A folder of the user's renamed or deleted (its questions stay among all the favourites, folder 0).
        route(s, "notebook/mynotebook/updateUserNoteCatalog", r -> {
            JsonObject c = st.find("tiku_note_catalogs", "id", r.param("id"));
            if (c == null || !c.get("user_id").getAsString().equals(r.param("user_id"))) return answer(1, "没有这个收藏夹", null);
            c.addProperty("name", r.param("catalog_name"));
            return ok(null);
        });
        route(s, "notebook/mynotebook/delUserNoteCatalog", r -> {
            JsonObject c = st.find("tiku_note_catalogs", "id", r.param("catalog_id"));
            if (c == null || !c.get("user_id").getAsString().equals(r.param("user_id"))) return answer(1, "没有这个收藏夹", null);
            st.remove("tiku_note_catalogs", "id", r.param("catalog_id"));
            return ok(null);
        });
        route(s, "notebook/Mynotebook/getNotebookSubject", r -> {
            java.util.Map<String, JsonObject> subjects = new java.util.LinkedHashMap<>();
            for (JsonElement e : notebook(st, r.param("user_id"), r.param("catalog_id"), null)) {
                String id = e.getAsJsonObject().get("subject_id").getAsString();
                JsonObject sub = subjects.computeIfAbsent(id, k -> subject(st, k));
                sub.addProperty("num", sub.get("num").getAsInt() + 1);
            }
            return ok(StubServer.GSON.toJsonTree(subjects.values()));
        });
        route(s, "notebook/mynotebook/getMyNotebookByTime", r -> {
            JsonArray all = notebook(st, r.param("user_id"), r.param("catalog_id"), r.param("subject_id"));
            JsonObject out = new JsonObject();
            out.addProperty("total", all.size());
            out.add("data", MiniRoutes.page(all, r.intParam("page", 1), r.intParam("pagesize", 20)));
            return ok(out);
        });
        // The wrong questions and favourites by knowledge point (a question's cate_id in tiku_categories: cate_id, name,
        // parent_id "0" at the top): the tree of the points they fall under, with counts; and those under one point,
        // a page. has_note_only 1: only the questions the user wrote a note on.
        route(s, "record/ExerciseRecord/getWrongQuestionByCate", r -> ok(categories(st, noted(st, r, wrongQuestions(st, r.param("user_id"), r.param("subject_id"))))));
        route(s, "notebook/mynotebook/getMyNotebookByCate", r -> ok(categories(st, noted(st, r, notebook(st, r.param("user_id"), r.param("catalog_id"), r.param("subject_id"))))));
        route(s, "record/ExerciseRecord/getWrongQuestionByCateId", r -> ok(underCategory(st, r, wrongQuestions(st, r.param("user_id"), r.param("subject_id")))));
        route(s, "notebook/mynotebook/getMyNotebookByCateId", r -> ok(underCategory(st, r, notebook(st, r.param("user_id"), r.param("catalog_id"), r.param("subject_id")))));
        // The subjects the user has wrong questions in, with their counts.
        route(s, "record/ExerciseRecord/getWrongQuestionSubjectIndex", r -> {
            java.util.Map<String, JsonObject> subjects = new java.util.LinkedHashMap<>();
            for (JsonElement e : wrongQuestions(st, r.param("user_id"), null)) {
                String id = e.getAsJsonObject().get("subject_id").getAsString();
                JsonObject sub = subjects.computeIfAbsent(id, k -> subject(st, k));
                sub.addProperty("num", sub.get("num").getAsInt() + 1);
            }
            return ok(StubServer.GSON.toJsonTree(subjects.values()));
        });
    }

    /** Searching questions by text: the questions whose stem holds the text, with their papers' titles. */
    static void installSearch(StubServer s) {
        Store st = s.store;
        route(s, "search/question/getTextSearchList", r -> {
            JsonArray out = new JsonArray();
            String text = r.param("text");
            for (JsonElement e : st.list("tiku_questions")) {
                JsonObject q = e.getAsJsonObject();
                if (!q.get("stem").getAsString().contains(text)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("type", 1);
                item.add("content", q.get("stem"));
                JsonArray words = new JsonArray();
                words.add(text);
                item.add("words", words);
                JsonArray ids = new JsonArray();
                ids.add(q.get("question_id"));
                item.addProperty("question_message", wrap("question_id", ids).toString());
                JsonArray source = new JsonArray();
                source.add(paper(st, q.get("paper_id").getAsString()).get("title"));
                item.add("question_source", source);
                out.add(item);
            }
            return ok(wrap("list", MiniRoutes.page(out, r.intParam("page", 1), r.intParam("pageSize", 20))));
        });
        // A text search result's questions (its question_message: {"question_id": [...]}) with their analysis.
        route(s, "search/question/getTextSearchQuestionParse", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : JsonParser.parseString(r.param("question_message")).getAsJsonObject().getAsJsonArray("question_id")) {
                out.add(questionDetail(st, st.find("tiku_questions", "question_id", id.getAsString())));
            }
            return ok(out);
        });
        // Searching by a photo of a question: the stand-in reads no printed text either; the photo's text is the one set
        // for its user (tiku_photo_texts), and the questions whose stem holds it are answered with their analysis.
        route(s, "search/question/searchQuestionDetailByImage", r -> {
            if (r.param("image") == null || java.util.Base64.getMimeDecoder().decode(r.param("image")).length == 0) return answer(1, "没有图片", null);
            JsonObject text = st.find("tiku_photo_texts", "user_id", r.param("user_id"));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("tiku_questions")) {
                if (text != null && e.getAsJsonObject().get("stem").getAsString().contains(text.get("text").getAsString())) out.add(questionDetail(st, e.getAsJsonObject()));
            }
            return out.size() == 0 ? answer(1, "未找到相关题目", null) : ok(out);
        });
    }

    /**
     * Manual correction, for the user of the token: the correction rights bought (tiku_correct_rights: id,
     * user_id, type, type_name, title, total, expire_time), each with what is left of it after the corrections that used
     * it (tiku_corrections: id, user_id, right_id, title, record_id, question_id, released, score, full_score, release_time).
     */
    /** Whether the right's expire_time (seconds) has passed. */
    static boolean expired(JsonObject right) {
        return right.has("expire_time") && right.get("expire_time").getAsLong() * 1000 < System.currentTimeMillis();
    }

    static void installCorrections(StubServer s) {
        Store st = s.store;
        route(s, "correcting/manual/getRightType", r -> {
            java.util.Map<String, JsonObject> types = new java.util.LinkedHashMap<>();
            for (JsonElement e : st.where("tiku_correct_rights", "user_id", s.accounts.require(r, "Authorization"))) {
                JsonObject right = e.getAsJsonObject();
                JsonObject t = new JsonObject();
                t.add("type", right.get("type"));
                t.add("name", right.get("type_name"));
                types.putIfAbsent(right.get("type").getAsString(), t);
            }
            return ok(wrap("list", StubServer.GSON.toJsonTree(types.values())));
        });
        route(s, "correcting/manual/getRightList", r -> {
            JsonArray out = new JsonArray();
            String user = s.accounts.require(r, "Authorization");
            for (JsonElement e : st.where("tiku_correct_rights", "user_id", user)) {
                JsonObject right = e.getAsJsonObject().deepCopy();
                if (!MiniRoutes.match(right, "type", r.param("type"))) continue;
                right.addProperty("remaining", right.get("total").getAsInt() - st.where("tiku_corrections", "right_id", right.get("id").getAsString()).size());
                out.add(right);
            }
            return ok(wrap("list", MiniRoutes.page(out, r.intParam("page", 1), r.intParam("pagesize", 20))));
        });
        route(s, "correcting/manual/getCorrectList", r -> ok(wrap("list", MiniRoutes.page(st.where("tiku_corrections", "user_id",
                s.accounts.require(r, "Authorization")), r.intParam("page", 1), r.intParam("pagesize", 20)))));
        // The correction goods of a paper (tiku_correct_goods: spu_id, exam_id, paper_id, types) and whether the user
        // bought them (tiku_correct_purchases: user_id, spu_id; only a test adds one): the types bought are enabled.
        route(s, "correcting/manual/goods4paper", r -> {
            for (JsonElement e : st.where("tiku_correct_goods", "paper_id", r.param("paper_id"))) {
                if (MiniRoutes.match(e.getAsJsonObject(), "exam_id", r.param("exam_id"))) return ok(purchase(st, e.getAsJsonObject(), s.accounts.require(r, "Authorization")));
            }
            return answer(1, "没有批改商品", null);
        });
        // Using a right on a paper's or a mock's record: the user's rights of the type with corrections left (asked by
        // getUsableRights for a paper and getMockUsableRights for a mock, on the same path), the corrections the record
        // has, and a new correction that uses the right.
        route(s, "correcting/manual/getUsableRights", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("tiku_correct_rights", "user_id", s.accounts.require(r, "Authorization"))) {
                JsonObject right = e.getAsJsonObject().deepCopy();
                right.addProperty("remaining", right.get("total").getAsInt() - st.where("tiku_corrections", "right_id", right.get("id").getAsString()).size());
                if (MiniRoutes.match(right, "type", r.param("type")) && right.get("remaining").getAsInt() > 0 && !expired(right)) out.add(right);
            }
            return ok(wrap("list", out));
        });
        route(s, "correcting/manual/getCorrectCount", r -> ok(wrap("count", new com.google.gson.JsonPrimitive(st.where("tiku_corrections", "record_id", r.param("record_id")).size()))));
        route(s, "correcting/manual/newCorrect", r -> {
            String user = s.accounts.require(r, "Authorization");
            JsonObject right = st.find("tiku_correct_rights", "id", r.param("right_id"));
            if (right == null || !right.get("user_id").getAsString().equals(user) || expired(right)
                    || right.get("total").getAsInt() <= st.where("tiku_corrections", "right_id", right.get("id").getAsString()).size()) return answer(1, "没有可用的批改次数", null);
            JsonObject rec = record(st, r.param("record_id"));
            JsonObject correction = new JsonObject();
            correction.addProperty("id", "C" + System.nanoTime());
            correction.addProperty("user_id", user);
            correction.add("right_id", right.get("id"));
            correction.add("title", paper(st, rec.get("paper_id").getAsString()).get("title"));
            correction.add("record_id", rec.get("record_id"));
            // Where it came from (a mock's or a paper's record, as sent) and its paper, which "my corrections" opens.
            correction.addProperty("origin", r.intParam("origin", rec.has("mock_id") ? 1 : 2));
            correction.add("origin_id", rec.get("paper_id"));
            correction.add("paper_pattern", paper(st, rec.get("paper_id").getAsString()).get("paper_pattern"));
            // A question's correction (an essay's) names it; a whole paper's sends none and is kept as question "0",
            // the whole paper's id in the list of corrections.
            correction.addProperty("question_id", r.param("question_id") == null || r.param("question_id").isEmpty() ? "0" : r.param("question_id"));
            correction.addProperty("released", 0);
            correction.addProperty("full_score", report(st, rec).get("full_score").getAsString());
            st.add("tiku_corrections", correction);
            return ok(null);
        });
        // A correction's report, for its user ("my corrections" opens a whole paper's: a paper's on the manual report
        // page, a mock's on the mock report): the report of the corrected record, under the correction's title, with
        // the teacher's score once released.
        route(s, "correcting/manual/getManualCorrectReport", r -> {
            JsonObject correction = st.find("tiku_corrections", "id", r.param("id"));
            if (correction == null || !correction.get("user_id").getAsString().equals(s.accounts.require(r, "Authorization"))) return answer(1, "没有批改记录", null);
            JsonObject rec = record(st, correction.get("record_id").getAsString());
            JsonObject report = rec.has("mock_id") ? ranked(st, rec) : report(st, rec);
            report.add("list", report.get("paperReportBlocks"));
            report.add("total_score", report.get("full_score"));
            report.add("title", correction.get("title"));
            report.add("submit_time", rec.get("submit_time"));
            if (correction.has("released") && correction.get("released").getAsInt() == 1 && correction.has("score")) {
                report.add("score", correction.get("score"));
                report.add("enabled_score", correction.get("score"));
            }
            if (correction.has("pdf_report")) report.add("cdn_download_url", correction.get("pdf_report"));
            return ok(report);
        });
        route(s, "correcting/manual/getPurchaseStatus", r -> {
            JsonObject goods = st.find("tiku_correct_goods", "spu_id", r.param("spu_id"));
            return goods == null ? answer(1, "没有批改商品", null) : ok(purchase(st, goods, s.accounts.require(r, "Authorization")));
        });
    }

    static JsonObject purchase(Store st, JsonObject goods, String user) {
        JsonObject out = new JsonObject();
        JsonArray buyers = st.where("tiku_correct_purchases", "spu_id", goods.get("spu_id").getAsString());
        boolean bought = false;
        for (JsonElement b : buyers) bought |= b.getAsJsonObject().get("user_id").getAsString().equals(user);
        out.add("spu_id", goods.get("spu_id"));
        out.addProperty("sold_num", buyers.size());
        out.addProperty("status", bought ? 1 : 0);
        out.add("enabled_type", bought ? goods.get("types") : new JsonArray());
        return out;
    }

    /** The user's folders of favourites with their question counts, folder 0 first. */
    static JsonObject catalogs(Store st, String user) {
        JsonArray list = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", 0);
        all.addProperty("name", "题目收藏");
        all.addProperty("can_delete", 0);
        list.add(all);
        for (JsonElement e : st.where("tiku_note_catalogs", "user_id", user)) list.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("question_count", notebook(st, user, c.get("id").getAsString(), null).size());
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", String.valueOf(list.size() - 1));
        out.add("list", list);
        return out;
    }

    /** USER's favourite questions in folder CATALOG (0: all) of SUBJECT (or all), as the question pages read them. */
    static JsonArray notebook(Store st, String user, String catalog, String subject) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.where("tiku_notebook", "user_id", user)) {
            JsonObject fav = e.getAsJsonObject();
            if (!MiniRoutes.match(fav, "catalog_id", catalog)) continue;
            JsonObject q = st.find("tiku_questions", "question_id", fav.get("question_id").getAsString()).deepCopy();
            JsonObject paper = paper(st, q.get("paper_id").getAsString());
            q.addProperty("subject_id", paper.has("subject_id") ? paper.get("subject_id").getAsString() : "");
            if (subject != null && !subject.isEmpty() && !subject.equals(q.get("subject_id").getAsString())) continue;
            q.addProperty("is_note", 1);
            q.addProperty("note_exist", 1);
            q.add("create_time", fav.get("create_time"));
            q.add("correct_answer", q.get("answer"));
            q.add("choices", choices(q));
            q.addProperty("form", q.get("type").getAsInt() == 2 ? 2 : 1);
            out.add(q);
        }
        return out;
    }

    /** The questions the user wrote a note on, when has_note_only is 1; else all. */
    static JsonArray noted(Store st, StubServer.Request r, JsonArray questions) {
        if (r.intParam("has_note_only", 0) != 1) return questions;
        JsonArray out = new JsonArray();
        for (JsonElement q : questions) {
            if (st.find("tiku_notes", "key", r.param("user_id") + "/" + q.getAsJsonObject().get("question_id").getAsString()) != null) out.add(q);
        }
        return out;
    }

    /** The knowledge points from the top one down to the question's own (none when it names none). */
    static java.util.List<JsonObject> points(Store st, JsonObject question) {
        java.util.LinkedList<JsonObject> path = new java.util.LinkedList<>();
        JsonObject c = question.has("cate_id") ? st.find("tiku_categories", "cate_id", question.get("cate_id").getAsString()) : null;
        for (; c != null; c = st.find("tiku_categories", "cate_id", c.get("parent_id").getAsString())) path.addFirst(c);
        return path;
    }

    /** The tree of the questions' knowledge points (three levels: list, children), each with its count. */
    static JsonObject categories(Store st, JsonArray questions) {
        JsonArray top = new JsonArray();
        int counted = 0;
        for (JsonElement q : questions) {
            JsonArray level = top;
            java.util.List<JsonObject> path = points(st, q.getAsJsonObject());
            if (!path.isEmpty()) counted++;
            for (JsonObject point : path) {
                JsonObject node = null;
                for (JsonElement e : level) if (e.getAsJsonObject().get("cate_id").equals(point.get("cate_id"))) node = e.getAsJsonObject();
                if (node == null) {
                    node = new JsonObject();
                    node.add("cate_id", point.get("cate_id"));
                    node.add("name", point.get("name"));
                    node.addProperty("count", 0);
                    node.add("children", new JsonArray());
                    level.add(node);
                }
                node.addProperty("count", node.get("count").getAsInt() + 1);
                level = node.getAsJsonArray("children");
            }
        }
        JsonObject out = wrap("list", top);
        out.addProperty("count", counted);
        return out;
    }

    /** The questions under knowledge point cate_id, a page of them with their total. */
    static JsonObject underCategory(Store st, StubServer.Request r, JsonArray questions) {
        JsonArray under = new JsonArray();
        for (JsonElement q : noted(st, r, questions)) {
            for (JsonObject point : points(st, q.getAsJsonObject())) {
                if (point.get("cate_id").getAsString().equals(r.param("cate_id"))) under.add(q);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", under.size());
        out.add("data", MiniRoutes.page(under, r.intParam("page", 1), r.intParam("pagesize", 20)));
        return out;
    }

    static JsonObject subject(Store st, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("subject_id", id);
        JsonObject sub = st.find("tiku_subjects", "id", id);
        o.addProperty("subject_name", sub == null ? "" : sub.get("name").getAsString());
        o.addProperty("num", 0);
        return o;
    }

    /**
     * USER's wrong questions (of SUBJECT, or all): the questions answered wrong in their submitted records, newest
     * first, less those removed, each with the user's answer, its choices as the analysis pages read them (choice_id,
     * is_correct), its paper's subject and the time it was handed in.
     */
    static JsonArray wrongQuestions(Store st, String user, String subject) {
        JsonArray out = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : st.where("tiku_removed_wrong", "user_id", user)) seen.add(e.getAsJsonObject().get("question_id").getAsString());
        JsonArray records = st.where("tiku_records", "user_id", user);
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject rec = records.get(i).getAsJsonObject();
            JsonObject paper = paper(st, rec.get("paper_id").getAsString());
            String paperSubject = paper.has("subject_id") ? paper.get("subject_id").getAsString() : "";
            if (rec.get("submitted").getAsInt() != 1 || subject != null && !subject.isEmpty() && !subject.equals(paperSubject)) continue;
            for (JsonElement w : report(st, rec).getAsJsonArray("wrong_id")) {
                String id = w.getAsJsonObject().get("question_id").getAsString();
                if (w.getAsJsonObject().get("user_answer").getAsString().isEmpty() || !seen.add(id)) continue;
                JsonObject q = st.find("tiku_questions", "question_id", id).deepCopy();
                q.add("user_answer", w.getAsJsonObject().get("user_answer"));
                q.add("correct_answer", q.get("answer"));
                q.add("choices", choices(q));
                q.addProperty("form", q.get("type").getAsInt() == 2 ? 2 : 1);
                q.addProperty("subject_id", paperSubject);
                q.add("create_time", rec.get("submit_time"));
                out.add(q);
            }
        }
        return out;
    }

    /** The paper's questions with the answers the record holds so far, their word limits and essays' score sections. */
    static JsonObject paperQuestions(Store st, String paperId, String recordId) {
        JsonObject paper = paper(st, paperId);
        JsonObject rec = record(st, recordId);
        JsonArray list = paper.get("paper_pattern").getAsInt() == 2 ? essayFile(st, paperId).getAsJsonArray("exercises") : paperFile(st, paperId);
        JsonArray done = new JsonArray();
        for (String q : rec.getAsJsonObject("answers").keySet()) done.add(rec.getAsJsonObject("answers").get(q));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("exer_recode", done);
        out.add("record_id", rec.get("record_id"));
        out.add("paper_pattern", paper.get("paper_pattern"));
        out.addProperty("totalCount", list.size());
        JsonArray limits = new JsonArray();
        JsonArray sections = new JsonArray();
        for (JsonElement e : questions(st, paperId, null)) {
            JsonObject q = e.getAsJsonObject();
            if (q.has("score_section")) {
                JsonObject section = wrap("question_id", q.get("question_id"));
                section.add("score_section", q.get("score_section"));
                sections.add(section);
            }
            if (!q.has("limit_word")) continue;
            JsonObject limit = wrap("question_id", q.get("question_id"));
            limit.add("limit_word", q.get("limit_word"));
            limits.add(limit);
        }
        out.add("question_limit_word", limits);
        out.add("score_section", sections);
        return out;
    }

    /** USER's record of PAPER not handed in yet, else a new one. */
    static JsonObject openRecord(Store st, String paper, String user) {
        for (JsonElement e : st.where("tiku_records", "paper_id", paper)) {
            JsonObject rec = e.getAsJsonObject();
            if (rec.get("user_id").getAsString().equals(user) && rec.get("submitted").getAsInt() == 0) return rec;
        }
        return newRecord(st, paper, user);
    }

    static JsonObject newRecord(Store st, String paper, String user) {
        JsonObject rec = new JsonObject();
        rec.addProperty("record_id", "R" + System.nanoTime());
        rec.addProperty("paper_id", paper);
        rec.addProperty("user_id", user);
        rec.add("answers", new JsonObject());
        rec.addProperty("submitted", 0);
        rec.addProperty("begin_time", System.currentTimeMillis() / 1000);
        return st.add("tiku_records", rec);
    }

    /** The mock as USER sees it: each sitting (mocklist) with its sign-ups and USER's status (the sign-up's record_id), whether USER has a result. */
    static JsonObject mock(Store st, JsonObject m, String user) {
        JsonObject out = m.deepCopy();
        String id = m.get("mock_id").getAsString();
        long now = System.currentTimeMillis() / 1000;
        JsonObject mine = signUp(st, m, user);
        out.addProperty("apply_num", st.where("tiku_mock_signups", "mock_id", id).size());
        out.addProperty("nowtime", now);
        out.addProperty("is_sign_up", mine != null ? 1 : 0);
        out.addProperty("has_report", 0);
        for (JsonElement e : st.where("tiku_records", "mock_id", id)) {
            JsonObject rec = e.getAsJsonObject();
            if (rec.get("user_id").getAsString().equals(user) && rec.get("submitted").getAsInt() == 1) out.addProperty("has_report", 1);
        }
        for (JsonElement e : out.getAsJsonArray("mocklist")) {
            JsonObject sitting = e.getAsJsonObject();
            String sub = sitting.get("mock_sub_id").getAsString();
            sitting.addProperty("mock_id", id);
            sitting.addProperty("nowtime", now);
            sitting.addProperty("apply_num", st.where("tiku_mock_signups", "mock_sub_id", sub).size());
            sitting.add("has_report", out.get("has_report"));
            JsonObject status = new JsonObject();
            if (mine != null && mine.get("mock_sub_id").getAsString().equals(sub)) {
                status.add("record_id", mine.get("record_id"));
                status.addProperty("mock_sub_id", sub);
                status.addProperty("status", out.get("has_report").getAsInt() == 1 ? 2 : 0);
            }
            sitting.add("status", status);
        }
        return out;
    }

    /** USER's record of the mock subject SUB, if USER joined it. */
    static JsonObject joined(Store st, JsonObject sub, String user) {
        for (JsonElement e : st.where("tiku_records", "mock_subject_id", sub.get("mock_subject_id").getAsString())) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(user)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject signUp(Store st, JsonObject m, String user) {
        for (JsonElement e : st.where("tiku_mock_signups", "mock_id", m.get("mock_id").getAsString())) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(user)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The mock, the sitting and the subject of mock subject ID, or null. */
    static JsonObject[] mockSubject(Store st, String id) {
        for (JsonElement m : st.list("tiku_mocks")) {
            for (JsonElement sitting : m.getAsJsonObject().getAsJsonArray("mocklist")) {
                for (JsonElement sub : sitting.getAsJsonObject().getAsJsonArray("subject")) {
                    if (sub.getAsJsonObject().get("mock_subject_id").getAsString().equals(id)) {
                        return new JsonObject[]{m.getAsJsonObject(), sitting.getAsJsonObject(), sub.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    static JsonObject sitting(JsonObject m, String subId) {
        for (JsonElement e : m.getAsJsonArray("mocklist")) {
            if (e.getAsJsonObject().get("mock_sub_id").getAsString().equals(subId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The report of a mock record with its rank among everyone's submitted records of the same paper. */
    static JsonObject ranked(Store st, JsonObject rec) {
        JsonObject report = report(st, rec);
        double mine = report.get("score").getAsDouble();
        int rank = 1;
        int count = 0;
        double sum = 0;
        double max = 0;
        for (JsonElement e : st.where("tiku_records", "paper_id", rec.get("paper_id").getAsString())) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("submitted").getAsInt() != 1 || !other.has("mock_id")) continue;
            double score = report(st, other).get("score").getAsDouble();
            count++;
            sum += score;
            max = Math.max(max, score);
            if (score > mine) rank++;
        }
        report.addProperty("rank", rank);
        report.addProperty("greater_num", rank - 1);
        report.addProperty("join_num", count);
        // The mock report's names for the same figures.
        report.add("paper_report_blocks", report.get("paperReportBlocks"));
        report.add("total_score", report.get("full_score"));
        report.addProperty("total_user", count);
        report.addProperty("avg_score", count == 0 ? 0 : sum / count);
        report.addProperty("max_score", max);
        // The mock and the correction goods of its paper, which the report offers (tiku_correct_goods).
        report.add("mock_id", rec.get("mock_id"));
        JsonObject goods = st.find("tiku_correct_goods", "paper_id", rec.get("paper_id").getAsString());
        if (goods != null) report.add("pay_goods_spu_id", goods.get("spu_id"));
        return report;
    }

    static JsonObject choose(Store st, String user, String examId) {
        if (st.find("tiku_exams", "id", examId) == null) throw new StubServer.Failure(404, "no exam " + examId);
        JsonObject c = new JsonObject();
        c.addProperty("id", "U" + System.nanoTime());
        c.addProperty("user_id", user);
        c.addProperty("exam_id", examId);
        c.addProperty("if_default", st.where("tiku_user_exams", "user_id", user).size() == 0 ? 1 : 0);
        return st.add("tiku_user_exams", c);
    }

    static JsonObject paper(Store st, String id) {
        JsonObject p = st.find("tiku_papers", "paper_id", id);
        if (p == null) throw new StubServer.Failure(404, "no paper " + id);
        return p;
    }

    static JsonObject record(Store st, String id) {
        JsonObject r = st.find("tiku_records", "record_id", id);
        if (r == null) throw new StubServer.Failure(404, "no record " + id);
        return r;
    }

    /**
     * Keeps the answers of the batches sent (a JSON list of batches, or one batch) in their records, each answer in the
     * form kept gives it; the number of batches, or -1 once a batch's record is handed in.
     */
    static int keepBatches(Store st, String data, java.util.function.UnaryOperator<JsonObject> kept) {
        JsonElement sent = JsonParser.parseString(data);
        JsonArray batches = sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
        if (sent.isJsonObject()) batches.add(sent);
        for (JsonElement e : batches) {
            JsonObject batch = e.getAsJsonObject();
            JsonObject rec = record(st, batch.get("record_id").getAsString());
            if (rec.get("submitted").getAsInt() == 1) return -1;
            if (batch.has("questions") && batch.get("questions").isJsonArray()) {
                for (JsonElement q : batch.getAsJsonArray("questions")) {
                    JsonObject a = kept.apply(q.getAsJsonObject());
                    rec.getAsJsonObject("answers").add(a.get("question_id").getAsString(), a);
                }
            }
        }
        return batches.size();
    }

    /** A question's form as the analysis pages and the report's cells read it: 3 true/false, 4 essay or task, 5 multiple choice, else 1. */
    static int form(JsonObject q) {
        int type = q.get("type").getAsInt();
        return type == 2 ? 5 : type == 3 ? 3 : type == 4 || type == 9 ? 4 : 1;
    }

    /** A question as the analysis pages read it: its key, analysis and choices (an essay's, and a material group's question's, on its paper's materials). */
    static JsonObject questionDetail(Store st, JsonObject q) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"question_id", "stem", "type", "score"}) d.add(k, q.get(k));
        d.add("explanation", q.get("analysis"));
        d.add("correct_answer", q.get("answer"));
        int type = q.get("type").getAsInt();
        d.addProperty("form", form(q));
        if (type == 4) d.addProperty("is_essay", 1);
        if (type == 4 || q.has("material_num_type")) {
            // An essay, or a question of a material group, on the paper's materials.
            d.add("material_num_type", q.has("material_num_type") ? q.get("material_num_type") : new com.google.gson.JsonPrimitive(0));
            d.add("material_multi_contents", paper(st, q.get("paper_id").getAsString()).get("materials"));
            // On one material (type 1) its text comes as the question's material.
            if (d.get("material_num_type").getAsInt() == 1) d.add("material_content", paper(st, q.get("paper_id").getAsString()).getAsJsonArray("materials").get(0).getAsJsonObject().get("content"));
        }
        d.add("choices", choices(q));
        return d;
    }

    /**
     * Q's choices as the question, answer sheet and analysis pages read them: index (its letter), choice, is_correct and
     * choice_id, the number (from 1) that an answer names it by (as sorted() reads them: 1 = A).
     */
    static JsonArray choices(JsonObject q) {
        JsonArray choices = new JsonArray();
        for (JsonElement c : q.has("choices") ? q.getAsJsonArray("choices") : new JsonArray()) {
            JsonObject choice = c.getAsJsonObject().deepCopy();
            choice.addProperty("choice_id", choices.size() + 1);
            choice.addProperty("is_correct", q.get("answer").getAsString().contains(c.getAsJsonObject().get("index").getAsString()) ? 1 : 0);
            choices.add(choice);
        }
        return choices;
    }

    static JsonArray questions(Store st, String paper, String block) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.where("tiku_questions", "paper_id", paper)) {
            if (block == null || block.equals(e.getAsJsonObject().get("block_id").getAsString())) out.add(e);
        }
        return out;
    }

    /**
     * Sets a book's chapter's done_count, correct_count and correct rate (kpoint_rate), with its children's, from DONE
     * (question id: answered right).
     */
    static int[] counted(Store st, String book, JsonObject chapter, java.util.Map<String, Boolean> done) {
        int[] n = new int[2];
        for (JsonElement q : questions(st, book, chapter.get("id").getAsString())) {
            Boolean right = done.get(q.getAsJsonObject().get("question_id").getAsString());
            n[0] += right == null ? 0 : 1;
            n[1] += Boolean.TRUE.equals(right) ? 1 : 0;
        }
        for (JsonElement c : chapter.has("children") ? chapter.getAsJsonArray("children") : new JsonArray()) {
            int[] m = counted(st, book, c.getAsJsonObject(), done);
            n[0] += m[0];
            n[1] += m[1];
        }
        chapter.addProperty("done_count", n[0]);
        chapter.addProperty("correct_count", n[1]);
        chapter.addProperty("kpoint_rate", (n[0] == 0 ? 0 : Math.round(n[1] * 100f / n[0])) + "%");
        return n;
    }

    /** The share of right answers to question Q among the answers to it in the handed-in records of its paper ("75%"; "-" while none). */
    static String accuracy(Store st, JsonObject q) {
        int asked = 0, right = 0;
        for (JsonElement e : st.where("tiku_records", "paper_id", q.get("paper_id").getAsString())) {
            JsonObject answers = e.getAsJsonObject().getAsJsonObject("answers");
            JsonObject a = answers == null ? null : answers.getAsJsonObject(q.get("question_id").getAsString());
            if (e.getAsJsonObject().get("submitted").getAsInt() != 1 || a == null || !a.has("user_answer") || a.get("user_answer").getAsString().isEmpty()) continue;
            asked++;
            right += right(answers, q) ? 1 : 0;
        }
        return asked == 0 ? "-" : Math.round(right * 100f / asked) + "%";
    }

    /** Whether ANSWERS hold question Q's key (options compared as sets). */
    static boolean right(JsonObject answers, JsonObject q) {
        JsonObject a = answers.has(q.get("question_id").getAsString()) ? answers.getAsJsonObject(q.get("question_id").getAsString()) : null;
        String given = a == null || !a.has("user_answer") ? "" : a.get("user_answer").getAsString();
        return !given.isEmpty() && sorted(given).equals(sorted(q.get("answer").getAsString()));
    }

    /** The record's report: each answer checked against the stored key (options compared as sets). */
    static JsonObject report(Store st, JsonObject rec) {
        JsonObject paper = paper(st, rec.get("paper_id").getAsString());
        JsonObject answers = rec.getAsJsonObject("answers");
        JsonArray all = new JsonArray();
        JsonArray wrong = new JsonArray();
        JsonArray blocks = new JsonArray();
        double score = 0;
        double full = 0;
        int right = 0;
        int unanswered = 0;
        int total = 0;
        for (JsonElement b : paper.getAsJsonArray("blocks")) {
            JsonObject block = b.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            double blockScore = 0;
            int blockRight = 0;
            // Its choice questions (not essays or tasks, form 4): their number, those right here, and those right and
            // asked in everyone's handed-in records of the paper.
            int objective = 0, essays = 0, objectiveRight = 0, siteRight = 0, siteAsked = 0;
            for (JsonElement e : questions(st, paper.get("paper_id").getAsString(), block.get("block_id").getAsString())) {
                JsonObject q = e.getAsJsonObject();
                String id = q.get("question_id").getAsString();
                JsonObject a = answers.has(id) ? answers.getAsJsonObject(id) : null;
                String given = a == null || !a.has("user_answer") ? "" : a.get("user_answer").getAsString();
                boolean correct = right(answers, q);
                int form = q.has("type") ? form(q) : 0;
                boolean essay = form == 4;
                essays += essay ? 1 : 0;
                objective += essay ? 0 : 1;
                objectiveRight += !essay && correct ? 1 : 0;
                for (JsonElement o : essay ? new JsonArray() : st.where("tiku_records", "paper_id", paper.get("paper_id").getAsString())) {
                    JsonObject theirs = o.getAsJsonObject();
                    if (theirs.get("submitted").getAsInt() != 1 || !theirs.has("answers")) continue;
                    siteAsked++;
                    siteRight += right(theirs.getAsJsonObject("answers"), q) ? 1 : 0;
                }
                double worth = q.has("score") ? q.get("score").getAsDouble() : 1;
                total++;
                full += worth;
                if (given.isEmpty()) unanswered++;
                if (correct) {
                    right++;
                    blockRight++;
                    blockScore += worth;
                }
                JsonObject item = new JsonObject();
                item.addProperty("question_id", id);
                item.addProperty("question_number", String.valueOf(total));
                if (form > 0) item.addProperty("form", form);
                item.add("record_id", rec.get("record_id"));
                item.addProperty("user_answer", given);
                item.addProperty("answered", given.isEmpty() ? 0 : 1);
                item.addProperty("is_correct", correct ? 1 : 0);
                items.add(item);
                all.add(item);
                if (!correct) wrong.add(item);
            }
            score += blockScore;
            block.addProperty("total", items.size());
            block.addProperty("correct_num", blockRight);
            block.addProperty("wrong_question_num", items.size() - blockRight);
            block.addProperty("score", blockScore);
            // The header reads the pattern (1 choices only, 2 essays or tasks only, 3 mixed) and the rates as fractions.
            block.addProperty("question_pattern", essays == 0 ? 1 : objective == 0 ? 2 : 3);
            block.addProperty("objective_total", objective);
            block.addProperty("correct_rate", objective == 0 ? 0 : (double) objectiveRight / objective);
            block.addProperty("avg_correct_rate", siteAsked == 0 ? 0 : (double) siteRight / siteAsked);
            block.add("list", items);
            block.addProperty("is_show_comment", comment(st, rec.get("record_id").getAsString(), block.get("block_id").getAsString()) == null ? 0 : 1);
            blocks.add(block);
        }
        JsonObject report = new JsonObject();
        report.add("title", paper.get("title"));
        report.add("paper_pattern", paper.get("paper_pattern"));
        report.add("record_id", rec.get("record_id"));
        report.addProperty("score", score);
        report.addProperty("enabled_score", score);
        report.addProperty("full_score", full);
        report.addProperty("correct_num", right);
        report.addProperty("wrong_question_num", total - right - unanswered);
        report.addProperty("noanswer_quesion_num", unanswered);
        report.addProperty("total_question_num", total);
        report.addProperty("full_question_num", total);
        report.addProperty("avg_correct_rate", total == 0 ? 0 : 100.0 * right / total);
        report.add("duration", rec.get("duration"));
        report.add("all_id", all);
        report.add("wrong_id", wrong);
        report.add("paperReportBlocks", blocks);
        report.addProperty("is_show_global_zuoye_dianping", comment(st, rec.get("record_id").getAsString(), "0") != null);
        // A paper kept with its PDF (cdn_download_url) offers it on its report.
        if (paper.has("cdn_download_url")) report.add("cdn_download_url", paper.get("cdn_download_url"));
        return report;
    }

    /**
     * A task's answer of FILES ([{file_type: 0 picture, 1 video, 2 recording, 3 other, file_url, media_id, duration}]) as
     * pages of a drawn answer: a page a picture (answer_pic), the first one with the other files as its parts
     * (answer_part: type 3 video, 4 recording, 5 other file; content its address).
     */
    static JsonArray taskAnswer(JsonArray files) {
        JsonArray pages = new JsonArray();
        JsonArray parts = new JsonArray();
        for (JsonElement e : files) {
            JsonObject f = e.getAsJsonObject();
            int type = f.get("file_type").getAsInt();
            if (type == 0) {
                pages.add(wrap("answer_pic", f.get("file_url")));
                continue;
            }
            JsonObject part = wrap("type", new JsonPrimitive(type == 1 ? 3 : type == 2 ? 4 : 5));
            part.add("content", f.get("file_url"));
            part.add("media_id", f.get("media_id"));
            part.add("duration", f.get("duration"));
            parts.add(part);
        }
        if (pages.size() == 0) pages.add(new JsonObject());
        pages.get(0).getAsJsonObject().add("answer_part", parts);
        return pages;
    }

    /**
     * SENT with the address of its upload (uploads/KEY) and the media's duration on each file of its answer that names a
     * media by its id (a task's video).
     */
    static JsonObject media(StubServer s, JsonObject sent) {
        if (!sent.has("user_answer") || !sent.get("user_answer").isJsonArray()) return sent;
        for (JsonElement p : sent.getAsJsonArray("user_answer")) {
            JsonElement id = p.getAsJsonObject().get("media_id");
            JsonObject media = id == null || id.isJsonNull() ? null : s.store.find("tiku_media", "id", id.getAsString());
            if (media != null) p.getAsJsonObject().addProperty("file_url", mediaUrl(s, media));
            if (media != null && media.has("duration")) p.getAsJsonObject().add("duration", media.get("duration"));
        }
        return sent;
    }

    /** The address of MEDIA's upload on this server (uploads/KEY, its fetchKey). */
    static String mediaUrl(StubServer s, JsonObject media) {
        return s.url() + "uploads/" + media.get("fetchKey").getAsString();
    }

    /** The length in ms that the movie header (mvhd, version 0) of the MP4 file FILE holds; 0 if it holds none. */
    static long movieLength(byte[] file) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(file);
        for (int at = 0; at + 8 <= file.length; ) {
            int size = b.getInt(at);
            int type = b.getInt(at + 4);
            if (size < 8) break; // not boxes
            if (type == 0x6d6f6f76) at += 8; // moov: look into it
            else if (type == 0x6d766864) return at + 28 > file.length ? 0 : (b.getInt(at + 24) & 0xffffffffL) * 1000 / b.getInt(at + 20);
            else at += size;
        }
        return 0;
    }

    /**
     * An answer as kept: an essay's paragraphs ([{content}]) become the text typed, one a line; a task's answer
     * (user_answer_type: its homework type) keeps the parts sent (text, files) as their JSON, which its analysis reads.
     */
    static JsonObject typed(JsonObject sent) {
        JsonObject a = sent.deepCopy();
        if (!a.has("user_answer") || !a.get("user_answer").isJsonArray()) return a;
        if (a.has("user_answer_type") && a.get("user_answer_type").getAsInt() > 0) {
            a.addProperty("user_answer", a.get("user_answer").toString());
            return a;
        }
        StringBuilder text = new StringBuilder();
        for (JsonElement p : a.getAsJsonArray("user_answer")) {
            if (p.getAsJsonObject().has("content")) text.append(text.length() == 0 ? "" : "\n").append(p.getAsJsonObject().get("content").getAsString());
        }
        a.addProperty("user_answer", text.toString());
        return a;
    }

    static String sorted(String answer) {
        char[] c = answer.replace(",", "").trim().toCharArray();
        for (int i = 0; i < c.length; i++) if (c[i] >= '1' && c[i] <= '9') c[i] = (char) ('A' + c[i] - '1'); // a choice's number (choice_id)
        java.util.Arrays.sort(c);
        return new String(c);
    }

    /** A paper's questions in an answer sheet's form (form 1 single choice, 5 more than one), with their choices. */
    static JsonArray sheet(Store st, String paperId) {
        JsonObject paper = paper(st, paperId);
        JsonArray list = new JsonArray();
        for (JsonElement e : questions(st, paperId, null)) {
            JsonObject q = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String k : new String[]{"question_id", "type", "score", "block_id"}) item.add(k, q.get(k));
            item.addProperty("question_number", String.valueOf(list.size() + 1));
            item.addProperty("form", q.get("type").getAsInt() == 2 ? 5 : 1);
            for (JsonElement b : paper.getAsJsonArray("blocks")) {
                if (b.getAsJsonObject().get("block_id").equals(q.get("block_id"))) item.add("block_name", b.getAsJsonObject().get("block_name"));
            }
            JsonArray choices = choices(q);
            for (JsonElement c : choices) c.getAsJsonObject().add("question_id", q.get("question_id"));
            item.add("choices", choices);
            list.add(item);
        }
        return list;
    }

    /**
     * Scanning a QR code: the codes the server issued (tiku_qrcodes: url, param {type, subType, paper_id, mock_id,
     * mock_subject_id, record_id, record_sub_id, package_id, url}); a code it never issued answers retcode 1.
     */
    static void installScan(StubServer s) {
        route(s, "qrcode/qrcode/checkUrl", r -> {
            JsonObject code = s.store.find("tiku_qrcodes", "url", r.param("url"));
            if (code == null) return answer(1, "二维码无效", null);
            JsonObject param = code.getAsJsonObject("param").deepCopy();
            // A learning package's code (type 4): subType 2 once its package is no longer valid, else 1.
            if (param.get("type").getAsInt() == 4) param.addProperty("subType", packageValid(s.store, param.get("package_id").getAsString()) ? 1 : 2);
            return ok(wrap("param", param));
        });
        // A paper's answer sheet opened by its QR code: a new record of the paper and its questions in the sheet's form.
        route(s, "exampaper/paperblocks/getPaperQuestionsByQR", r -> {
            JsonObject paper = paper(s.store, r.param("paper_id"));
            JsonArray list = sheet(s.store, r.param("paper_id"));
            JsonObject out = new JsonObject();
            out.add("record_id", newRecord(s.store, r.param("paper_id"), r.param("user_id")).get("record_id"));
            out.add("paper_name", paper.get("title"));
            out.addProperty("totalCount", list.size());
            out.add("list", list);
            return ok(out);
        });
        // A joined mock subject's answer sheet (from its cover): the user's record of it, the titles, the times
        // the sheet's countdown is computed from (in seconds) and the paper's questions in the sheet's form.
        route(s, "mock/submit/getQuestionInfoByQR", r -> {
            JsonObject[] found = mockSubject(s.store, r.param("mock_subject_id"));
            JsonObject rec = found == null ? null : joined(s.store, found[2], r.param("user_id"));
            if (rec == null) return answer(1, "未参加考试", null);
            JsonObject sub = found[2];
            JsonObject out = new JsonObject();
            out.add("record_sub_id", rec.get("record_id"));
            out.add("mock_title", found[0].get("title"));
            out.add("mock_sub_title", found[1].get("title"));
            out.add("mock_subject_title", sub.get("title"));
            out.add("mock_type", sub.get("type"));
            out.add("begin_time", sub.get("subject_begin"));
            out.add("end_time", sub.get("subject_end"));
            out.add("join_time", rec.get("join_time"));
            out.add("duration", sub.get("duration"));
            out.addProperty("time_interval", System.currentTimeMillis() / 1000);
            JsonArray list = sheet(s.store, sub.get("paper_id").getAsString());
            out.addProperty("totalCount", list.size());
            out.add("list", list);
            return ok(out);
        });
    }

    /**
     * Exercise books: the exam's shelves (tiku_bookshelves: shelf_id, exam_id, name, next 0 = a list of books)
     * and a shelf's books (tiku_books: practice_id, shelf_id, category, app_practice_name, ...) grouped by category.
     */
    static void installBooks(StubServer s) {
        Store st = s.store;
        // The question bank's home (TikuSdkValtaTroBean): the exam's books (those of its shelves, of the practice
        // patterns asked for), each with the user's figures; the recent ones are those the user answered in, newest
        // first; shelf_if_null 1 when the exam has no books.
        route(s, "workbook/Indexpractice/getIndexPracticeInfo", r -> {
            java.util.List<String> patterns = r.param("practice_pattern") == null ? null : java.util.Arrays.asList(r.param("practice_pattern").split(","));
            JsonArray books = new JsonArray();
            for (JsonElement shelf : st.where("tiku_bookshelves", "exam_id", r.param("exam_id"))) {
                for (JsonElement e : st.where("tiku_books", "shelf_id", shelf.getAsJsonObject().get("shelf_id").getAsString())) {
                    JsonObject b = e.getAsJsonObject();
                    if (patterns == null || !b.has("practice_pattern") || patterns.contains(b.get("practice_pattern").getAsString())) books.add(practiced(st, b, r.param("user_id")));
                }
            }
            java.util.List<JsonObject> recent = new java.util.ArrayList<>();
            for (JsonElement b : books) if (b.getAsJsonObject().has("last_time")) recent.add(b.getAsJsonObject());
            recent.sort((a, b) -> Long.compare(b.get("last_time").getAsLong(), a.get("last_time").getAsLong()));
            JsonObject out = new JsonObject();
            out.addProperty("shelf_if_null", books.size() == 0 ? 1 : 0);
            out.add("recommend", books);
            JsonObject recentList = wrap("list", StubServer.GSON.toJsonTree(recent));
            recentList.addProperty("ifMore", 0);
            out.add("recent", recentList);
            return ok(out);
        });
        route(s, "workbook/indexpractice/getBookshelfInfo", r -> ok(st.where("tiku_bookshelves", "exam_id", r.param("exam_id"))));
        route(s, "workbook/indexpractice/getPracticeListByShelf", r -> {
            java.util.Map<String, JsonObject> categories = new java.util.LinkedHashMap<>();
            for (JsonElement e : st.where("tiku_books", "shelf_id", r.param("shelf_id"))) {
                JsonObject category = categories.computeIfAbsent(e.getAsJsonObject().get("category").getAsString(), name -> {
                    JsonObject c = new JsonObject();
                    c.addProperty("name", name);
                    c.addProperty("shelf_id", r.param("shelf_id"));
                    c.add("children", new JsonArray());
                    return c;
                });
                category.getAsJsonArray("children").add(e);
            }
            return ok(StubServer.GSON.toJsonTree(categories.values()));
        });
    }

    /**
     * A book as USER sees it: the number of users who answered in it, and USER's latest record of it (record_id, the
     * questions answered and answered right, is_done 1 once handed in, last_time: when it was begun or handed in).
     */
    static JsonObject practiced(Store st, JsonObject book, String user) {
        JsonObject b = book.deepCopy();
        String id = b.get("practice_id").getAsString();
        java.util.Set<String> users = new java.util.HashSet<>();
        for (JsonElement e : st.where("tiku_records", "paper_id", id)) {
            JsonObject rec = e.getAsJsonObject();
            users.add(rec.get("user_id").getAsString());
            if (!rec.get("user_id").getAsString().equals(user)) continue;
            JsonObject answers = rec.has("answers") ? rec.getAsJsonObject("answers") : new JsonObject();
            int right = 0;
            for (String q : answers.keySet()) {
                JsonObject question = st.find("tiku_questions", "question_id", q);
                JsonElement given = answers.getAsJsonObject(q).get("user_answer");
                if (question != null && given != null && given.isJsonPrimitive() && !given.getAsString().isEmpty()
                        && sorted(given.getAsString()).equals(sorted(question.get("answer").getAsString()))) right++;
            }
            b.add("record_id", rec.get("record_id"));
            b.addProperty("done_count", answers.size());
            b.addProperty("correct_count", right);
            b.addProperty("is_done", rec.get("submitted").getAsInt() == 1 ? 1 : 0);
            b.addProperty("last_time", rec.has("submit_time") ? rec.get("submit_time").getAsLong() : rec.has("begin_time") ? rec.get("begin_time").getAsLong() : 0);
        }
        b.addProperty("use_num", users.size());
        return b;
    }

    /**
     * The home's study figures and smart practice: the questions the user answered in handed-in practices (in
     * all and today, and on how many days); the exam's smart practices (tiku_ai_practices: practice_id, exam_id,
     * practice_name, ai_practice_cate, practice_difficulty), each done once the user handed in a record of it.
     */
    static void installSmart(StubServer s) {
        Store st = s.store;
        route(s, "user/register/getItemInfo", r -> {
            int total = 0, today = 0;
            java.util.Set<java.time.LocalDate> days = new java.util.HashSet<>();
            for (JsonElement e : st.where("tiku_records", "user_id", r.param("user_id"))) {
                JsonObject rec = e.getAsJsonObject();
                if (rec.get("submitted").getAsInt() != 1) continue;
                if (!rec.has("submit_time")) {
                    // A record given without its time counts in the total only.
                    total += rec.has("answers") ? rec.getAsJsonObject("answers").size() : 0;
                    continue;
                }
                java.time.LocalDate day = java.time.Instant.ofEpochSecond(rec.get("submit_time").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
                int answered = rec.getAsJsonObject("answers").size();
                total += answered;
                if (day.equals(java.time.LocalDate.now())) today += answered;
                days.add(day);
            }
            JsonObject info = new JsonObject();
            info.addProperty("user_id", r.param("user_id"));
            info.addProperty("total", String.valueOf(total));
            info.addProperty("today", String.valueOf(today));
            info.addProperty("study_days", String.valueOf(days.size()));
            info.addProperty("has_ai_practice", st.where("tiku_ai_practices", "exam_id", r.param("exam_id")).size() > 0 ? 1 : 0);
            info.addProperty("has_position", st.where("tiku_offices", "exam_id", r.param("exam_id")).size() > 0 ? 1 : 0);
            return ok(wrap("info", info));
        });
        // A smart practice's questions (its paper's) in the answering page's form, in the user's record of it.
        route(s, "workbook/practicequestion/getAiPracticeQuestion", r -> {
            JsonArray list = paperFile(st, r.param("practice_id"));
            JsonObject out = wrap("list", list);
            out.addProperty("totalCount", list.size());
            out.add("record_id", openRecord(st, r.param("practice_id"), r.param("user_id")).get("record_id"));
            return ok(out);
        });
        route(s, "workbook/practicequestion/getAiPracticeList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.where("tiku_ai_practices", "exam_id", r.param("exam_id"))) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("is_done", 0);
                for (JsonElement re : st.where("tiku_records", "user_id", r.param("user_id"))) {
                    JsonObject rec = re.getAsJsonObject();
                    if (rec.get("paper_id").getAsString().equals(p.get("practice_id").getAsString()) && rec.get("submitted").getAsInt() == 1) {
                        p.addProperty("is_done", 1);
                        p.add("record_id", rec.get("record_id"));
                        p.add("submit_time", rec.get("submit_time"));
                    }
                }
                out.add(p);
            }
            return ok(out);
        });
    }

    /**
     * Score estimates: an exam's estimates (tiku_estimates.json: examine_id, exam_id, title, score, isPosition,
     * show_report, examinfo {id, name}, examinepaper [{examine_id, examine_paper_id, paper_id, paper_pattern, title, score,
     * begin}]) with the user's record (from the sub-records kept in tiku_estimate_records: id, examine_id, examine_paper_id,
     * user_id, score, is_done), its place, the average and highest total, the share of users beaten and the user's chosen
     * position (empty when none), or one estimate's card among the users of a position (the compare choice, which shows
     * the user's chosen position); and an estimate's or one paper's rank list (the first, those above the user, the
     * user, those below), among all users or those of the same position.
     */
    static void installEvaluate(StubServer s) {
        Store st = s.store;
        route(s, "examine/index/getEstimateInfo", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : MiniRoutes.page(st.where("tiku_estimates", "exam_id", r.param("exam_id")), r.intParam("page", 1), r.intParam("pagesize", 20))) {
                out.add(estimateCard(st, e.getAsJsonObject(), r.param("user_id"), null));
            }
            return ok(out);
        });
        // One estimate's card again, its totals among all users or (position_id) those of that position.
        route(s, "examine/index/getEstimate", r -> {
            JsonArray out = new JsonArray();
            JsonObject est = st.find("tiku_estimates", "examine_id", r.param("examine_id"));
            if (est == null) return answer(1, "没有这个估分", null);
            out.add(estimateCard(st, est, r.param("user_id"), r.param("position_id")));
            return ok(out);
        });
        route(s, "examine/index/getExamineOrder", r -> ok(order(ranking(st, r.param("examine_id"), null, r.param("position_id")), r.param("user_id"))));
        // A paper's (subject's) rank list: the handed-in sub-records of that paper.
        route(s, "examine/index/getItemOrder", r -> ok(order(ranking(st, r.param("examine_id"), r.param("examine_paper_id"), r.param("position_id")), r.param("user_id"))));
        // The compare choice of an estimate: its exam, whether it has positions, and the user's chosen position in it.
        route(s, "examine/index/getUserPositon", r -> {
            JsonObject est = st.find("tiku_estimates", "examine_id", r.param("examine_id"));
            if (est == null) return answer(1, "没有这个估分", null);
            JsonObject out = new JsonObject();
            out.add("exam", est.get("examinfo"));
            out.add("isPosition", est.get("isPosition"));
            JsonObject chosen = st.find("tiku_user_positions", "key", r.param("user_id") + "/" + est.get("exam_id").getAsString());
            if (chosen != null) {
                JsonObject department = new JsonObject(), position = new JsonObject(), p = new JsonObject();
                department.add("id", chosen.get("department_id"));
                department.add("department_name", st.find("tiku_departments", "id", chosen.get("department_id").getAsString()).get("name"));
                position.add("id", chosen.get("position_id"));
                position.add("department_id", chosen.get("department_id"));
                position.add("position_name", st.find("tiku_positions", "id", chosen.get("position_id").getAsString()).get("name"));
                position.add("job_code", chosen.get("position_id"));
                p.addProperty("user_id", r.param("user_id"));
                p.addProperty("examine_id", r.param("examine_id"));
                p.add("department_id", chosen.get("department_id"));
                p.add("position_id", chosen.get("position_id"));
                p.add("department", department);
                p.add("position", position);
                out.add("position", p);
            }
            return ok(out);
        });
        // The position the user chose for an estimate: kept as the user's position in its exam, under the department's office.
        route(s, "examine/index/addExaminePosition", r -> {
            JsonObject est = st.find("tiku_estimates", "examine_id", r.param("examine_id"));
            JsonObject position = st.find("tiku_positions", "id", r.param("position_id"));
            if (est == null || position == null || !position.get("department_id").getAsString().equals(r.param("department_id"))) return answer(1, "没有这个岗位", null);
            String office = st.find("tiku_departments", "id", r.param("department_id")).get("office_id").getAsString();
            return ok(keepPosition(st, r.param("user_id"), est.get("exam_id").getAsString(), office, r.param("department_id"), r.param("position_id")));
        });
        // Sitting an estimate paper: its blocks (the user's sub-record, made on first entry, is a record of the paper in
        // tiku_records under the same id), its questions, the answers kept in batches, the hand-in (the sub-record takes
        // the score computed from the answers) and the paper's report with the user's place among the handed-in ones.
        route(s, "examine/estimate/getEstimatePaperBlocks", r -> {
            JsonObject paper = estimatePaper(st, r.param("examine_paper_id"));
            JsonObject sub = null;
            for (JsonElement e : st.where("tiku_estimate_records", "examine_paper_id", r.param("examine_paper_id"))) {
                if (e.getAsJsonObject().get("user_id").getAsString().equals(r.param("user_id"))) sub = e.getAsJsonObject();
            }
            if (sub == null) {
                JsonObject rec = newRecord(st, paper.get("paper_id").getAsString(), r.param("user_id"));
                sub = new JsonObject();
                sub.add("id", rec.get("record_id"));
                sub.add("examine_id", paper.get("examine_id"));
                sub.add("examine_paper_id", paper.get("examine_paper_id"));
                sub.addProperty("user_id", r.param("user_id"));
                sub.addProperty("score", 0);
                sub.addProperty("is_done", 0);
                st.add("tiku_estimate_records", sub);
            }
            JsonObject answers = record(st, sub.get("id").getAsString()).getAsJsonObject("answers");
            JsonObject out = new JsonObject();
            out.add("title", paper.get("title"));
            out.add("content", paper(st, paper.get("paper_id").getAsString()).get("content"));
            out.add("record_id", sub.get("id"));
            out.add("recordId", sub.get("id"));
            JsonArray list = new JsonArray();
            for (JsonElement b : paper(st, paper.get("paper_id").getAsString()).getAsJsonArray("blocks")) {
                JsonObject block = b.getAsJsonObject();
                JsonArray qs = questions(st, paper.get("paper_id").getAsString(), block.get("block_id").getAsString());
                int done = 0;
                for (JsonElement q : qs) if (answers.has(q.getAsJsonObject().get("question_id").getAsString())) done++;
                JsonObject item = new JsonObject();
                item.add("blockId", block.get("block_id"));
                item.add("name", block.get("block_name"));
                item.addProperty("totalCount", qs.size());
                item.addProperty("doneCount", done);
                list.add(item);
            }
            out.add("list", list);
            return ok(out);
        });
        // An essay estimate (paper_pattern 2) is scored by the user: its file (estimatejson) gives the materials and the
        // questions with their full score, reference answer and note; the kept scores come with it, one a question.
        route(s, "examine/estimate/getEstimatePaperJson", r -> {
            if (estimatePaper(st, r.param("examine_paper_id")).get("paper_pattern").getAsInt() == 2) {
                JsonObject answers = record(st, r.param("record_id")).getAsJsonObject("answers");
                JsonArray kept = new JsonArray();
                for (JsonElement e : answers.size() == 0 ? new JsonArray() : questions(st, r.param("paper_id"), null)) {
                    String id = e.getAsJsonObject().get("question_id").getAsString();
                    JsonObject q = answers.has(id) ? answers.getAsJsonObject(id).deepCopy() : wrap("question_id", new JsonPrimitive(id));
                    if (!q.has("user_score")) q.addProperty("user_score", "");
                    kept.add(q);
                }
                JsonObject out = wrap("exer_recode", kept);
                out.addProperty("json_url", s.url() + "tiku/apiv3/estimatejson/" + r.param("paper_id"));
                return ok(out);
            }
            JsonObject out = paperQuestions(st, r.param("paper_id"), r.param("record_id"));
            out.addProperty("json_url", s.url() + "tiku/apiv3/paperjson/" + r.param("paper_id"));
            return ok(out);
        });
        s.route("tiku/apiv3/estimatejson/*", r -> estimateFile(st, r.path.substring(r.path.lastIndexOf('/') + 1)));
        // A handed-in essay estimate's analysis: its file, each question with its reference answer as a list of
        // {answer} and the score the user gave it.
        route(s, "examine/estimate/getSubjectiveAnalysis", r -> {
            JsonObject out = estimateFile(st, r.param("paper_id"));
            JsonObject answers = record(st, r.param("record_id")).getAsJsonObject("answers");
            for (JsonElement e : out.getAsJsonArray("question")) {
                JsonObject q = e.getAsJsonObject();
                String id = q.get("question_id").getAsString();
                q.add("user_score", answers.has(id) ? answers.getAsJsonObject(id).get("user_score") : null);
                JsonArray reference = new JsonArray();
                for (JsonElement a : q.getAsJsonArray("answer")) reference.add(wrap("answer", a));
                q.add("answer", reference);
            }
            return ok(out);
        });
        // The answers kept in batches (a list; an essay estimate's self-given scores come as one batch).
        route(s, "examine/estimate/submitEstimateRecord", r -> {
            int count = keepBatches(st, r.param("data"), q -> q);
            return count < 0 ? answer(1, "估分已提交", null) : ok(wrap("count", new JsonPrimitive(count)));
        });
        route(s, "examine/estimate/submitEstimatePaper", r -> {
            JsonObject sub = st.find("tiku_estimate_records", "id", r.param("record_id"));
            if (sub == null || !sub.get("user_id").getAsString().equals(r.param("user_id"))) return answer(1, "没有估分记录", null);
            JsonObject rec = record(st, r.param("record_id"));
            rec.addProperty("submitted", 1);
            rec.addProperty("submit_time", System.currentTimeMillis() / 1000);
            sub.addProperty("score", estimateScore(st, sub, rec));
            sub.addProperty("is_done", 1);
            return ok(wrap("score", sub.get("score")));
        });
        route(s, "examine/estimate/getEstimatePaperReport", r -> {
            JsonObject sub = st.find("tiku_estimate_records", "id", r.param("record_id"));
            if (sub == null || sub.get("is_done").getAsInt() != 1) return answer(1, "估分未提交", null);
            JsonObject paper = estimatePaper(st, sub.get("examine_paper_id").getAsString());
            JsonObject estimate = st.find("tiku_estimates", "examine_id", paper.get("examine_id").getAsString());
            JsonObject report = report(st, record(st, r.param("record_id")));
            // The place among the handed-in sub-records of this paper: all users', or (is_position 1) those of the user's position.
            JsonObject chosen = st.find("tiku_user_positions", "key", sub.get("user_id").getAsString() + "/" + estimate.get("exam_id").getAsString());
            boolean samePosition = "1".equals(r.param("is_position")) && chosen != null;
            java.util.List<Double> scores = new java.util.ArrayList<>();
            for (JsonElement e : st.where("tiku_estimate_records", "examine_paper_id", sub.get("examine_paper_id").getAsString())) {
                JsonObject other = e.getAsJsonObject();
                if (other.get("is_done").getAsInt() != 1) continue;
                JsonObject theirs = st.find("tiku_user_positions", "key", other.get("user_id").getAsString() + "/" + estimate.get("exam_id").getAsString());
                if (samePosition && (theirs == null || !theirs.get("position_id").equals(chosen.get("position_id")))) continue;
                scores.add(other.get("score").getAsDouble());
            }
            double mine = sub.get("score").getAsDouble(), sum = 0, max = 0;
            int place = 1;
            for (double x : scores) {
                sum += x;
                max = Math.max(max, x);
                if (x > mine) place++;
            }
            JsonObject out = new JsonObject();
            out.add("title", paper.get("title"));
            out.add("examinfo", estimate.get("examinfo"));
            out.add("examine_paper_id", paper.get("examine_paper_id"));
            out.add("paper_pattern", paper.get("paper_pattern"));
            out.add("total_score", paper.get("score"));
            out.addProperty("user_score", String.valueOf(mine));
            out.addProperty("rank", String.valueOf(place));
            out.addProperty("max_score", String.valueOf(max));
            out.addProperty("avg_score", String.valueOf(scores.isEmpty() ? 0 : sum / scores.size()));
            out.addProperty("defeat", (scores.size() - place) * 100 / Math.max(scores.size(), 1) + "%");
            out.addProperty("is_position", samePosition ? 1 : 0);
            out.add("position_name", position(st, sub.get("user_id").getAsString(), estimate.get("exam_id").getAsString()).get("position_name"));
            out.add("correct_num", report.get("correct_num"));
            out.add("total_question_num", report.get("total_question_num"));
            out.add("all_id", report.get("all_id"));
            out.add("wrong_id", report.get("wrong_id"));
            out.add("list", report.get("paperReportBlocks"));
            if (paper.get("paper_pattern").getAsInt() == 3) {
                // A mixed paper: the objective questions' score (those answered right) and the scores the user gave its
                // essays (type 4), each with its full mark.
                double objectiveFull = 0, subjective = 0, subjectiveFull = 0;
                JsonObject answers = record(st, r.param("record_id")).getAsJsonObject("answers");
                for (JsonElement e : questions(st, paper.get("paper_id").getAsString(), null)) {
                    JsonObject q = e.getAsJsonObject();
                    double worth = q.has("score") ? q.get("score").getAsDouble() : 1;
                    JsonElement given = answers.has(q.get("question_id").getAsString()) ? answers.getAsJsonObject(q.get("question_id").getAsString()).get("user_score") : null;
                    if (q.get("type").getAsInt() != 4) {
                        objectiveFull += worth;
                        continue;
                    }
                    subjectiveFull += worth;
                    if (given != null && !given.getAsString().isEmpty()) subjective += given.getAsDouble();
                }
                out.addProperty("objective_score", oneDecimal(report.get("score").getAsDouble()));
                out.addProperty("objective_total_score", oneDecimal(objectiveFull));
                out.addProperty("subjective_score", oneDecimal(subjective));
                out.addProperty("subjective_total_score", oneDecimal(subjectiveFull));
            }
            if (paper.get("paper_pattern").getAsInt() == 2) {
                // An essay estimate's report: each question with the score the user gave it.
                JsonArray list = new JsonArray();
                JsonObject answers = record(st, r.param("record_id")).getAsJsonObject("answers");
                for (JsonElement e : questions(st, paper.get("paper_id").getAsString(), null)) {
                    JsonObject q = e.getAsJsonObject();
                    JsonObject kept = answers.has(q.get("question_id").getAsString()) ? answers.getAsJsonObject(q.get("question_id").getAsString()) : new JsonObject();
                    JsonObject item = wrap("question_id", q.get("question_id"));
                    item.add("user_score", kept.has("user_score") ? kept.get("user_score") : new JsonPrimitive(""));
                    item.addProperty("is_signed", kept.has("is_signed") ? kept.get("is_signed").getAsInt() : 0);
                    list.add(item);
                }
                out.add("list", list);
            }
            return ok(out);
        });
    }

    /** An essay estimate paper's file: the paper's materials and its questions with full score, note and reference answer. */
    static JsonObject estimateFile(Store st, String id) {
        JsonArray materials = new JsonArray(), list = new JsonArray();
        if (paper(st, id).has("materials")) {
            for (JsonElement m : paper(st, id).getAsJsonArray("materials")) materials.add(wrap("content", m.getAsJsonObject().get("content")));
        }
        for (JsonElement e : questions(st, id, null)) {
            JsonObject q = e.getAsJsonObject(), item = new JsonObject();
            item.add("question_id", q.get("question_id"));
            item.add("stem", q.get("stem"));
            item.add("score", q.get("score"));
            item.add("note", q.get("analysis"));
            JsonArray reference = new JsonArray();
            reference.add(q.has("question_answer") ? q.get("question_answer") : q.get("answer"));
            item.add("answer", reference);
            list.add(item);
        }
        JsonObject out = wrap("material", materials);
        out.add("question", list);
        return out;
    }

    /** A handed-in estimate paper's score: computed from the answers, or an essay's (paper_pattern 2) the sum of the scores the user gave. */
    static double estimateScore(Store st, JsonObject sub, JsonObject rec) {
        if (estimatePaper(st, sub.get("examine_paper_id").getAsString()).get("paper_pattern").getAsInt() != 2) return report(st, rec).get("score").getAsDouble();
        double sum = 0;
        for (String q : rec.getAsJsonObject("answers").keySet()) {
            JsonObject a = rec.getAsJsonObject("answers").getAsJsonObject(q);
            if (a.has("user_score") && !a.get("user_score").getAsString().isEmpty()) sum += Double.parseDouble(a.get("user_score").getAsString());
        }
        return sum;
    }

    /**
     * The data report of the user of the token, from the papers handed in (tiku_records) of a subject (their
     * paper's subject_id): the predicted score (the mean share of each paper's full score scored, out of 100) with its
     * course (one value for each day a paper was handed in, counting the papers up to that day) and the share of users
     * predicted lower; the correct rate by knowledge point (a question's cate_id, under its top-level point) against the
     * others' mean, with its course; and the practice figures (questions answered, correct rate, days practised) against
     * the others' mean. The others: the users who handed in a paper of the subject, or (position_id) those of that
     * position in the exam.
     */
    static void installDataReport(StubServer s) {
        Store st = s.store;
        route(s, "datareport/subject/getPredictScore", r -> {
            String user = s.accounts.require(r, "Authorization");
            java.util.Map<String, java.util.List<JsonObject>> users = handedIn(st, r.param("exam_id"), r.param("subject_id"), r.param("position_id"), user);
            java.util.List<JsonObject> mine = users.get(user);
            if (mine.isEmpty()) return ok(null);
            double predicted = predicted(st, mine);
            int lower = 0;
            for (java.util.List<JsonObject> theirs : users.values()) if (!theirs.isEmpty() && predicted(st, theirs) < predicted) lower++;
            JsonObject out = new JsonObject();
            out.addProperty("predict_score", oneDecimal(predicted));
            out.addProperty("full_score", "100");
            out.addProperty("defeat_rate", (float) lower / users.size());
            JsonArray dates = new JsonArray(), scores = new JsonArray();
            for (String day : days(mine)) {
                dates.add(day);
                scores.add(oneDecimal(predicted(st, upTo(mine, day))));
            }
            JsonObject trend = new JsonObject();
            trend.add("date", dates);
            trend.add("predict_score", scores);
            out.add("trend", trend);
            return ok(out);
        });
        route(s, "datareport/subject/getKPPower", r -> {
            String user = s.accounts.require(r, "Authorization");
            java.util.Map<String, java.util.List<JsonObject>> users = handedIn(st, r.param("exam_id"), r.param("subject_id"), r.param("position_id"), user);
            java.util.List<JsonObject> mine = users.get(user);
            java.util.Map<String, int[]> rates = pointRates(st, mine);
            JsonArray list = new JsonArray();
            for (java.util.Map.Entry<String, int[]> point : rates.entrySet()) {
                if (!"0".equals(category(st, point.getKey()).get("parent_id").getAsString())) continue;
                JsonObject item = pointItem(st, point.getKey(), point.getValue(), users, user);
                JsonArray children = new JsonArray();
                for (java.util.Map.Entry<String, int[]> child : rates.entrySet()) {
                    if (point.getKey().equals(category(st, child.getKey()).get("parent_id").getAsString())) {
                        children.add(pointItem(st, child.getKey(), child.getValue(), users, user));
                    }
                }
                item.add("children", children);
                list.add(item);
            }
            JsonArray dates = new JsonArray(), power = new JsonArray();
            for (String day : days(mine)) dates.add(day);
            for (JsonElement e : list) {
                String point = e.getAsJsonObject().get("kp_id").getAsString();
                JsonArray ratings = new JsonArray();
                for (String day : days(mine)) {
                    int[] rate = pointRates(st, upTo(mine, day)).get(point);
                    ratings.add(rate == null ? "" : String.valueOf(100 * rate[0] / rate[1]));
                }
                JsonObject row = new JsonObject();
                row.add("kp_name", e.getAsJsonObject().get("kp_name"));
                row.add("rating", ratings);
                power.add(row);
            }
            JsonObject trend = new JsonObject();
            trend.add("date", dates);
            trend.add("kp_power", power);
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.add("trend", trend);
            return ok(out);
        });
        route(s, "datareport/subject/getExerStats", r -> {
            String user = s.accounts.require(r, "Authorization");
            java.util.Map<String, java.util.List<JsonObject>> users = handedIn(st, r.param("exam_id"), r.param("subject_id"), r.param("position_id"), user);
            if (users.get(user).isEmpty()) return ok(wrap("list", new JsonArray()));
            String[][] figures = {{"做题数", "题"}, {"正确率", "%"}, {"练习天数", "天"}};
            JsonArray list = new JsonArray();
            for (int i = 0; i < figures.length; i++) {
                double others = 0;
                int counted = 0;
                for (java.util.Map.Entry<String, java.util.List<JsonObject>> u : users.entrySet()) {
                    if (u.getKey().equals(user) || u.getValue().isEmpty()) continue;
                    others += figures(st, u.getValue())[i];
                    counted++;
                }
                JsonObject item = new JsonObject();
                item.addProperty("title", figures[i][0]);
                item.addProperty("value", String.valueOf(figures(st, users.get(user))[i]));
                item.addProperty("unit", figures[i][1]);
                item.addProperty("contrast", String.valueOf(counted == 0 ? 0 : Math.round(others / counted)));
                list.add(item);
            }
            return ok(wrap("list", list));
        });
    }

    /**
     * The handed-in records of SUBJECT's papers by user, each user's by time: USER's (perhaps none) and the others' who
     * handed one in, of POSITION in EXAM when it is given.
     */
    static java.util.Map<String, java.util.List<JsonObject>> handedIn(Store st, String exam, String subject, String position, String user) {
        java.util.Map<String, java.util.List<JsonObject>> users = new java.util.LinkedHashMap<>();
        users.put(user, new java.util.ArrayList<>());
        for (JsonElement e : st.list("tiku_records")) {
            JsonObject rec = e.getAsJsonObject();
            JsonObject paper = st.find("tiku_papers", "paper_id", rec.get("paper_id").getAsString());
            if (rec.get("submitted").getAsInt() != 1 || paper == null || !paper.has("subject_id") || !paper.get("subject_id").getAsString().equals(subject)) continue;
            String who = rec.get("user_id").getAsString();
            JsonObject chosen = st.find("tiku_user_positions", "key", who + "/" + exam);
            if (!who.equals(user) && position != null && !position.isEmpty() && (chosen == null || !position.equals(chosen.get("position_id").getAsString()))) continue;
            users.computeIfAbsent(who, k -> new java.util.ArrayList<>()).add(rec);
        }
        for (java.util.List<JsonObject> records : users.values()) records.sort(java.util.Comparator.comparingLong(TikuRoutes::submitted));
        return users;
    }

    static long submitted(JsonObject rec) {
        return rec.has("submit_time") ? rec.get("submit_time").getAsLong() : 0;
    }

    /** The days (yyyy-MM-dd) RECORDS were handed in, in order. */
    static java.util.List<String> days(java.util.List<JsonObject> records) {
        java.util.List<String> days = new java.util.ArrayList<>();
        for (JsonObject rec : records) {
            String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(submitted(rec) * 1000));
            if (!days.contains(day)) days.add(day);
        }
        return days;
    }

    static java.util.List<JsonObject> upTo(java.util.List<JsonObject> records, String day) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject rec : records) {
            if (new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(submitted(rec) * 1000)).compareTo(day) <= 0) out.add(rec);
        }
        return out;
    }

    /** The mean share of each paper's full score scored, out of 100. */
    static double predicted(Store st, java.util.List<JsonObject> records) {
        double sum = 0;
        for (JsonObject rec : records) {
            JsonObject report = report(st, rec);
            double full = report.get("full_score").getAsDouble();
            sum += full == 0 ? 0 : 100 * report.get("score").getAsDouble() / full;
        }
        return records.isEmpty() ? 0 : sum / records.size();
    }

    static String oneDecimal(double value) {
        return java.math.BigDecimal.valueOf(value).setScale(1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static JsonObject category(Store st, String id) {
        return st.find("tiku_categories", "cate_id", id);
    }

    /** Right and answered questions of RECORDS by knowledge point, each counted at its point and every point above it. */
    static java.util.Map<String, int[]> pointRates(Store st, java.util.List<JsonObject> records) {
        java.util.Map<String, int[]> rates = new java.util.LinkedHashMap<>();
        for (JsonObject rec : records) {
            for (JsonElement e : report(st, rec).getAsJsonArray("all_id")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("answered").getAsInt() != 1) continue;
                JsonObject q = st.find("tiku_questions", "question_id", item.get("question_id").getAsString());
                if (q == null || !q.has("cate_id") || category(st, q.get("cate_id").getAsString()) == null) continue;
                for (JsonObject c = category(st, q.get("cate_id").getAsString()); c != null; c = category(st, c.get("parent_id").getAsString())) {
                    int[] rate = rates.computeIfAbsent(c.get("cate_id").getAsString(), k -> new int[2]);
                    rate[0] += item.get("is_correct").getAsInt();
                    rate[1]++;
                }
            }
        }
        return rates;
    }

    /** Knowledge point POINT's line: the user's correct rate (RATE) and the others' mean rate at it. */
    static JsonObject pointItem(Store st, String point, int[] rate, java.util.Map<String, java.util.List<JsonObject>> users, String user) {
        int sum = 0, counted = 0;
        for (java.util.Map.Entry<String, java.util.List<JsonObject>> u : users.entrySet()) {
            int[] theirs = u.getKey().equals(user) ? null : pointRates(st, u.getValue()).get(point);
            if (theirs == null) continue;
            sum += 100 * theirs[0] / theirs[1];
            counted++;
        }
        JsonObject item = new JsonObject();
        item.addProperty("kp_id", Integer.parseInt(point));
        item.add("kp_name", category(st, point).get("name"));
        item.addProperty("rating", String.valueOf(100 * rate[0] / rate[1]));
        item.addProperty("rating_avg", counted == 0 ? "" : String.valueOf(sum / counted));
        return item;
    }

    /** Questions answered, correct rate (%) and days practised over RECORDS. */
    static long[] figures(Store st, java.util.List<JsonObject> records) {
        long answered = 0, right = 0;
        for (JsonObject rec : records) {
            for (JsonElement e : report(st, rec).getAsJsonArray("all_id")) {
                answered += e.getAsJsonObject().get("answered").getAsInt();
                right += e.getAsJsonObject().get("is_correct").getAsInt();
            }
        }
        return new long[]{answered, answered == 0 ? 0 : 100 * right / answered, days(records).size()};
    }

    /** USER's chosen position in EXAM (id, position_name, department_id, job_code), empty when none is chosen. */
    static JsonObject position(Store st, String user, String exam) {
        JsonObject chosen = st.find("tiku_user_positions", "key", user + "/" + exam);
        JsonObject out = new JsonObject();
        if (chosen == null) return out;
        out.add("id", chosen.get("position_id"));
        out.add("position_name", st.find("tiku_positions", "id", chosen.get("position_id").getAsString()).get("name"));
        out.add("department_id", chosen.get("department_id"));
        out.add("job_code", chosen.get("position_id"));
        return out;
    }

    /** An estimate's paper (its examinepaper entry, with the estimate's examine_id) by examine_paper_id. */
    static JsonObject estimatePaper(Store st, String examinePaper) {
        for (JsonElement e : st.list("tiku_estimates")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("examinepaper")) {
                if (p.getAsJsonObject().get("examine_paper_id").getAsString().equals(examinePaper)) return p.getAsJsonObject();
            }
        }
        throw new StubServer.Failure(404, "no estimate paper " + examinePaper);
    }

    /**
     * EST's card for USER: the estimate with the user's record (its total and place), the average and highest total and
     * the share of users beaten, among all users or (POSITION not empty) those of that position, and the user's position.
     */
    static JsonObject estimateCard(Store st, JsonObject estimate, String user, String position) {
        JsonObject est = estimate.deepCopy();
        java.util.List<JsonObject> ranks = ranking(st, est.get("examine_id").getAsString(), null, position);
        double sum = 0, max = 0;
        JsonObject mine = null;
        for (JsonObject t : ranks) {
            sum += t.get("score").getAsDouble();
            max = Math.max(max, t.get("score").getAsDouble());
            if (t.get("user_id").getAsString().equals(user)) mine = t;
        }
        est.addProperty("avg", String.valueOf(ranks.isEmpty() ? 0 : sum / ranks.size()));
        est.addProperty("max", String.valueOf(max));
        est.add("position", position(st, user, est.get("exam_id").getAsString()));
        if (mine != null) {
            est.add("record", mine);
            est.addProperty("defeat", (ranks.size() - mine.get("sort").getAsInt()) * 100 / ranks.size() + "%");
        }
        return est;
    }

    /** A rank list for USER: the first, those above the user, the user, those below. */
    static JsonObject order(java.util.List<JsonObject> ranks, String user) {
        JsonObject out = new JsonObject();
        JsonArray greater = new JsonArray(), less = new JsonArray();
        int self = -1;
        for (int i = 0; i < ranks.size(); i++) {
            if (ranks.get(i).get("user_id").getAsString().equals(user)) self = i;
        }
        for (int i = 0; i < ranks.size(); i++) {
            if (i == 0) out.add("first", ranks.get(0));
            else if (self == -1 || i < self) greater.add(ranks.get(i));
            else if (i > self) less.add(ranks.get(i));
        }
        if (self != -1) out.add("self", ranks.get(self));
        out.add("greater", greater);
        out.add("less", less);
        return out;
    }

    /**
     * The users' totals of an estimate (their done sub-records' scores), or of one of its papers (PAPER: its handed-in
     * sub-records only), among all users or those of POSITION, best first, each with its place (sort).
     */
    static java.util.List<JsonObject> ranking(Store st, String examine, String paper, String position) {
        String exam = st.find("tiku_estimates", "examine_id", examine).get("exam_id").getAsString();
        java.util.Map<String, JsonObject> totals = new java.util.LinkedHashMap<>();
        for (JsonElement e : st.where("tiku_estimate_records", "examine_id", examine)) {
            JsonObject sub = e.getAsJsonObject();
            if (paper != null && (!paper.equals(sub.get("examine_paper_id").getAsString()) || sub.get("is_done").getAsInt() != 1)) continue;
            String user = sub.get("user_id").getAsString();
            JsonObject chosen = st.find("tiku_user_positions", "key", user + "/" + exam);
            if (position != null && !position.isEmpty() && (chosen == null || !position.equals(chosen.get("position_id").getAsString()))) continue;
            JsonObject t = totals.get(user);
            if (t == null) {
                t = new JsonObject();
                t.addProperty("user_id", user);
                t.addProperty("examine_id", examine);
                t.addProperty("score", 0.0);
                t.add("subrecord", new JsonArray());
                JsonObject u = st.find("users", "userId", user);
                JsonObject info = new JsonObject();
                info.addProperty("user_id", user);
                info.add("nickname", u == null ? null : u.has("nickName") ? u.get("nickName") : u.get("telphone"));
                t.add("userinfo", info);
                totals.put(user, t);
            }
            t.getAsJsonArray("subrecord").add(sub);
            if (sub.get("is_done").getAsInt() == 1) t.addProperty("score", t.get("score").getAsDouble() + sub.get("score").getAsDouble());
        }
        java.util.List<JsonObject> ranks = new java.util.ArrayList<>(totals.values());
        ranks.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        for (int i = 0; i < ranks.size(); i++) ranks.get(i).addProperty("sort", String.valueOf(i + 1));
        return ranks;
    }

    static JsonObject comment(Store st, String record, String level) {
        for (JsonElement e : st.where("tiku_comments", "record_id", record)) {
            if (e.getAsJsonObject().get("level_id").getAsString().equals(level)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * An essay paper's file (paper_pattern 2): its materials (the paper's materials [{id, material_id, index, content}])
     * and its questions as essay pages (form 4) with their block's name and their steps; the answer key and analysis
     * stay on the server, the score sections go with the paper's questions (paperQuestions).
     */
    static JsonObject essayFile(Store st, String paperId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : questions(st, paperId, null)) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("form", 4);
            q.addProperty("question_number", list.size() + 1);
            for (JsonElement b : paper(st, paperId).getAsJsonArray("blocks")) {
                if (b.getAsJsonObject().get("block_id").equals(q.get("block_id"))) q.add("block_name", b.getAsJsonObject().get("block_name"));
            }
            q.add("step_explanation", q.has("tip") ? q.remove("tip") : new JsonArray());
            for (String key : new String[]{"answer", "analysis", "question_answer", "score_section"}) q.remove(key);
            list.add(q);
        }
        JsonObject out = new JsonObject();
        out.add("exercises", list);
        out.add("multiMaterialContent", paper(st, paperId).get("materials"));
        return out;
    }

    /**
     * Essays: the answers are kept in the record as the text typed (the paragraphs sent, one a line);
     * the analysis gives each question's explanation, reference answer and steps (tiku_questions: analysis,
     * question_answer, tip) with the user's answer and the score of its released correction (parts 1-5, the teacher's
     * comments, stay hidden: none are kept).
     */
    static void installEssays(StubServer s) {
        Store st = s.store;
        route(s, "mock/Aicheck/submitMockExpounding", r -> {
            JsonObject data = JsonParser.parseString(r.param("data")).getAsJsonObject();
            JsonObject rec = record(st, data.get("record_id").getAsString());
            if (rec.get("submitted").getAsInt() == 1) return answer(1, "试卷已提交", null);
            for (JsonElement e : data.getAsJsonArray("questions")) {
                JsonObject a = typed(e.getAsJsonObject());
                if (!a.has("user_answer")) a.addProperty("user_answer", "");
                rec.getAsJsonObject("answers").add(a.get("question_id").getAsString(), a);
            }
            return ok(null);
        });
        route(s, "mock/Mockaicheck/finishResponse", r -> {
            for (JsonElement e : st.where("tiku_records", "mock_subject_id", r.param("mock_subject_id"))) {
                JsonObject rec = e.getAsJsonObject();
                if (!rec.get("user_id").getAsString().equals(r.param("user_id"))) continue;
                rec.addProperty("submitted", 1);
                rec.addProperty("submit_time", System.currentTimeMillis() / 1000);
                return ok(null);
            }
            return answer(1, "没有答题记录", null);
        });
        StubServer.Handler explain = r -> {
            JsonObject rec = record(st, r.param("record_id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : questions(st, rec.get("paper_id").getAsString(), null)) {
                JsonObject q = e.getAsJsonObject();
                JsonObject a = rec.getAsJsonObject("answers").getAsJsonObject(q.get("question_id").getAsString());
                JsonArray paragraphs = new JsonArray();
                for (String p : a == null ? new String[0] : a.get("user_answer").getAsString().split("\n")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("paragraph_content", p);
                    c.addProperty("is_show_correct", 0);
                    paragraphs.add(c);
                }
                JsonArray parts = new JsonArray();
                for (int i = 0; i < 6; i++) {
                    JsonObject part = new JsonObject();
                    part.addProperty("part_id", i);
                    part.addProperty("is_show", i == 0 ? 1 : 0);
                    part.add("allEvaluate_content", new JsonObject());
                    part.add("cquestionAdvice_ontent", new JsonObject());
                    parts.add(part);
                }
                parts.get(0).getAsJsonObject().add("user_answer_content", paragraphs);
                JsonObject item = new JsonObject();
                item.add("question_id", q.get("question_id"));
                item.add("score", q.get("score"));
                // The score of the question's released correction (tiku_corrections), else none yet.
                String scored = "0";
                for (JsonElement c : st.where("tiku_corrections", "record_id", rec.get("record_id").getAsString())) {
                    JsonObject correction = c.getAsJsonObject();
                    if (correction.get("question_id").getAsString().equals(q.get("question_id").getAsString()) && correction.has("released")
                            && correction.get("released").getAsInt() == 1 && correction.has("score")) scored = correction.get("score").getAsString();
                }
                item.addProperty("user_score", scored);
                item.addProperty("duration", a == null || !a.has("duration") ? 0 : a.get("duration").getAsInt());
                item.add("question_explain", q.get("analysis"));
                item.add("question_answer", q.get("question_answer"));
                item.add("tip", q.get("tip"));
                item.addProperty("is_show_explain", 1);
                item.addProperty("is_essay", 1);
                item.add("answer_explain", parts);
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("json_url", s.url() + "tiku/apiv3/paperjson/" + rec.get("paper_id").getAsString());
            out.add("explain_list", list);
            return ok(out);
        };
        // An essay's answer sheet: each question's state (0 no photo yet, 1 its photo is being read: the stand-in reads
        // none, 3 handed in) and the photos uploaded for a question (their upload keys).
        route(s, "mock/Answersheet/getOfflineSubjectIndex", r -> {
            JsonObject rec = record(st, r.param("record_id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : questions(st, r.param("origin_id"), null)) {
                JsonObject a = rec.getAsJsonObject("answers").getAsJsonObject(e.getAsJsonObject().get("question_id").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("num", String.valueOf(list.size() + 1));
                item.add("question_id", e.getAsJsonObject().get("question_id"));
                item.addProperty("status", rec.get("submitted").getAsInt() == 1 ? 3 : a != null && a.has("answer_sheet_path") ? 1 : 0);
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("paper_name", paper(st, r.param("origin_id")).get("title"));
            out.add("question_data", list);
            return ok(out);
        });
        route(s, "mock/Answersheet/submitSubjectiveAnswerSheet", r -> {
            JsonObject data = JsonParser.parseString(r.param("data")).getAsJsonObject();
            JsonObject answers = record(st, data.get("record_id").getAsString()).getAsJsonObject("answers");
            String id = data.get("question_id").getAsString();
            JsonObject a = answers.has(id) ? answers.getAsJsonObject(id) : wrap("question_id", data.get("question_id"));
            if (!a.has("user_answer")) a.addProperty("user_answer", "");
            a.add("answer_sheet_path", data.get("answer_sheet_path"));
            answers.add(id, a);
            return ok(null);
        });
        // An objective answer sheet's photo: kept on the record (its upload keys, comma separated); reading it
        // waits no time. The stand-in reads no pencil marks: the answers read are those set for the record's user
        // (tiku_sheet_marks: user_id, marks [{num, answer: ["A"]}]; a test's own row), none without a photo or a row.
        route(s, "mock/Answersheet/submitMockAnswerSheet", r -> {
            JsonObject data = JsonParser.parseString(r.param("data")).getAsJsonObject();
            record(st, data.get("record_id").getAsString()).add("answer_sheet_path", data.get("answer_sheet_path"));
            return ok(wrap("wait_time", new com.google.gson.JsonPrimitive(0)));
        });
        route(s, "mock/Answersheet/checkUserAnwerSheetResult", r -> {
            JsonObject marks = st.find("tiku_sheet_marks", "user_id", r.param("user_id"));
            return ok(marks == null || !record(st, r.param("record_id")).has("answer_sheet_path") ? new JsonArray() : marks.get("marks"));
        });
        // Text recognition of an essay answer's photo (getImageInfo, and getQuestionImageInfo with the paper, record and
        // question): the stand-in reads no handwriting; it answers the text set for the photo's user (tiku_photo_texts:
        // user_id, text; a test's own row), else no text, which the page reports as unreadable.
        route(s, "mock/Aicheck/getImageInfo", r -> {
            if (r.param("image") == null || java.util.Base64.getMimeDecoder().decode(r.param("image")).length == 0) return answer(1, "没有图片", null);
            JsonObject text = st.find("tiku_photo_texts", "user_id", r.param("user_id"));
            return ok(text == null ? "" : text.get("text").getAsString());
        });
        // Whether the record's questions are marked, one entry per question: the marking it allows as its answer was
        // sent (allow_correct), done once the record is handed in (the stand-in marks at the hand-in).
        route(s, "mock/Aicheck/getCorrectStatus", r -> {
            JsonObject rec = record(st, r.param("record_id"));
            JsonArray list = new JsonArray();
            for (String id : r.param("question_ids").split(",")) {
                JsonObject a = rec.getAsJsonObject("answers").getAsJsonObject(id.trim());
                JsonObject item = wrap("question_id", new com.google.gson.JsonPrimitive(id.trim()));
                item.addProperty("allow_correct", a == null || !a.has("allow_correct") ? 0 : a.get("allow_correct").getAsInt());
                item.addProperty("is_correct_done", rec.get("submitted").getAsInt());
                list.add(item);
            }
            return ok(wrap("list", list));
        });
        route(s, "mock/Aicheck/getExpoundingStepExplain", explain);
        route(s, "mock/Aicheckfornwn/getExpoundingStepExplain", explain);
        // A teacher's comment on a record (tiku_comments: record_id, level_id "0" for the whole paper or a block's id,
        // remark, appendant).
        route(s, "mock/Aicheckfornwn/getUseRecordComment", r -> {
            JsonObject c = comment(st, r.param("record_id"), r.param("level_id"));
            return c == null ? answer(1, "暂无点评", null) : ok(c);
        });
    }
}
