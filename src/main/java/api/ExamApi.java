/*
 * Declares the Retrofit endpoints for exams, mock tests, practice, the wrong-question notebook,
 * question search, data reports and user accounts, and each one returns a Call whose body comes
 * back as a String. Retrofit builds the implementation at runtime and resolves each relative path
 * against the base URL of its own instance. That instance must also have a converter that can
 * produce String, and callers parse the text themselves. Nothing is sent until execute or enqueue
 * runs on the returned Call. A Call runs only once, so a retry needs clone.
 */
package api;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ExamApi {

    // 获取过去的模考详情
    @FormUrlEncoded
    @POST("mock/mock/getPastMockDetail")
    Call<String> getPastMockDetail(
            @Field("mock_id") String mock_id,
            @Field("user_id") String user_id);

    //章节练习的获取
    @FormUrlEncoded
    @POST("workbook/Indexpractice/getIndexPracticeInfo")
    Call<String> getIndexPracticeInfo(
            @Field("exam_id") String exam_id,
            @Field("user_id") String user_id,
            @Field("channel") int channel,
            @Field("practice_pattern") String practice_pattern);

    // 获取试卷导航
    @FormUrlEncoded
    @POST("exampaper/handle/getExamPaperNav")
    Call<String> getExamPaperNav(
            @Field("exam_id") String exam_id,
            @Field("paper_list_type") String paper_list_type);

    //获取用户当前考试信息
    @FormUrlEncoded
    @POST("exam/user/getUserExamInfo")
    Call<String> getUserExamInfo(
            @Field("user_id") String user_id,
            @Field("exam_id") String exam_id);

    /**
     * The image travels as an ordinary form field, so the caller must already have turned it into
     * text. It is not sent as a multipart part the way uploadAvatar sends its file.
     * getImageSearchQuestionParse posts the same two values in the opposite order to another path.
     */
    @FormUrlEncoded
    @POST("search/question/searchQuestionDetailByImage")
    Call<String> searchQuestionByImage(
            @Field("image") String image,
            @Field("user_id") String user_id);

    //查询data报告
    @FormUrlEncoded
    @POST("datareport/mockdata/getmockinfo")
    Call<String> getMockInfo(
            @Field("user_id") String user_id,
            @Field("exam_id") String exam_id,
            @Field("is_position") int is_position,
            @Field("user_position_id") String user_position_id);

    //获取某一科目的知识点掌握情况
    @FormUrlEncoded
    @POST("datareport/subject/getKPPower")
    Call<String> getKnowledgePointPower(
            @Field("exam_id") String exam_id,
            @Field("subject_id") String subject_id,
            @Field("position_id") String position_id);

    /**
     * Only exam_id goes in the form body. The workbook/indexpractice prefix is shared with
     * getPracticeListByShelf and getRecentPracticeList, while getIndexPracticeInfo spells that
     * segment Indexpractice, and Retrofit sends every path exactly as written.
     */
    @FormUrlEncoded
    @POST("workbook/indexpractice/getBookshelfInfo")
    Call<String> getBookshelfInfo(
            @Field("exam_id") String exam_id);

    /**
     * Nine fields are posted in this order. has_note_only, level, page, pagesize and catalog_id
     * are primitives, so none of them can be left out of the request. For example, page 1 with
     * pagesize 20 puts page=1&pagesize=20 into the body.
     */
    @FormUrlEncoded
    @POST("notebook/mynotebook/getMyNotebookByCateId")
    Call<String> getNotebookByCateId(
            @Field("has_note_only") int has_note_only,
            @Field("exam_id") String exam_id,
            @Field("user_id") String user_id,
            @Field("cate_id") String cate_id,
            @Field("level") int level,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("subject_id") String subject_id,
            @Field("catalog_id") int catalog_id
    );

    // 是否可以报名模考
    @FormUrlEncoded
    @POST("mock/mock/isJoin")
    Call<String> isMockJoin(
            @Field("mock_subject_id") String mock_subject_id,
            @Field("user_id") String user_id,
            @Field("paper_id") String paper_id
    );

    //获得按照时间分类的错题列表
    @FormUrlEncoded
    @POST("record/ExerciseRecord/getWrongQuestionByTime")
    Call<String> getWrongQuestionByTime(
            @Field("has_note_only") int has_note_only,
            @Field("user_id") String user_id,
            @Field("subject_id") String subject_id,
            @Field("channel") int channel,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    // 试卷列表
    @FormUrlEncoded
    @POST("mock/mock/getList")
    Call<String> getMockPaperList(
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("exam_id") String exam_id,
            @Field("mock_id") String mock_id
    );

    //真题 模考历史记录
    @FormUrlEncoded
    @POST("mock/mock/getUserMock")
    Call<String> getUserMockList(
            @Field("exam_id") String exam_id,
            @Field("user_id") String user_id,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Only paging values are sent: page 2 with pagesize 20 gives the body page=2&pagesize=20. The
     * same page and pagesize pair also drives getManualRightList, getManualRightListByPage and
     * getRightListByType.
     */
    @FormUrlEncoded
    @POST("correcting/manual/getCorrectList")
    Call<String> getCorrectList(
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    @Multipart
    @POST("user/register/uploadUserAvator")
    Call<String> uploadAvatar(
            @Part List<MultipartBody.Part> file
    );

    //文本搜索
    @FormUrlEncoded
    @POST("search/question/getTextSearchList")
    Call<String> searchQuestionByText(
            @Field("text") String text,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("user_id") String user_id
    );

    //获得练习记录
    @FormUrlEncoded
    @POST("record/ExerciseRecord/getPracticeExerRecord")
    Call<String> getPracticeExerciseRecord(
            @Field("user_id") String user_id,
            @Field("channel") int channel,
            @Field("orgin") String orgin,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Posts page and pagesize to correcting/manual/getRightList, the same path and fields as
     * getManualRightListByPage. getRightListByType sends a type field first to that same path.
     */
    @FormUrlEncoded
    @POST("correcting/manual/getRightList")
    Call<String> getManualRightList(
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    // 个人中心
    @FormUrlEncoded
    @POST("user/register/getItemInfo")
    Call<String> getItemInfo(
            @Field("user_id") String user_id,
            @Field("exam_id") String exam_id
    );

    /**
     * channel is a primitive int here and is always sent, while deleteWrongQuestion takes channel
     * as a String. Both end up as text in the body, so 1 is sent as channel=1 either way.
     */
    @FormUrlEncoded
    @POST("record/ExerciseRecord/getWrongQuestionSubjectIndex")
    Call<String> getWrongQuestionSubjectIndex(
            @Field("user_id") String user_id,
            @Field("channel") int channel
    );

    /**
     * 获取书架下的练习列表
     */
    @FormUrlEncoded
    @POST("workbook/indexpractice/getPracticeListByShelf")
    Call<String> getPracticeListByShelf(
            @Field("shelf_id") String shelf_id,
            @Field("exam_id") String exam_id,
            @Field("user_id") String user_id,
            @Field("channel") int channel,
            @Field("practice_pattern") String practice_pattern
    );

    /**
     * 预估体检
     */
    @FormUrlEncoded
    @POST("examine/index/getUserEstimate")
    Call<String> getUserEstimate(
            @Field("user_id") String user_id,
            @Field("page") int page
    );

    //传入sso_id 获取用户试卷信息
    @GET("external/paper/getUserPaperInfo")
    Call<String> getUserPaperInfo(
            @Query("paper_id") String paper_id,
            @Query("sso_id") String sso_id
    );

    // 根据类型获取待批改的问题
    @FormUrlEncoded
    @POST("correcting/manual/getRightList")
    Call<String> getRightListByType(
            @Field("type") String type,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    //获得岗位信息
    @FormUrlEncoded
    @POST("position/userposition/userInfo")
    Call<String> getPositionUserInfo(
            @Field("user_id") String user_id,
            @Field("exam_id") String exam_id
    );

    //获得精准提分曲线数据
    @FormUrlEncoded
    @POST("datareport/growth/getGrowths")
    Call<String> getGrowths(
            @Field("user_id") String user_id,
            @Field("type") String type,
            @Field("exam_id") String exam_id,
            @Field("is_position") int is_position,
            @Field("user_position_id") String user_position_id
    );

    //题目反馈
    @FormUrlEncoded
    @POST("search/question/userFeedback")
    Call<String> submitQuestionFeedback(
            @Field("user_id") String user_id,
            @Field("image_id") String image_id,
            @Field("question_id") String question_id,
            @Field("feedback") Integer feedback
    );

    //检测考试推送
    @FormUrlEncoded
    @POST("push/Apppush/checkPushExam")
    Call<String> checkPushExam(
            @Field("exam_ids") String exam_ids,
            @Field("practice_id") String practice_id
    );

    //设置用户考试
    @FormUrlEncoded
    @POST("exam/province/setUserExam")
    Call<String> setUserExam(
            @Field("user_id") String user_id,
            @Field("id") String id
    );

    /**
     * all_type is a primitive int and is always included, so passing 0 sends all_type=0 rather
     * than leaving the field out.
     */
    @FormUrlEncoded
    @POST("exampaper/handle/getAllRealPaperList")
    Call<String> getAllRealPaperList(
            @Field("exam_id") String exam_id,
            @Field("all_type") int all_type
    );

    //获得某一科目的预测分数
    @FormUrlEncoded
    @POST("datareport/subject/getPredictScore")
    Call<String> getPredictScore(
            @Field("exam_id") String exam_id,
            @Field("subject_id") String subject_id,
            @Field("position_id") String position_id
    );

    /**
     * Takes the same user_id and exam_id pair as getMockList, but in the opposite order. Fields
     * are emitted in parameter order and both are String, so swapped arguments at a call site
     * compile and send each value under the wrong name.
     */
    @FormUrlEncoded
    @POST("mock/mock/getAllFutureMock")
    Call<String> getAllFutureMock(
            @Field("user_id") String user_id,
            @Field("exam_id") String exam_id
    );

    /**
     * user_id is the only field. Passing null makes Retrofit drop it, which leaves an empty form
     * body.
     */
    @FormUrlEncoded
    @POST("exam/province/getUserArea")
    Call<String> getUserArea(
            @Field("user_id") String user_id
    );

    //查询答题结果
    @FormUrlEncoded
    @POST("mock/index/getMockResult")
    Call<String> getMockResult(
            @Field("user_id") String user_id,
            @Field("position_id") String position_id,
            @Field("mock_id") String mock_id,
            @Field("version") String version
    );

    //报名模考
    @FormUrlEncoded
    @POST("mock/index/signUpMock")
    Call<String> signUpMock(
            @Field("user_id") String user_id,
            @Field("exam_id") String exam_id,
            @Field("mock_sub_id") String mock_sub_id,
            @Field("mock_id") String mock_id
    );

    //注销用户
    @FormUrlEncoded
    @POST("user/user/cancelUser")
    Call<String> cancelUser(
            @Field("phone") String phone
    );

    /**
     * 错题本
     */
    //按时间分类获取错题
    @FormUrlEncoded
    @POST("notebook/mynotebook/getMyNotebookByTime")
    Call<String> getNotebookByTime(
            @Field("has_note_only") int has_note_only,
            @Field("user_id") String user_id,
            @Field("subject_id") String subject_id,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("catalog_id") int catalog_id
    );

    //删除错题
    @FormUrlEncoded
    @POST("record/exerciserecord/deleteWrongQuestion")
    Call<String> deleteWrongQuestion(
            @Field("question_id") String question_id,
            @Field("user_id") String user_id,
            @Field("channel") String channel
    );

    /**
     * Posts to the same record/exerciserecord/deleteWrongQuestion path as deleteWrongQuestion, but
     * with no channel field. The request differs from that one only by lacking that pair.
     */
    @FormUrlEncoded
    @POST("record/exerciserecord/deleteWrongQuestion")
    Call<String> deleteWrongPaper(
            @Field("question_id") String question_id,
            @Field("user_id") String user_id
    );

    //考试科目列表
    @FormUrlEncoded
    @POST("exam/subject/getExamSubjects")
    Call<String> getExamSubjects(
            @Field("exam_id") String exam_id
    );

    //传入科目信息 获取标识
    @FormUrlEncoded
    @POST("mock/index/getSubject")
    Call<String> getMockSubject(
            @Field("mock_subject_id") String mock_subject_id
    );


    /**
     * All three identifiers are Strings. A null one is left out of the body instead of being sent
     * empty.
     */
    @FormUrlEncoded
    @POST("examine/estimate/getEstimatePaperBlocks")
    Call<String> getEstimatePaperBlocks(
            @Field("user_id") String user_id,
            @Field("examine_id") String examine_id,
            @Field("examine_paper_id") String examine_paper_id
    );

    // 判断是否为国考市场
    @FormUrlEncoded
    @POST("datareport/growth/checkIfCivil")
    Call<String> checkIfCivil(
            @Field("exam_id") String exam_id
    );

    /**
     * Posts platform, user_id, version and store to info/info/getAppInfo. The method name does not
     * match the path, so trace requests by the path string.
     */
    @FormUrlEncoded
    @POST("info/info/getAppInfo")
    Call<String> appUpdate(
            @Field("platform") String platform,
            @Field("user_id") String user_id,
            @Field("version") String version,
            @Field("store") String store
    );

    // 获取笔记目录
    @POST("notebook/mynotebook/getUserNoteCatalogList")
    @FormUrlEncoded
    Call<String> getUserNoteCatalogList(
            @Field("user_id") String user_id
    );

    //获得错题列表
    @FormUrlEncoded
    @POST("record/ExerciseRecord/getWrongRecordList")
    Call<String> getWrongRecordList(
            @Field("user_id") String user_id,
            @Field("page") Integer page,
            @Field("pagesize") Integer pagesize
    );

    /**
     * Identifies the user by sso_id, as getUserPaperInfo does, and the product by spu_id.
     * getPurchaseStatus sends spu_id on its own.
     */
    @FormUrlEncoded
    @POST("api/Retailers/getGoodsIsBuy")
    Call<String> getGoodsIsBuy(
            @Field("sso_id") String sso_id,
            @Field("spu_id") String spu_id
    );

    // 验证二维码
    @FormUrlEncoded
    @POST("qrcode/qrcode/checkUrl")
    Call<String> checkUrl(
            @Field("userId") String userId,
            @Field("url") String url,
            @Field("phone") String phone
    );

    // 查询用户对相关商品的购买情况
    @FormUrlEncoded
    @POST("correcting/manual/getPurchaseStatus")
    Call<String> getPurchaseStatus(@Field("spu_id") String spu_id);

    /**
     * channel and refresh_cate are primitive ints and are always posted. The three identifiers are
     * Strings and are dropped when null.
     */
    @FormUrlEncoded
    @POST("workbook/practicedetail/getPracticeDetail")
    Call<String> getPracticeDetail(
            @Field("user_id") String user_id,
            @Field("practice_id") String practice_id,
            @Field("exam_id") String exam_id,
            @Field("channel") int channel,
            @Field("refresh_cate") int refresh_cate
    );

    /**
     * Four String fields are posted in this order. Because they all share one type, argument order
     * at the call site is the only thing keeping department_id from being sent as position_id.
     */
    @FormUrlEncoded
    @POST("examine/index/addExaminePosition")
    Call<String> addExaminePosition(
            @Field("user_id") String user_id,
            @Field("examine_id") String examine_id,
            @Field("department_id") String department_id,
            @Field("position_id") String position_id
    );

    /**
     * Looks up by appid alone. getUserExamByAppid posts the same appid plus user_id to
     * exam/exam/getUserExamByAppid.
     */
    @FormUrlEncoded
    @POST("exam/exam/getExamByAppid")
    Call<String> getExamByAppid(
            @Field("appid") String appid
    );

    /**
     * Posts user_id then exam_id to position/userposition/changeObj, the same pair that
     * getPositionUserInfo sends to position/userposition/userInfo.
     */
    @FormUrlEncoded
    @POST("position/userposition/changeObj")
    Call<String> changeObj(
            @Field("user_id") String user_id,
            @Field("exam_id") String exam_id
    );

    /**
     * question_message is form-encoded, so OkHttp percent-encodes reserved symbols and non-ASCII
     * characters in the body. searchQuestionByText sends its query under the field text, together
     * with paging values.
     */
    @FormUrlEncoded
    @POST("search/question/getTextSearchQuestionParse")
    Call<String> getTextSearchQuestionParse(
            @Field("user_id") String user_id,
            @Field("question_message") String question_message
    );

    /**
     * department_id is a primitive int here, while addExaminePosition posts department_id as a
     * String. Both are written as decimal text, so 12 becomes department_id=12.
     */
    @FormUrlEncoded
    @POST("position/office/position")
    Call<String> getOfficePosition(
            @Field("department_id") int department_id
    );

    /**
     * Unlike getNotebookByCateId, this sends no exam_id, cate_id, level or paging fields.
     * catalog_id is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("notebook/mynotebook/getMyNotebookByCate")
    Call<String> getNotebookByCate(
            @Field("has_note_only") int has_note_only,
            @Field("user_id") String user_id,
            @Field("subject_id") String subject_id,
            @Field("catalog_id") int catalog_id
    );

    // 获取推送首页列表
    @FormUrlEncoded
    @POST("push/push/getMsg")
    Call<String> getPushMsg(
            @Field("platform") String platform,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("user_id") String user_id
    );

    /**
     * Sends page without a pagesize field, unlike the other paged calls in this interface. channel
     * is an int and is always present.
     */
    @FormUrlEncoded
    @POST("workbook/indexpractice/getRecentPracticeList")
    Call<String> getRecentPracticeList(
            @Field("user_id") String user_id,
            @Field("exam_id") String exam_id,
            @Field("channel") int channel,
            @Field("page") int page,
            @Field("practice_pattern") String practice_pattern
    );

    //添加或修改笔记
    @FormUrlEncoded
    @POST("notebook/mynotebook/setMyNotebook")
    Call<String> setMyNotebook(
            @Field("question_id") String question_id,
            @Field("user_id") String user_id,
            @Field("orgin") int orgin,
            @Field("catalog_id") String catalog_id
    );

    // 查询模考状态
    @FormUrlEncoded
    @POST("mock/mock/getSubjectStatus")
    Call<String> getSubjectStatus(@Field("record_id") String record_id);

    //错题本删除目录
    @FormUrlEncoded
    @POST("notebook/mynotebook/delUserNoteCatalog")
    Call<String> delUserNoteCatalog(
            @Field("user_id") String user_id,
            @Field("catalog_id") String catalog_id
    );

    // 开始模考
    @FormUrlEncoded
    @POST("mock/index/joinMock")
    Call<String> joinMock(
            @Field("user_id") String user_id,
            @Field("mock_sub_id") String mock_sub_id,
            @Field("mock_subject_id") String mock_subject_id,
            @Field("mock_id") String mock_id,
            @Field("parent_id") String parent_id,
            @Field("mock_unit_id") String mock_unit_id);

    /**
     * Posts to the same notebook/mynotebook/addUserNoteCatalog path as addNoteCatalog, adding
     * question_id, channel and orgin. Here channel and orgin are Strings, while setMyNotebook
     * sends orgin as an int.
     */
    @FormUrlEncoded
    @POST("notebook/mynotebook/addUserNoteCatalog")
    Call<String> addNoteCatalogWithQuestion(
            @Field("user_id") String user_id,
            @Field("catalog_name") String catalog_name,
            @Field("question_id") String question_id,
            @Field("channel") String channel,
            @Field("orgin") String orgin
    );

    /**
     * Posts user_id alone to user/register/getMyInfo. getItemInfo, under the same user/register
     * prefix, also needs exam_id.
     */
    @FormUrlEncoded
    @POST("user/register/getMyInfo")
    Call<String> getMyInfo(@Field("user_id") String user_id);

    /**
     * Creates a catalog from a name only. The lack of a question_id field is what sets this
     * request apart from addNoteCatalogWithQuestion on the same path.
     */
    @FormUrlEncoded
    @POST("notebook/mynotebook/addUserNoteCatalog")
    Call<String> addNoteCatalog(
            @Field("user_id") String user_id,
            @Field("catalog_name") String catalog_name
    );

    // 获取真题的模块
    @POST("exampaper/getList")
    @FormUrlEncoded
    Call<String> getPastPaperList(
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("exam_id") String exam_id,
            @Field("paper_id") String paper_id
    );

    //删除题目笔记
    @FormUrlEncoded
    @POST("notebook/mynotebook/deleteNoteFromQuestion")
    Call<String> deleteNoteFromQuestion(
            @Field("question_id") String question_id,
            @Field("user_id") String user_id
    );

    // 运营招录岗位
    @POST("operation/operation/position")
    Call<String> getOperationPosition();

    //模考获取
    @FormUrlEncoded
    @POST("mock/index/getMockList")
    Call<String> getMockList(
            @Field("exam_id") String exam_id,
            @Field("user_id") String user_id
    );

    /**
     * Fields go out as exam_id, user_id, page, pagesize, the same order as getUserMockList. For
     * page 1 and pagesize 10 the body ends with page=1&pagesize=10.
     */
    @FormUrlEncoded
    @POST("mock/mock/getMockSubPastList")
    Call<String> getMockSubPastList(
            @Field("exam_id") String exam_id,
            @Field("user_id") String user_id,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    // 删除考试
    @FormUrlEncoded
    @POST("exam/province/deleteUserExam")
    Call<String> deleteUserExam(
            @Field("user_id") String user_id,
            @Field("id") String id
    );

    //推荐考试
    @FormUrlEncoded
    @POST("exam/recommend/getRecommend")
    Call<String> getRecommend(
            @Field("exam_id") String exam_id
    );

    /**
     * Combines user, exam and exam_type filters with paging. getUserEstimate, also under
     * examine/index, sends only user_id and page.
     */
    @FormUrlEncoded
    @POST("examine/index/getEstimateInfo")
    Call<String> getEstimateInfo(@Field("user_id") String user_id,
                                 @Field("exam_id") String exam_id,
                                 @Field("exam_type") String exam_type,
                                 @Field("page") int page,
                                 @Field("pagesize") int pagesize);

    /**
     * catalog_id is an int here, while delUserNoteCatalog and setMyNotebook send catalog_id as a
     * String. Either way it becomes decimal text in the body.
     */
    @FormUrlEncoded
    @POST("notebook/Mynotebook/getNotebookSubject")
    Call<String> getNotebookSubject(
            @Field("user_id") String user_id,
            @Field("catalog_id") int catalog_id);

    /**
     * appid comes before user_id in the body. A null user_id is dropped, which leaves only the
     * appid pair.
     */
    @FormUrlEncoded
    @POST("exam/exam/getUserExamByAppid")
    Call<String> getUserExamByAppid(
            @Field("appid") String appid,
            @Field("user_id") String user_id);

    //记录push token
    @FormUrlEncoded
    @POST("push/push/recordPushToken")
    Call<String> recordPushToken(
            @Field("user_id") String user_id,
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("pushtoken") String pushtoken,
            @Field("version") String version);

    //拍照搜题
    @FormUrlEncoded
    @POST("search/question/getImageSearchQuestionParse")
    Call<String> getImageSearchQuestionParse(
            @Field("user_id") String user_id,
            @Field("image") String image
    );

    //获取第三方用户信息
    @FormUrlEncoded
    @POST("user/register/getThirdPartyUserInfo")
    Call<String> getThirdPartyUserInfo(
            @Field("phone") String phone,
            @Field("system") String system,
            @Field("platform") String platform,
            @Field("version") String version,
            @Field("device_id") String device_id,
            @Field("appid") String appid,
            @Field("channel") int channel,
            @Field("sdk_version") String sdk_version
    );

    // 获取用户考试
    @FormUrlEncoded
    @POST("exam/user/getUserExam")
    Call<String> getUserExam(
            @Field("user_id") String user_id,
            @Field("exam_id") String exam_id
    );

    //按知识点获得错题列表
    @FormUrlEncoded
    @POST("record/ExerciseRecord/getWrongQuestionByCateId")
    Call<String> getWrongQuestionByCateId(
            @Field("has_note_only") int has_note_only,
            @Field("exam_id") String exam_id,
            @Field("user_id") String user_id,
            @Field("cate_id") String cate_id,
            @Field("level") int level,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("subject_id") String subject_id,
            @Field("channel") int channel
    );

    //真题
    @FormUrlEncoded
    @POST("exampaper/handle/getExamNavPaperList")
    Call<String> getExamNavPaperList(
            @Field("exam_id") String exam_id,
            @Field("user_id") String user_id,
            @Field("tab_id") int tab_id,
            @Field("is_shenlun") String is_shenlun,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("cms_type") String cms_type,
            @Field("cms_id") String cms_id
    );

    //获得练习的题目信息
    @FormUrlEncoded
    @POST("workbook/practicequestion/getAiPracticeList")
    Call<String> getAiPracticeList(
            @Field("user_id") String user_id,
            @Field("exam_id") String exam_id,
            @Field("channel") int channel
    );

    /**
     * page and pagesize are Strings here rather than ints. A null value therefore omits the field
     * entirely, which an int parameter could never do, and a value such as "2" is sent unchanged.
     */
    @FormUrlEncoded
    @POST("mock/track/getList")
    Call<String> getMockTrackList(
            @Field("exam_id") String exam_id,
            @Field("page") String page,
            @Field("pagesize") String pagesize
    );

    /**
     * Only user_id and practice_id are posted. The path segment Handle keeps its capital letter
     * when sent, because Retrofit does not alter path text.
     */
    @FormUrlEncoded
    @POST("workbook/Handle/reStudyPracticeV3")
    Call<String> reStudyPracticeV3(
            @Field("user_id") String user_id,
            @Field("practice_id") String practice_id
    );

    //笔记目录修改
    @FormUrlEncoded
    @POST("notebook/mynotebook/updateUserNoteCatalog")
    Call<String> updateUserNoteCatalog(
            @Field("user_id") String user_id,
            @Field("catalog_name") String catalog_name,
            @Field("id") String id
    );

    //按知识点获取错题分类列表
    @FormUrlEncoded
    @POST("record/ExerciseRecord/getWrongQuestionByCate")
    Call<String> getWrongQuestionByCate(
            @Field("has_note_only") int has_note_only,
            @Field("user_id") String user_id,
            @Field("subject_id") String subject_id,
            @Field("channel") int channel
    );

    // 获得某个科目的练习总数.....题
    @FormUrlEncoded
    @POST("datareport/subject/getExerStats")
    Call<String> getExerStats(@Field("exam_id") String exam_id,
                              @Field("subject_id") String subject_id,
                              @Field("position_id") String position_id);

    //设置默认考试
    @FormUrlEncoded
    @POST("exam/province/setDefaultExam")
    Call<String> setDefaultExam(
            @Field("user_id") String user_id,
            @Field("id") String id
    );

    //获取批改类型
    @POST("correcting/manual/getRightType")
    Call<String> getRightType();

    /**
     * nickname is form-encoded, so OkHttp percent-encodes reserved symbols and non-ASCII
     * characters before sending. Nothing on this side checks its length or content.
     */
    @FormUrlEncoded
    @POST("user/register/editUserName")
    Call<String> editUserName(
            @Field("user_id") String user_id,
            @Field("nickname") String nickname
    );

    //获得能力分析报告
    @FormUrlEncoded
    @POST("datareport/Abilityatlas/getAbilitys")
    Call<String> getAbilitys(
            @Field("user_id") String user_id,
            @Field("exam_id") String exam_id,
            @Field("is_position") int is_position,
            @Field("user_position_id") String user_position_id
    );

    /**
     * Sends the same request as getManualRightList: the same path and the same two int fields in
     * the same order. With 1 and 20, both send page=1&pagesize=20.
     */
    @FormUrlEncoded
    @POST("correcting/manual/getRightList")
    Call<String> getManualRightListByPage(
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    //考试列表
    @FormUrlEncoded
    @POST("exam/exam/getExamList")
    Call<String> getExamList(
            @Field("parent_id") String parent_id
    );

    //预估体检检测
    @FormUrlEncoded
    @POST("examine/index/getEstimateCount")
    Call<String> getEstimateCount(
            @Field("user_id") String user_id
    );
}
