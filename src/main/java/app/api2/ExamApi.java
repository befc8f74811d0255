package app.api2;

import annotation.DynamicUrl;
import annotation.FormEncoded;
import annotation.FormField;
import annotation.GetUrl;
import annotation.PostUrl;
import annotation.QueryParam;
import retrofit2.Call;

/**
 * Every call here returns the raw response body as a String, so any parsing and error handling is
 * up to the caller. A retrofit2 Call can run only once, so a retry needs clone() or a fresh call
 * from this interface.
 */
public interface ExamApi {

    //获取练习记录
    @FormEncoded
    @PostUrl("workbook/practicedetail/getExerrecode")
    Call<String> getExerciseRecord(@FormField("user_id") String userId, @FormField("practice_id") String practiceId, @FormField("record_id") String recordId, @FormField("cate_id") String cateId);

    //获取模考试卷
    @FormEncoded
    @PostUrl("mock/submit/getPaperQuestionsJson")
    Call<String> getMockPaperQuestions(@FormField("user_id") String userId, @FormField("paper_id") String paperId, @FormField("record_sub_id") String recordId, @FormField("orgin") int orgin, @FormField("channel") int channel);

    //更新模考用时
    @FormEncoded
    @PostUrl("exampaper/mockpaper/updateConsumeTime")
    Call<String> updateConsumeTime(@FormField("recordId") String recordId, @FormField("consumetime") long consumetime, @FormField("origin") int origin);


    /**
     * The office id is an int here, while other methods take ids as Strings. Both reach the server
     * as form text, so only the key name has to match.
     */
    @FormEncoded
    @PostUrl("position/office/department")
    Call<String> getDepartments(@FormField("office_id") int id);

    /**
     * Three adjacent String parameters go in the order sso_id, phone, appid. The compiler will not
     * catch them being swapped at the call site.
     */
    @FormEncoded
    @PostUrl("api/api/getUserIdBySsoId")
    Call<String> getUserIdBySsoId(@FormField("sso_id") String sso_id, @FormField("phone") String phone, @FormField("appid") String appid);

    /**
     * This posts to the same path as getMockPaperQuestions but without channel, and with paper_id
     * first instead of user_id. Form fields are matched by key, so the server does not see the
     * order. Callers do, because arguments are positional.
     */
    @FormEncoded
    @PostUrl("mock/submit/getPaperQuestionsJson")
    Call<String> getMockPaperQuestionsByRecord(@FormField("paper_id") String paper_id, @FormField("user_id") String user_id, @FormField("record_sub_id") String record_sub_id, @FormField("orgin") int originId);

    /**
     * The form key is spelled as the server expects, so keep each annotation string exactly as it
     * is. Renaming the Java parameters is harmless.
     */
    @FormEncoded
    @PostUrl("position/userposition/positioninfo")
    Call<String> getUserPositionInfo(@FormField("user_id") String params_user_id, @FormField("exam_id") String params_exam_id, @FormField("office_id") int params_office_id, @FormField("department_id") int params_department_id, @FormField("position_id") int params_position_id);

    @FormEncoded
    @PostUrl("question/mget")
    Call<String> getQuestionsByIds(@FormField("question_id") String question_id);


    /**
     * This shares its path with getExpoundingStepExplainByQuestions. Here the last field is
     * manual_correct_id, there it is question_ids, so pick the overload that sends the key the
     * request needs.
     */
    @FormEncoded
    @PostUrl("mock/Aicheck/getExpoundingStepExplain")
    Call<String> getExpoundingStepExplain(@FormField("record_id") String record_id, @FormField("user_id") String user_id, @FormField("orgin") int orgin, @FormField("exam_id") String exam_id, @FormField("channel") int channel, @FormField("manual_correct_id") String manual_correct_id);


    /**
     * The whole payload travels in one "data" form field. The caller must serialise it into that
     * single string before the call.
     */
    @FormEncoded
    @PostUrl("mock/Aicheck/submitMockExpounding")
    Call<String> submitMockExpounding(@FormField("data") String data);

    /**
     * There are no arguments, so nothing per-user is sent by this declaration itself. Whatever
     * identifies the session must come from how the client is built.
     */
    @GetUrl("user/info/checkToken")
    Call<String> checkToken();

