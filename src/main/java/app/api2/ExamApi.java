/*
 * Declares a Retrofit service for an exam and practice backend. Each method maps to one HTTP
 * endpoint, and Retrofit generates the implementation that builds the request from the annotations
 * and arguments. Most methods send a form-encoded POST whose body fields come from the @Field
 * arguments. A few use GET with query parameters, and two take a whole URL at call time. Every
 * method returns Call<String>, so the raw response body reaches the caller as text and any JSON
 * parsing happens elsewhere. Each returned Call runs once, through execute or enqueue, and must be
 * cloned before it can be retried.
 */
package app.api2;

import retrofit2.http.Url;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Call;

public interface ExamApi {

    //获取练习记录
    @FormUrlEncoded
    @POST("workbook/practicedetail/getExerrecode")
    Call<String> getExerciseRecord(@Field("user_id") String userId, @Field("practice_id") String practiceId, @Field("record_id") String recordId, @Field("cate_id") String cateId);

    //获取模考试卷
    @FormUrlEncoded
    @POST("mock/submit/getPaperQuestionsJson")
    Call<String> getMockPaperQuestions(@Field("user_id") String userId, @Field("paper_id") String paperId, @Field("record_sub_id") String recordId, @Field("orgin") int orgin, @Field("channel") int channel);

    //更新模考用时
    @FormUrlEncoded
    @POST("exampaper/mockpaper/updateConsumeTime")
    Call<String> updateConsumeTime(@Field("recordId") String recordId, @Field("consumetime") long consumetime, @Field("origin") int origin);


    /**
     * office_id is an int, so passing 0 sends "0" rather than leaving the field out.
     * getOfficeInfo, this method and getOfficePositions are keyed by exam_id, office_id and
     * department_id respectively.
     */
    @FormUrlEncoded
    @POST("position/office/department")
    Call<String> getDepartments(@Field("office_id") int id);

    /**
     * All three fields are Strings, so a null sso_id, phone or appid is dropped and the server
     * receives only the values present.
     */
    @FormUrlEncoded
    @POST("api/api/getUserIdBySsoId")
    Call<String> getUserIdBySsoId(@Field("sso_id") String sso_id, @Field("phone") String phone, @Field("appid") String appid);

    /**
     * Uses the same path as getMockPaperQuestions but sends no channel field. The Java parameter
     * originId goes out under the key "orgin": the server sees the annotation string, not the Java
     * name.
     */
    @FormUrlEncoded
    @POST("mock/submit/getPaperQuestionsJson")
    Call<String> getMockPaperQuestionsByRecord(@Field("paper_id") String paper_id, @Field("user_id") String user_id, @Field("record_sub_id") String record_sub_id, @Field("orgin") int originId);

    /**
     * The office, department and position ids are ints and always present. The user and exam ids
     * are Strings and vanish from the body when null.
     */
    @FormUrlEncoded
    @POST("position/userposition/positioninfo")
    Call<String> getUserPositionInfo(@Field("user_id") String params_user_id, @Field("exam_id") String params_exam_id, @Field("office_id") int params_office_id, @Field("department_id") int params_department_id, @Field("position_id") int params_position_id);

    /**
     * question_id is a single form field, so several questions have to be packed into that one
     * string by the caller.
     */
    @FormUrlEncoded
    @POST("question/mget")
    Call<String> getQuestionsByIds(@Field("question_id") String question_id);


    /**
     * Shares its path with getExpoundingStepExplainByQuestions, which sends question_ids where
     * this sends manual_correct_id. The server can tell the two apart only by which fields arrive.
     */
    @FormUrlEncoded
    @POST("mock/Aicheck/getExpoundingStepExplain")
    Call<String> getExpoundingStepExplain(@Field("record_id") String record_id, @Field("user_id") String user_id, @Field("orgin") int orgin, @Field("exam_id") String exam_id, @Field("channel") int channel, @Field("manual_correct_id") String manual_correct_id);