    @FormEncoded
    @PostUrl("workbook/practicequestion/getAiPracticeQuestion")
    Call<String> getAiPracticeQuestion(@FormField("user_id") String user_id, @FormField("practice_id") String practice_id, @FormField("exam_id") String exam_id, @FormField("channel") int channel_id);


    /**
     * orgin_id and orgin are Strings here, while most methods send orgin as an int. For the same
     * number both produce the same form text.
     */
    @FormEncoded
    @PostUrl("user/exercise/getCepingBaogao")
    Call<String> getCepingReport(@FormField("record_id") String record_id, @FormField("orgin_id") String origin_id, @FormField("orgin") String orgin, @FormField("user_id") String user_id);

    @FormEncoded
    @PostUrl("exampaper/paperblocks/getPaperQuestionsByQR")
    Call<String> getPaperQuestionsByQr(@FormField("paper_id") String paper_id, @FormField("user_id") String user_id, @FormField("mock_paper_id") int mock_paper_id);

    /**
     * channel is a separate field beside "data", so it must not be expected inside the serialised
     * payload.
     */
    @FormEncoded
    @PostUrl("user/exercise/doExercise")
    Call<String> doExercise(@FormField("data") String data, @FormField("channel") int channel);

    @FormEncoded
    @PostUrl("exampaper/paperblocks/getPaperQuestionsJson")
    Call<String> getPaperQuestionsJson(@FormField("user_id") String user_id, @FormField("paper_id") int paper_id, @FormField("record_id") String record_id, @FormField("orgin") int orgin, @FormField("channel") int channel);

    @FormEncoded
    @PostUrl("exampaper/paperblocks/getpaperBlocks")
    Call<String> getPaperBlocks(@FormField("paper_id") String paper_id, @FormField("user_id") String user_id, @FormField("exam_id") String exam_id, @FormField("channel") int channel, @FormField("iip_paper_id") String iip_paper_id, @FormField("is_force") int is_force, @FormField("redo_paper") int redo_paper);

    @FormEncoded
    @PostUrl("mock/Aicheck/getImageInfo")
    Call<String> getImageInfo(@FormField("user_id") String user_id, @FormField("image") String image);


    /**
     * score is sent as a String. Whatever formatting the caller applies is what the server
     * receives.
     */
    @FormEncoded
    @PostUrl("mock/submit/submitPaper")
    Call<String> submitMockPaper(@FormField("user_id") String user_id, @FormField("mock_subject_id") String mock_subject_id, @FormField("mock_id") String mock_id, @FormField("channel") int channel, @FormField("score") String score, @FormField("mock_unit_id") String mock_unit_id);


    @FormEncoded
    @PostUrl("search/question/getImageSearchQuestionParse")
    Call<String> getImageSearchQuestionParse(@FormField("user_id") String user_id, @FormField("image") String image, @FormField("channel") int channel);

    /**
     * This is a GET, so all nine values go in the query string. The int fields have no absent
     * state: an unset value is still sent as 0.
     */
    @GetUrl("homework/getQuestionParse")
    Call<String> getQuestionParse(@QueryParam("record_id") String record_id, @QueryParam("origin") int origin, @QueryParam("question_ids") String question_ids, @QueryParam("sso_id") String sso_id, @QueryParam("channel") int channel, @QueryParam("product") int product, @QueryParam("iip_paper_id") String iip_paper_id, @QueryParam("work_id") String work_id, @QueryParam("mock_unit_id") String mock_unit_id);

    @FormEncoded
    @PostUrl("mock/Answersheet/getOfflineSubjectIndex")
    Call<String> getOfflineSubjectIndex(@FormField("origin_id") String origin_id, @FormField("user_id") String user_id, @FormField("orgin") String orgin, @FormField("record_id") String record_id);


    /**
     * The full target comes from the argument rather than from a path fixed here. fetchRawUrl is
     * declared with the same shape.
     */
    @GetUrl
    Call<String> fetchUrl(@DynamicUrl String url);

    @FormEncoded
    @PostUrl("homework/sendMsg")
    Call<String> sendHomeworkMessage(@FormField("work_id") String work_id, @FormField("record_id") String record_id, @FormField("origin") String origin, @FormField("question_id") String question_id, @FormField("sso_id") String sso_id, @FormField("msg") String msg);

    /**
     * orgin and allow_answer are primitive ints, so they are always sent; 0 is what goes out when
     * a caller has nothing.
     */
    @FormEncoded
    @PostUrl("user/exercise/checkSubmit")
    Call<String> checkSubmit(@FormField("record_id") String record_id, @FormField("orgin") int orgin, @FormField("question_ids") String question_ids, @FormField("allow_answer") int allow_answer);


    @FormEncoded
    @PostUrl("mock/MockAiCheck/getMockEvraRa")
    Call<String> getMockEvraRa(@FormField("record_id") String record_id, @FormField("user_id") String user_id, @FormField("mock_subject_id") String mock_subject_id, @FormField("version") String version);


    @FormEncoded
    @PostUrl("workbook/practicedetail/getPracticeDetail")
    Call<String> getPracticeDetail(@FormField("user_id") String user_id, @FormField("practice_id") String practice_id, @FormField("exam_id") String exam_id, @FormField("channel") int channel, @FormField("refresh_cate") int refresh_cate, @FormField("package_id") String package_id, @FormField("has_comment") int has_comment);


    /**
     * The keys mix camelCase (userId, recordId, questionIds) with snake_case (submit_time,
     * manual_correct_id). Each key must match the server exactly, so don't normalise them.
     */
    @FormEncoded
    @PostUrl("exampaper/wrongquestion/getWrongQuestion")
    Call<String> getWrongQuestions(@FormField("userId") String userId, @FormField("recordId") String recordId, @FormField("origin") int origin, @FormField("questionIds") String questionIds, @FormField("examId") String examId, @FormField("channel") int channel, @FormField("submit_time") String submit_time, @FormField("product") int product, @FormField("manual_correct_id") String manual_correct_id);

    @FormEncoded
    @PostUrl("mock/Mockaicheck/finishResponse")
    Call<String> finishMockResponse(@FormField("record_id") String record_id, @FormField("user_id") String user_id, @FormField("mock_subject_id") String mock_subject_id);

    /**
     * The payload is one pre-serialised string, as in the other "data" submissions.
     */
    @FormEncoded
    @PostUrl("user/exercise/submitPaperRecord")
    Call<String> submitPaperRecord(@FormField("data") String data);

    @FormEncoded
    @PostUrl("correcting/manual/getManualCorrectReport")
    Call<String> getManualCorrectReport(@FormField("id") String id);


    @FormEncoded
    @PostUrl("examine/estimate/getEstimatePaperReport")
    Call<String> getEstimatePaperReport(@FormField("user_id") String user_id, @FormField("record_id") String record_id, @FormField("examine_paper_id") String examine_paper_id, @FormField("is_position") int is_position);


    /**
     * submit_time is a String here but a long in getPracticeReport. Both become form text, so
     * callers must produce the same text for the same instant.
     */
    @FormEncoded
    @PostUrl("workbook/practicequestion/getAiPracticeReport")
    Call<String> getAiPracticeReport(@FormField("record_id") String record_id, @FormField("user_id") String user_id, @FormField("submit_time") String submit_time, @FormField("channel") int channel);

    @FormEncoded
    @PostUrl("user/exercise/getNormalPaperRecordid")
    Call<String> getNormalPaperRecordId(@FormField("user_id") String user_id, @FormField("orgin_id") String orgin_id, @FormField("channel") int channel);


    /**
     * This is a different path from mock/Aicheck/getExpoundingStepExplain. It also carries
     * origin_id, show_part_id and paper_release.
     */
    @FormEncoded
    @PostUrl("mock/Aicheckfornwn/getExpoundingStepExplain")
    Call<String> getNwnExpoundingStepExplain(@FormField("record_id") String record_id, @FormField("user_id") String user_id, @FormField("orgin") int orgin, @FormField("exam_id") String exam_id, @FormField("channel") int channel, @FormField("origin_id") String origin_id, @FormField("show_part_id") int show_part_id, @FormField("paper_release") int paper_release);

    @FormEncoded
    @PostUrl("mock/exercise/getMockPaperReport")
    Call<String> getMockPaperReport(@FormField("record_sub_id") String record_sub_id, @FormField("mock_subject_id") String mock_subject_id, @FormField("position_id") String position_id, @FormField("channel") int channel, @FormField("version") String version);