    /**
     * The whole submission travels in one field named data, so the caller serializes it
     * beforehand. Form encoding then percent-escapes the text; for example "{" becomes "%7B".
     */
    @FormUrlEncoded
    @POST("mock/Aicheck/submitMockExpounding")
    Call<String> submitMockExpounding(@Field("data") String data);

    /**
     * Takes no arguments, so whatever token it checks is not passed here and must be attached by
     * the request setup outside this method.
     */
    @GET("user/info/checkToken")
    Call<String> checkToken();

    /**
     * The Java parameter channel_id is sent under the key "channel".
     */
    @FormUrlEncoded
    @POST("workbook/practicequestion/getAiPracticeQuestion")
    Call<String> getAiPracticeQuestion(@Field("user_id") String user_id, @Field("practice_id") String practice_id, @Field("exam_id") String exam_id, @Field("channel") int channel_id);


    /**
     * Both orgin_id and orgin are Strings here, while most other methods send orgin as an int. On
     * the wire both forms are plain form text.
     */
    @FormUrlEncoded
    @POST("user/exercise/getCepingBaogao")
    Call<String> getCepingReport(@Field("record_id") String record_id, @Field("orgin_id") String origin_id, @Field("orgin") String orgin, @Field("user_id") String user_id);

    /**
     * mock_paper_id is an int and always sent, so a caller with no mock paper still has to supply
     * some number.
     */
    @FormUrlEncoded
    @POST("exampaper/paperblocks/getPaperQuestionsByQR")
    Call<String> getPaperQuestionsByQr(@Field("paper_id") String paper_id, @Field("user_id") String user_id, @Field("mock_paper_id") int mock_paper_id);

    /**
     * Carries a serialized payload in data plus an int channel, the same shape as
     * submitCardRecord.
     */
    @FormUrlEncoded
    @POST("user/exercise/doExercise")
    Call<String> doExercise(@Field("data") String data, @Field("channel") int channel);

    /**
     * paper_id is an int here but a String in getPaperBlocks. Both become identical text on the
     * wire; for example 123 and "123" send the same field.
     */
    @FormUrlEncoded
    @POST("exampaper/paperblocks/getPaperQuestionsJson")
    Call<String> getPaperQuestionsJson(@Field("user_id") String user_id, @Field("paper_id") int paper_id, @Field("record_id") String record_id, @Field("orgin") int orgin, @Field("channel") int channel);

    /**
     * is_force and redo_paper are int flags that are always sent. iip_paper_id is left out when
     * null. getExpoundingPaperBlocks has the same shape, with nwn_paper_id in that position.
     */
    @FormUrlEncoded
    @POST("exampaper/paperblocks/getpaperBlocks")
    Call<String> getPaperBlocks(@Field("paper_id") String paper_id, @Field("user_id") String user_id, @Field("exam_id") String exam_id, @Field("channel") int channel, @Field("iip_paper_id") String iip_paper_id, @Field("is_force") int is_force, @Field("redo_paper") int redo_paper);

    /**
     * Same path as getQuestionImageInfo. This form sends only user_id and image; the other adds
     * paper, record, question and channel. image is form text, so binary data must be turned into
     * a string first, and its length adds directly to the body size.
     */
    @FormUrlEncoded
    @POST("mock/Aicheck/getImageInfo")
    Call<String> getImageInfo(@Field("user_id") String user_id, @Field("image") String image);


    /**
     * score is a String, so the caller decides its format; passing "85.5" sends exactly that text.
     */
    @FormUrlEncoded
    @POST("mock/submit/submitPaper")
    Call<String> submitMockPaper(@Field("user_id") String user_id, @Field("mock_subject_id") String mock_subject_id, @Field("mock_id") String mock_id, @Field("channel") int channel, @Field("score") String score, @Field("mock_unit_id") String mock_unit_id);


    /**
     * Image-based lookup that sends image as form text, like getImageInfo.
     * getTextSearchQuestionParse is the text-based counterpart.
     */
    @FormUrlEncoded
    @POST("search/question/getImageSearchQuestionParse")
    Call<String> getImageSearchQuestionParse(@Field("user_id") String user_id, @Field("image") String image, @Field("channel") int channel);

    /**
     * A GET with nine query parameters. Null Strings drop out of the query string, while origin,
     * channel and product always appear. Retrofit URL-encodes every value, so "&" and "=" inside a
     * value cannot split a parameter.
     */
    @GET("homework/getQuestionParse")
    Call<String> getQuestionParse(@Query("record_id") String record_id, @Query("origin") int origin, @Query("question_ids") String question_ids, @Query("sso_id") String sso_id, @Query("channel") int channel, @Query("product") int product, @Query("iip_paper_id") String iip_paper_id, @Query("work_id") String work_id, @Query("mock_unit_id") String mock_unit_id);

    /**
     * Here orgin travels as a String, next to origin_id and record_id.
     */
    @FormUrlEncoded
    @POST("mock/Answersheet/getOfflineSubjectIndex")
    Call<String> getOfflineSubjectIndex(@Field("origin_id") String origin_id, @Field("user_id") String user_id, @Field("orgin") String orgin, @Field("record_id") String record_id);


    @GET
    Call<String> fetchUrl(@Url String url);

    /**
     * msg is free text that form encoding escapes; for example a space becomes "+". A null msg is
     * omitted.
     */
    @FormUrlEncoded
    @POST("homework/sendMsg")
    Call<String> sendHomeworkMessage(@Field("work_id") String work_id, @Field("record_id") String record_id, @Field("origin") String origin, @Field("question_id") String question_id, @Field("sso_id") String sso_id, @Field("msg") String msg);

    /**
     * question_ids is one string. allow_answer is an int and is therefore always sent.
     */
    @FormUrlEncoded
    @POST("user/exercise/checkSubmit")
    Call<String> checkSubmit(@Field("record_id") String record_id, @Field("orgin") int orgin, @Field("question_ids") String question_ids, @Field("allow_answer") int allow_answer);


    /**
     * version is sent as text, so "2" and "2.0" are different values to the server.
     */
    @FormUrlEncoded
    @POST("mock/MockAiCheck/getMockEvraRa")
    Call<String> getMockEvraRa(@Field("record_id") String record_id, @Field("user_id") String user_id, @Field("mock_subject_id") String mock_subject_id, @Field("version") String version);


    /**
     * refresh_cate and has_comment are int flags that are always present. package_id is dropped
     * when null.
     */
    @FormUrlEncoded
    @POST("workbook/practicedetail/getPracticeDetail")
    Call<String> getPracticeDetail(@Field("user_id") String user_id, @Field("practice_id") String practice_id, @Field("exam_id") String exam_id, @Field("channel") int channel, @Field("refresh_cate") int refresh_cate, @Field("package_id") String package_id, @Field("has_comment") int has_comment);


    /**
     * The form keys here are camelCase (userId, recordId, origin, questionIds, examId), while
     * submit_time and manual_correct_id are snake_case. Keys must match the server exactly, so the
     * Java names can change but the annotation strings cannot.
     */
    @FormUrlEncoded
    @POST("exampaper/wrongquestion/getWrongQuestion")
    Call<String> getWrongQuestions(@Field("userId") String userId, @Field("recordId") String recordId, @Field("origin") int origin, @Field("questionIds") String questionIds, @Field("examId") String examId, @Field("channel") int channel, @Field("submit_time") String submit_time, @Field("product") int product, @Field("manual_correct_id") String manual_correct_id);

    @FormUrlEncoded
    @POST("mock/Mockaicheck/finishResponse")
    Call<String> finishMockResponse(@Field("record_id") String record_id, @Field("user_id") String user_id, @Field("mock_subject_id") String mock_subject_id);