    @FormEncoded
    @PostUrl("search/question/getTextSearchQuestionParse")
    Call<String> getTextSearchQuestionParse(@FormField("user_id") String user_id, @FormField("question_message") String question_message, @FormField("channel") int channel);

    @GetUrl
    Call<String> fetchRawUrl(@DynamicUrl String url);

    @FormEncoded
    @PostUrl("user/exercise/submitPracticeV3")
    Call<String> submitPracticeV3(@FormField("record_id") String record_id, @FormField("channel") int channel, @FormField("exer_cate") String exer_cate, @FormField("is_work") int is_work, @FormField("work_id") String work_id, @FormField("homework_pkg_id") String homework_pkg_id, @FormField("bc_id") String bc_id);

    /**
     * Twelve positional parameters, several of them adjacent Strings (work_id, homework_pkg_id,
     * bc_id). A swapped argument compiles without warning and is only noticed on the server.
     */
    @FormEncoded
    @PostUrl("user/exercise/submitPaper")
    Call<String> submitExercisePaper(@FormField("type") int type, @FormField("paper_id") String paper_id, @FormField("record_id") String record_id, @FormField("user_id") String user_id, @FormField("duration") String duration, @FormField("channel") int channel, @FormField("extra_param") String extra_param, @FormField("allow_answer") int allow_answer, @FormField("is_work") int is_work, @FormField("work_id") String work_id, @FormField("homework_pkg_id") String homework_pkg_id, @FormField("bc_id") String bc_id);


    @FormEncoded
    @PostUrl("examine/estimate/getEstimatePaperJson")
    Call<String> getEstimatePaperJson(@FormField("user_id") String user_id, @FormField("paper_id") String paper_id, @FormField("record_id") String record_id, @FormField("examine_paper_id") String examine_paper_id);

    @FormEncoded
    @PostUrl("examine/index/getUserPositon")
    Call<String> getUserPosition(@FormField("user_id") String user_id, @FormField("examine_id") String examine_id, @FormField("exam_id") String exam_id);


    @FormEncoded
    @PostUrl("examine/estimate/getEstimatePaperBlocks")
    Call<String> getEstimatePaperBlocks(@FormField("user_id") String user_id, @FormField("examine_id") String examine_id, @FormField("examine_paper_id") String examine_paper_id);


    /**
     * passwd and passcode are separate fields. Keep them in this order when passing arguments.
     */
    @FormEncoded
    @PostUrl("user/register/register")
    Call<String> registerUser(@FormField("phone") String phone, @FormField("passwd") String passwd, @FormField("system") String system, @FormField("platform") String platform, @FormField("version") String version, @FormField("device_id") String device_id, @FormField("passcode") String passcode);

    @FormEncoded
    @PostUrl("notebook/mynotebook/getUserNoteCatalogList")
    Call<String> getUserNoteCatalogList(@FormField("user_id") String user_id);


    /**
     * getMockUsableRights posts to this same path but sends mock_id instead of exam_id and
     * context_id.
     */
    @FormEncoded
    @PostUrl("correcting/manual/getUsableRights")
    Call<String> getUsableRights(@FormField("exam_id") String exam_id, @FormField("context_id") String context_id, @FormField("type") String type);


    @FormEncoded
    @PostUrl("api/Retailers/getGoodsIsBuy")
    Call<String> getGoodsIsBuy(@FormField("sso_id") String sso_id, @FormField("spu_id") String spu_id);

    @FormEncoded
    @PostUrl("examine/index/getEstimate")
    Call<String> getEstimate(@FormField("user_id") String user_id, @FormField("examine_id") String examine_id, @FormField("position_id") String position_id);

    @FormEncoded
    @PostUrl("correcting/manual/getPurchaseStatus")
    Call<String> getPurchaseStatus(@FormField("spu_id") String spu_id);


    /**
     * orgin goes as an int while orgin_id is a String, under the same keys used by
     * getNormalPaperReport.
     */
    @FormEncoded
    @PostUrl("user/exercise/getSubjectivePaperReport")
    Call<String> getSubjectivePaperReport(@FormField("record_id") String record_id, @FormField("orgin") int orgin, @FormField("orgin_id") String origin_id, @FormField("channel") int channel, @FormField("correct_type") int correct_type);