    /**
     * The full record is serialized by the caller into the single data field.
     */
    @FormUrlEncoded
    @POST("user/exercise/submitPaperRecord")
    Call<String> submitPaperRecord(@Field("data") String data);

    @FormUrlEncoded
    @POST("correcting/manual/getManualCorrectReport")
    Call<String> getManualCorrectReport(@Field("id") String id);


    /**
     * is_position is an int flag that is always sent.
     */
    @FormUrlEncoded
    @POST("examine/estimate/getEstimatePaperReport")
    Call<String> getEstimatePaperReport(@Field("user_id") String user_id, @Field("record_id") String record_id, @Field("examine_paper_id") String examine_paper_id, @Field("is_position") int is_position);


    /**
     * submit_time is a String here, while getPracticeReport takes it as a long.
     */
    @FormUrlEncoded
    @POST("workbook/practicequestion/getAiPracticeReport")
    Call<String> getAiPracticeReport(@Field("record_id") String record_id, @Field("user_id") String user_id, @Field("submit_time") String submit_time, @Field("channel") int channel);

    @FormUrlEncoded
    @POST("user/exercise/getNormalPaperRecordid")
    Call<String> getNormalPaperRecordId(@Field("user_id") String user_id, @Field("orgin_id") String orgin_id, @Field("channel") int channel);


    /**
     * Its path differs from getExpoundingStepExplain in the Aicheckfornwn segment. Both orgin
     * (int) and origin_id (String) are sent in the same request.
     */
    @FormUrlEncoded
    @POST("mock/Aicheckfornwn/getExpoundingStepExplain")
    Call<String> getNwnExpoundingStepExplain(@Field("record_id") String record_id, @Field("user_id") String user_id, @Field("orgin") int orgin, @Field("exam_id") String exam_id, @Field("channel") int channel, @Field("origin_id") String origin_id, @Field("show_part_id") int show_part_id, @Field("paper_release") int paper_release);

    @FormUrlEncoded
    @POST("mock/exercise/getMockPaperReport")
    Call<String> getMockPaperReport(@Field("record_sub_id") String record_sub_id, @Field("mock_subject_id") String mock_subject_id, @Field("position_id") String position_id, @Field("channel") int channel, @Field("version") String version);

    @FormUrlEncoded
    @POST("search/question/getTextSearchQuestionParse")
    Call<String> getTextSearchQuestionParse(@Field("user_id") String user_id, @Field("question_message") String question_message, @Field("channel") int channel);

    /**
     * Same shape as fetchUrl. The URL given at call time decides the target, and the body comes
     * back as text.
     */
    @GET
    Call<String> fetchRawUrl(@Url String url);

    /**
     * is_work is an int and always sent. work_id, homework_pkg_id and bc_id are Strings, left out
     * when null.
     */
    @FormUrlEncoded
    @POST("user/exercise/submitPracticeV3")
    Call<String> submitPracticeV3(@Field("record_id") String record_id, @Field("channel") int channel, @Field("exer_cate") String exer_cate, @Field("is_work") int is_work, @Field("work_id") String work_id, @Field("homework_pkg_id") String homework_pkg_id, @Field("bc_id") String bc_id);

    /**
     * Sends twelve fields. duration and extra_param are Strings formatted by the caller. type,
     * channel, allow_answer and is_work are ints that are always present.
     */
    @FormUrlEncoded
    @POST("user/exercise/submitPaper")
    Call<String> submitExercisePaper(@Field("type") int type, @Field("paper_id") String paper_id, @Field("record_id") String record_id, @Field("user_id") String user_id, @Field("duration") String duration, @Field("channel") int channel, @Field("extra_param") String extra_param, @Field("allow_answer") int allow_answer, @Field("is_work") int is_work, @Field("work_id") String work_id, @Field("homework_pkg_id") String homework_pkg_id, @Field("bc_id") String bc_id);


    @FormUrlEncoded
    @POST("examine/estimate/getEstimatePaperJson")
    Call<String> getEstimatePaperJson(@Field("user_id") String user_id, @Field("paper_id") String paper_id, @Field("record_id") String record_id, @Field("examine_paper_id") String examine_paper_id);

    /**
     * The path segment is spelled getUserPositon, and it must match the server route exactly as
     * written.
     */
    @FormUrlEncoded
    @POST("examine/index/getUserPositon")
    Call<String> getUserPosition(@Field("user_id") String user_id, @Field("examine_id") String examine_id, @Field("exam_id") String exam_id);


    @FormUrlEncoded
    @POST("examine/estimate/getEstimatePaperBlocks")
    Call<String> getEstimatePaperBlocks(@Field("user_id") String user_id, @Field("examine_id") String examine_id, @Field("examine_paper_id") String examine_paper_id);


    /**
     * Every credential and device field is a String, so any null is silently dropped from the
     * registration body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("user/register/register")
    Call<String> registerUser(@Field("phone") String phone, @Field("passwd") String passwd, @Field("system") String system, @Field("platform") String platform, @Field("version") String version, @Field("device_id") String device_id, @Field("passcode") String passcode);

    @FormUrlEncoded
    @POST("notebook/mynotebook/getUserNoteCatalogList")
    Call<String> getUserNoteCatalogList(@Field("user_id") String user_id);


    /**
     * Same path as getMockUsableRights, which sends mock_id in place of exam_id and context_id.
     */
    @FormUrlEncoded
    @POST("correcting/manual/getUsableRights")
    Call<String> getUsableRights(@Field("exam_id") String exam_id, @Field("context_id") String context_id, @Field("type") String type);


    @FormUrlEncoded
    @POST("api/Retailers/getGoodsIsBuy")
    Call<String> getGoodsIsBuy(@Field("sso_id") String sso_id, @Field("spu_id") String spu_id);

    @FormUrlEncoded
    @POST("examine/index/getEstimate")
    Call<String> getEstimate(@Field("user_id") String user_id, @Field("examine_id") String examine_id, @Field("position_id") String position_id);

    @FormUrlEncoded
    @POST("correcting/manual/getPurchaseStatus")
    Call<String> getPurchaseStatus(@Field("spu_id") String spu_id);


    @FormUrlEncoded
    @POST("user/exercise/getSubjectivePaperReport")
    Call<String> getSubjectivePaperReport(@Field("record_id") String record_id, @Field("orgin") int orgin, @Field("orgin_id") String origin_id, @Field("channel") int channel, @Field("correct_type") int correct_type);


    @FormUrlEncoded
    @POST("examine/index/addExaminePosition")
    Call<String> addExaminePosition(@Field("user_id") String user_id, @Field("examine_id") String examine_id, @Field("department_id") String department_id, @Field("position_id") String position_id);

    /**
     * submit_time is a long sent as decimal digits; for example 12345 becomes "12345". stage,
     * is_check and channel are ints that are always present.
     */
    @FormUrlEncoded
    @POST("workbook/practiceReport/getPracticeReport")
    Call<String> getPracticeReport(@Field("user_id") String user_id, @Field("record_id") String record_id, @Field("practice_id") String practice_id, @Field("question_id") String question_id, @Field("cate_id") String cate_id, @Field("type") String type, @Field("stage") int stage, @Field("submit_time") long submit_time, @Field("is_check") int is_check, @Field("channel") int channel);


    @FormUrlEncoded
    @POST("position/userposition/changeObj")
    Call<String> changePositionObj(@Field("user_id") String user_id, @Field("exam_id") String exam_id);


    @FormUrlEncoded
    @POST("workbook/practicequestion/submitAiPractice")
    Call<String> submitAiPractice(@Field("record_id") String record_id, @Field("user_id") String user_id, @Field("submit_time") String submit_time, @Field("channel") int channel);