    @FormEncoded
    @PostUrl("examine/index/addExaminePosition")
    Call<String> addExaminePosition(@FormField("user_id") String user_id, @FormField("examine_id") String examine_id, @FormField("department_id") String department_id, @FormField("position_id") String position_id);

    /**
     * stage, is_check and channel are ints and submit_time is a long, so all four are always sent.
     * A missing value goes out as 0.
     */
    @FormEncoded
    @PostUrl("workbook/practiceReport/getPracticeReport")
    Call<String> getPracticeReport(@FormField("user_id") String user_id, @FormField("record_id") String record_id, @FormField("practice_id") String practice_id, @FormField("question_id") String question_id, @FormField("cate_id") String cate_id, @FormField("type") String type, @FormField("stage") int stage, @FormField("submit_time") long submit_time, @FormField("is_check") int is_check, @FormField("channel") int channel);


    @FormEncoded
    @PostUrl("position/userposition/changeObj")
    Call<String> changePositionObj(@FormField("user_id") String user_id, @FormField("exam_id") String exam_id);


    @FormEncoded
    @PostUrl("workbook/practicequestion/submitAiPractice")
    Call<String> submitAiPractice(@FormField("record_id") String record_id, @FormField("user_id") String user_id, @FormField("submit_time") String submit_time, @FormField("channel") int channel);


    /**
     * department_id is an int here but a String in addExaminePosition. Only the form text reaches
     * the server.
     */
    @FormEncoded
    @PostUrl("position/office/position")
    Call<String> getOfficePositions(@FormField("department_id") int department_id);

    @GetUrl("api/NewMedia/getMediaUrlAndKey")
    Call<String> getMediaUrlAndKey(@QueryParam("mediaId") String mediaId);

    /**
     * page and pagesize are always sent because they are primitive ints. Paging starts wherever
     * the server counts from.
     */
    @FormEncoded
    @PostUrl("push/push/getMsg")
    Call<String> getPushMessages(@FormField("platform") String platform, @FormField("page") int page, @FormField("pagesize") int pagesize, @FormField("user_id") String user_id);

    /**
     * No arguments, like checkToken. Nothing caller-specific is added by this declaration.
     */
    @GetUrl("api/Newmedia/getToken")
    Call<String> getMediaToken();

    @FormEncoded
    @PostUrl("notebook/mynotebook/setMyNotebook")
    Call<String> setMyNotebook(@FormField("question_id") String question_id, @FormField("user_id") String user_id, @FormField("orgin") int orgin, @FormField("catalog_id") String catalog_id);

    @FormEncoded
    @PostUrl("mock/Answersheet/checkUserAnwerSheetResult")
    Call<String> checkUserAnswerSheetResult(@FormField("user_id") String user_id, @FormField("record_id") String record_id, @FormField("origin") String origin);

    @FormEncoded
    @PostUrl("notebook/mynotebook/delUserNoteCatalog")
    Call<String> deleteNoteCatalog(@FormField("user_id") String user_id, @FormField("catalog_id") String catalog_id);


    /**
     * This is a GET, so the values travel in the query string rather than a form body.
     */
    @GetUrl("workbook/practicedetail/leafReStudy")
    Call<String> restudyLeaf(@QueryParam("practice_id") String practice_id, @QueryParam("user_id") String user_id, @QueryParam("cate_id") String cate_id, @QueryParam("type") String type, @QueryParam("record_id") String record_id);

    /**
     * This uses the same path as addNoteCatalog, which sends only user_id and catalog_name. This
     * variant also attaches question_id, channel and orgin.
     */
    @FormEncoded
    @PostUrl("notebook/mynotebook/addUserNoteCatalog")
    Call<String> addNoteCatalogWithQuestion(@FormField("user_id") String user_id, @FormField("catalog_name") String catalog_name, @FormField("question_id") String question_id, @FormField("channel") String channel, @FormField("orgin") String orgin);

    @FormEncoded
    @PostUrl("correcting/manual/goods4paper")
    Call<String> getPaperGoods(@FormField("exam_id") String exam_id, @FormField("paper_id") String paper_id);


    @FormEncoded
    @PostUrl("notebook/mynotebook/addUserNoteCatalog")
    Call<String> addNoteCatalog(@FormField("user_id") String user_id, @FormField("catalog_name") String catalog_name);