    /**
     * The department_id argument is the same kind of int id that getUserPositionInfo sends.
     */
    @FormUrlEncoded
    @POST("position/office/position")
    Call<String> getOfficePositions(@Field("department_id") int department_id);

    /**
     * A GET whose single query value is URL-encoded. A null mediaId leaves the query empty.
     */
    @GET("api/NewMedia/getMediaUrlAndKey")
    Call<String> getMediaUrlAndKey(@Query("mediaId") String mediaId);

    /**
     * page and pagesize are ints that are always sent, so page 0 and page 1 are distinct requests;
     * which one is first is up to the server.
     */
    @FormUrlEncoded
    @POST("push/push/getMsg")
    Call<String> getPushMessages(@Field("platform") String platform, @Field("page") int page, @Field("pagesize") int pagesize, @Field("user_id") String user_id);

    @GET("api/Newmedia/getToken")
    Call<String> getMediaToken();

    /**
     * The url value is escaped as a query parameter, so characters such as "&" and "=" in it stay
     * part of the one value.
     */
    @GET("api/Newmedia/getAntiStealUrl")
    Call<String> getAntiStealUrl(@Query("url") String url);

    @FormUrlEncoded
    @POST("notebook/mynotebook/setMyNotebook")
    Call<String> setMyNotebook(@Field("question_id") String question_id, @Field("user_id") String user_id, @Field("orgin") int orgin, @Field("catalog_id") String catalog_id);

    @FormUrlEncoded
    @POST("mock/Answersheet/checkUserAnwerSheetResult")
    Call<String> checkUserAnswerSheetResult(@Field("user_id") String user_id, @Field("record_id") String record_id, @Field("origin") String origin);

    @FormUrlEncoded
    @POST("notebook/mynotebook/delUserNoteCatalog")
    Call<String> deleteNoteCatalog(@Field("user_id") String user_id, @Field("catalog_id") String catalog_id);


    /**
     * A GET whose five String query values are each dropped when null.
     */
    @GET("workbook/practicedetail/leafReStudy")
    Call<String> restudyLeaf(@Query("practice_id") String practice_id, @Query("user_id") String user_id, @Query("cate_id") String cate_id, @Query("type") String type, @Query("record_id") String record_id);

    /**
     * Same path as addNoteCatalog. This variant also sends question_id, channel and orgin, so one
     * request can both create a catalog and pass a question.
     */
    @FormUrlEncoded
    @POST("notebook/mynotebook/addUserNoteCatalog")
    Call<String> addNoteCatalogWithQuestion(@Field("user_id") String user_id, @Field("catalog_name") String catalog_name, @Field("question_id") String question_id, @Field("channel") String channel, @Field("orgin") String orgin);

    @FormUrlEncoded
    @POST("correcting/manual/goods4paper")
    Call<String> getPaperGoods(@Field("exam_id") String exam_id, @Field("paper_id") String paper_id);


    /**
     * Sends only user_id and catalog_name to the path shared with addNoteCatalogWithQuestion.
     */
    @FormUrlEncoded
    @POST("notebook/mynotebook/addUserNoteCatalog")
    Call<String> addNoteCatalog(@Field("user_id") String user_id, @Field("catalog_name") String catalog_name);

    @FormUrlEncoded
    @POST("mock/Answersheet/getAnswerSheetSubjectiveText")
    Call<String> getAnswerSheetSubjectiveText(@Field("question_id") String question_id, @Field("user_id") String user_id, @Field("record_id") String record_id);