    @FormEncoded
    @PostUrl("mock/Answersheet/getAnswerSheetSubjectiveText")
    Call<String> getAnswerSheetSubjectiveText(@FormField("question_id") String question_id, @FormField("user_id") String user_id, @FormField("record_id") String record_id);


    @FormEncoded
    @PostUrl("notebook/mynotebook/deleteNoteFromQuestion")
    Call<String> deleteNoteFromQuestion(@FormField("question_id") String question_id, @FormField("user_id") String user_id);

    @FormEncoded
    @PostUrl("mock/submit/submitCardRecord")
    Call<String> submitCardRecord(@FormField("data") String data, @FormField("channel") int channel);

    @FormEncoded
    @PostUrl("notebook/mynotebook/saveNote")
    Call<String> saveNote(@FormField("question_id") String question_id, @FormField("content") String content, @FormField("channel") String channel, @FormField("images") String images);


    @FormEncoded
    @PostUrl("examine/index/getItemOrder")
    Call<String> getItemOrder(@FormField("user_id") String user_id, @FormField("examine_id") String examine_id, @FormField("examine_paper_id") String examine_paper_id, @FormField("position_id") String position_id);


    @FormEncoded
    @PostUrl("examine/estimate/submitEstimatePaper")
    Call<String> submitEstimatePaper(@FormField("user_id") String user_id, @FormField("record_id") String record_id, @FormField("examine_paper_id") String examine_paper_id, @FormField("question_id") String question_id);

    /**
     * cate_id is a long here, while getExerciseRecord and getPracticeReport send cate_id as a
     * String.
     */
    @FormEncoded
    @PostUrl("workbook/practicequestion/getPracticequestion")
    Call<String> getPracticeQuestion(@FormField("user_id") String user_id, @FormField("practice_id") String practice_id, @FormField("cate_id") long cate_id, @FormField("type") String type, @FormField("exam_id") String exam_id, @FormField("is_return") int is_return, @FormField("channel") int channel, @FormField("work_id") String work_id);

    @FormEncoded
    @PostUrl("mock/Answersheet/submitSubjectiveAnswerSheet")
    Call<String> submitSubjectiveAnswerSheet(@FormField("data") String data);

    /**
     * This is the question_ids variant of getExpoundingStepExplain on the same path.
     */
    @FormEncoded
    @PostUrl("mock/Aicheck/getExpoundingStepExplain")
    Call<String> getExpoundingStepExplainByQuestions(@FormField("record_id") String record_id, @FormField("user_id") String user_id, @FormField("orgin") int orgin, @FormField("exam_id") String exam_id, @FormField("channel") int channel, @FormField("question_ids") String question_ids);

    @FormEncoded
    @PostUrl("user/exercise/getNormalPaperReport")
    Call<String> getNormalPaperReport(@FormField("orgin") int orgin, @FormField("orgin_id") String origin_id, @FormField("record_id") String record_id, @FormField("channel") int channel, @FormField("correct_type") int correct_type, @FormField("has_comment") int has_comment);


    @FormEncoded
    @PostUrl("examine/index/getExamineOrder")
    Call<String> getExamineOrder(@FormField("user_id") String user_id, @FormField("examine_id") String examine_id, @FormField("position_id") String position_id);


    @FormEncoded
    @PostUrl("examine/estimate/getSubjectiveAnalysis")
    Call<String> getSubjectiveAnalysis(@FormField("user_id") String user_id, @FormField("record_id") String record_id, @FormField("paper_id") String paper_id);


    @FormEncoded
    @PostUrl("user/Exercise/getPracticeNQL")
    Call<String> getPracticeNql(@FormField("record_id") String record_id, @FormField("node_id") String node_id, @FormField("user_id") String user_id, @FormField("practice_id") String practice_id, @FormField("channel") int channel);

    @FormEncoded
    @PostUrl("mock/submit/getQuestionInfoByQR")
    Call<String> getQuestionInfoByQr(@FormField("paper_id") String paper_id, @FormField("mock_subject_id") String mock_subject_id, @FormField("user_id") String user_id, @FormField("is_return") int is_return);