    @FormUrlEncoded
    @POST("notebook/mynotebook/deleteNoteFromQuestion")
    Call<String> deleteNoteFromQuestion(@Field("question_id") String question_id, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("mock/submit/submitCardRecord")
    Call<String> submitCardRecord(@Field("data") String data, @Field("channel") int channel);

    /**
     * images is one String field, so several images must be joined into it by the caller.
     */
    @FormUrlEncoded
    @POST("notebook/mynotebook/saveNote")
    Call<String> saveNote(@Field("question_id") String question_id, @Field("content") String content, @Field("channel") String channel, @Field("images") String images);


    @FormUrlEncoded
    @POST("examine/index/getItemOrder")
    Call<String> getItemOrder(@Field("user_id") String user_id, @Field("examine_id") String examine_id, @Field("examine_paper_id") String examine_paper_id, @Field("position_id") String position_id);


    @FormUrlEncoded
    @POST("examine/estimate/submitEstimatePaper")
    Call<String> submitEstimatePaper(@Field("user_id") String user_id, @Field("record_id") String record_id, @Field("examine_paper_id") String examine_paper_id, @Field("question_id") String question_id);

    /**
     * cate_id is a long and always sent. work_id is omitted when null.
     */
    @FormUrlEncoded
    @POST("workbook/practicequestion/getPracticequestion")
    Call<String> getPracticeQuestion(@Field("user_id") String user_id, @Field("practice_id") String practice_id, @Field("cate_id") long cate_id, @Field("type") String type, @Field("exam_id") String exam_id, @Field("is_return") int is_return, @Field("channel") int channel, @Field("work_id") String work_id);

    @FormUrlEncoded
    @POST("mock/Answersheet/submitSubjectiveAnswerSheet")
    Call<String> submitSubjectiveAnswerSheet(@Field("data") String data);

    /**
     * Same path as getExpoundingStepExplain, with question_ids sent in place of manual_correct_id.
     */
    @FormUrlEncoded
    @POST("mock/Aicheck/getExpoundingStepExplain")
    Call<String> getExpoundingStepExplainByQuestions(@Field("record_id") String record_id, @Field("user_id") String user_id, @Field("orgin") int orgin, @Field("exam_id") String exam_id, @Field("channel") int channel, @Field("question_ids") String question_ids);

    @FormUrlEncoded
    @POST("user/exercise/getNormalPaperReport")
    Call<String> getNormalPaperReport(@Field("orgin") int orgin, @Field("orgin_id") String origin_id, @Field("record_id") String record_id, @Field("channel") int channel, @Field("correct_type") int correct_type, @Field("has_comment") int has_comment);


    @FormUrlEncoded
    @POST("examine/index/getExamineOrder")
    Call<String> getExamineOrder(@Field("user_id") String user_id, @Field("examine_id") String examine_id, @Field("position_id") String position_id);


    @FormUrlEncoded
    @POST("examine/estimate/getSubjectiveAnalysis")
    Call<String> getSubjectiveAnalysis(@Field("user_id") String user_id, @Field("record_id") String record_id, @Field("paper_id") String paper_id);


    /**
     * The path uses "user/Exercise" with a capital E, unlike the other user/exercise routes. It is
     * sent exactly as written.
     */
    @FormUrlEncoded
    @POST("user/Exercise/getPracticeNQL")
    Call<String> getPracticeNql(@Field("record_id") String record_id, @Field("node_id") String node_id, @Field("user_id") String user_id, @Field("practice_id") String practice_id, @Field("channel") int channel);

    @FormUrlEncoded
    @POST("mock/submit/getQuestionInfoByQR")
    Call<String> getQuestionInfoByQr(@Field("paper_id") String paper_id, @Field("mock_subject_id") String mock_subject_id, @Field("user_id") String user_id, @Field("is_return") int is_return);

    /**
     * orgin is an int here, sent alongside the question and record ids.
     */
    @FormUrlEncoded
    @POST("user/exercise/cancelSign")
    Call<String> cancelSign(@Field("user_id") String user_id, @Field("question_id") String question_id, @Field("record_id") String record_id, @Field("orgin") int orgin);


    @FormUrlEncoded
    @POST("examine/expounding/getExpoundingPaperBlocks")
    Call<String> getExpoundingPaperBlocks(@Field("user_id") String user_id, @Field("paper_id") String paper_id, @Field("exam_id") String exam_id, @Field("channel") int channel, @Field("nwn_paper_id") String nwn_paper_id, @Field("is_force") int is_force, @Field("redo_paper") int redo_paper);


    /**
     * fetchKey and the other fields are Strings; whichever of them is null is left out of the
     * body.
     */
    @FormUrlEncoded
    @POST("api/NewMedia/mediaCreate")
    Call<String> createMedia(@Field("appid") String appid, @Field("type") String type, @Field("name") String name, @Field("fetchKey") String fetchKey);

    /**
     * question_ids is one string. origin and channel are ints that are always sent.
     */
    @FormUrlEncoded
    @POST("mock/Aicheck/getCorrectStatus")
    Call<String> getCorrectStatus(@Field("record_id") String record_id, @Field("user_id") String user_id, @Field("origin") int origin, @Field("origin_id") String origin_id, @Field("channel") int channel, @Field("question_ids") String question_ids);

    @FormUrlEncoded
    @POST("workbook/practicequestion/getTssWorkInfo")
    Call<String> getTssWorkInfo(@Field("work_id") String work_id);


    @FormUrlEncoded
    @POST("mock/Answersheet/submitMockAnswerSheet")
    Call<String> submitMockAnswerSheet(@Field("data") String data);

    /**
     * Sends mock_id and type to the path that getUsableRights calls with exam_id and context_id.
     */
    @FormUrlEncoded
    @POST("correcting/manual/getUsableRights")
    Call<String> getMockUsableRights(@Field("mock_id") String mock_id, @Field("type") String type);


    /**
     * Extended form of getImageInfo on the same path, adding paper, record, question and channel
     * context to the image.
     */
    @FormUrlEncoded
    @POST("mock/Aicheck/getImageInfo")
    Call<String> getQuestionImageInfo(@Field("user_id") String user_id, @Field("paper_id") String paper_id, @Field("record_id") String record_id, @Field("question_id") String question_id, @Field("image") String image, @Field("channel") int channel);

    /**
     * level is an int that is always sent. level_id is a String dropped when null.
     */
    @FormUrlEncoded
    @POST("mock/Aicheckfornwn/getUseRecordComment")
    Call<String> getUseRecordComment(@Field("origin") int origin, @Field("record_id") String record_id, @Field("level") int level, @Field("level_id") String level_id);

    @FormUrlEncoded
    @POST("position/office/office")
    Call<String> getOfficeInfo(@Field("exam_id") String exam_id);

    @FormUrlEncoded
    @POST("workbook/Handle/reStudyPracticeV3")
    Call<String> restudyPracticeV3(@Field("user_id") String user_id, @Field("practice_id") String practice_id, @Field("is_work") int is_work);

    @FormUrlEncoded
    @POST("examine/estimate/submitEstimateRecord")
    Call<String> submitEstimateRecord(@Field("data") String data);


    /**
     * origin is the only int here. The right, exam and spu_type values are Strings and are omitted
     * when null.
     */
    @FormUrlEncoded
    @POST("correcting/manual/newCorrect")
    Call<String> submitNewCorrect(@Field("origin") int origin, @Field("record_id") String record_id, @Field("question_id") String question_id, @Field("right_id") String right_id, @Field("exam_id") String exam_id, @Field("spu_type") String spu_type);


    @FormUrlEncoded
    @POST("mock/submit/getMockPaperBlocks")
    Call<String> getMockPaperBlocks(@Field("mock_subject_id") String mock_subject_id, @Field("user_id") String user_id);


    /**
     * Sends the same origin, record_id and question_id trio that submitNewCorrect starts with.
     */
    @FormUrlEncoded
    @POST("correcting/manual/getCorrectCount")
    Call<String> getCorrectCount(@Field("origin") int origin, @Field("record_id") String record_id, @Field("question_id") String question_id);

}