    @FormEncoded
    @PostUrl("user/exercise/cancelSign")
    Call<String> cancelSign(@FormField("user_id") String user_id, @FormField("question_id") String question_id, @FormField("record_id") String record_id, @FormField("orgin") int orgin);


    /**
     * is_force and redo_paper are ints that are always sent, as in getPaperBlocks. A caller with
     * nothing to say still sends 0.
     */
    @FormEncoded
    @PostUrl("examine/expounding/getExpoundingPaperBlocks")
    Call<String> getExpoundingPaperBlocks(@FormField("user_id") String user_id, @FormField("paper_id") String paper_id, @FormField("exam_id") String exam_id, @FormField("channel") int channel, @FormField("nwn_paper_id") String nwn_paper_id, @FormField("is_force") int is_force, @FormField("redo_paper") int redo_paper);


    @FormEncoded
    @PostUrl("api/NewMedia/mediaCreate")
    Call<String> createMedia(@FormField("appid") String appid, @FormField("type") String type, @FormField("name") String name, @FormField("fetchKey") String fetchKey);

    @FormEncoded
    @PostUrl("mock/Aicheck/getCorrectStatus")
    Call<String> getCorrectStatus(@FormField("record_id") String record_id, @FormField("user_id") String user_id, @FormField("origin") int origin, @FormField("origin_id") String origin_id, @FormField("channel") int channel, @FormField("question_ids") String question_ids);

    @FormEncoded
    @PostUrl("workbook/practicequestion/getTssWorkInfo")
    Call<String> getTssWorkInfo(@FormField("work_id") String work_id);


    @FormEncoded
    @PostUrl("mock/Answersheet/submitMockAnswerSheet")
    Call<String> submitMockAnswerSheet(@FormField("data") String data);

    /**
     * This is the same path as getUsableRights with a different field set: mock_id plus type.
     */
    @FormEncoded
    @PostUrl("correcting/manual/getUsableRights")
    Call<String> getMockUsableRights(@FormField("mock_id") String mock_id, @FormField("type") String type);


    /**
     * This is the same path as getImageInfo but with paper, record, question and channel fields
     * added.
     */
    @FormEncoded
    @PostUrl("mock/Aicheck/getImageInfo")
    Call<String> getQuestionImageInfo(@FormField("user_id") String user_id, @FormField("paper_id") String paper_id, @FormField("record_id") String record_id, @FormField("question_id") String question_id, @FormField("image") String image, @FormField("channel") int channel);

    /**
     * The key here is "origin", not "orgin". Each endpoint expects its own spelling, so copy keys
     * from the matching method, not a neighbour.
     */
    @FormEncoded
    @PostUrl("mock/Aicheckfornwn/getUseRecordComment")
    Call<String> getUseRecordComment(@FormField("origin") int origin, @FormField("record_id") String record_id, @FormField("level") int level, @FormField("level_id") String level_id);

    @FormEncoded
    @PostUrl("position/office/office")
    Call<String> getOfficeInfo(@FormField("exam_id") String exam_id);

    @FormEncoded
    @PostUrl("workbook/Handle/reStudyPracticeV3")
    Call<String> restudyPracticeV3(@FormField("user_id") String user_id, @FormField("practice_id") String practice_id, @FormField("is_work") int is_work);

    @FormEncoded
    @PostUrl("examine/estimate/submitEstimateRecord")
    Call<String> submitEstimateRecord(@FormField("data") String data);


    /**
     * right_id and spu_type are plain Strings. Nothing here checks them before the request goes
     * out.
     */
    @FormEncoded
    @PostUrl("correcting/manual/newCorrect")
    Call<String> submitNewCorrect(@FormField("origin") int origin, @FormField("record_id") String record_id, @FormField("question_id") String question_id, @FormField("right_id") String right_id, @FormField("exam_id") String exam_id, @FormField("spu_type") String spu_type);


    @FormEncoded
    @PostUrl("mock/submit/getMockPaperBlocks")
    Call<String> getMockPaperBlocks(@FormField("mock_subject_id") String mock_subject_id, @FormField("user_id") String user_id);


    @FormEncoded
    @PostUrl("correcting/manual/getCorrectCount")
    Call<String> getCorrectCount(@FormField("origin") int origin, @FormField("record_id") String record_id, @FormField("question_id") String question_id);

}
