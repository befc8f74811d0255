/*
 * Holds the request paths and the base URLs the app talks to, and switches the base URLs between a
 * test set and a production set. The path constants are fixed and carry no host. The eight mutable
 * base URL fields are filled by useTestEnvironment or useProductionEnvironment: first from the
 * static initializer when the class loads, and later from setServerMode, which also saves the
 * choice and runs onServerMode. ApiClient reads these fields each time it looks up a service, so
 * new values take effect on the next lookup.
 */
package app.api;

import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import app.build.BuildFlags;

public class ApiUrls {
    /**
     * Paths are relative, with no host, and are kept exactly as the server spells them because URL
     * paths are case-sensitive. For example, workbook/Handle and workbook/indexpractice differ in
     * case within the same area.
     */
    public static final String setUserExamPath = "exam/province/setUserExam";    //设置所选考试
    public static final String getMockListPath = "mock/mock/getList";
    public static final String getPellemexBannerListPath = "youkenew/banner/getList";    //获取banner
    public static final String getUserAreaPath = "exam/province/getUserArea";    //获取所选地区
    public static final String getUserExamPath = "exam/user/getUserExam";    //获取我的所选考试
    public static final String getAppInfoPath = "info/info/getAppInfo";
    public static final String checkPushExamPath = "push/Apppush/checkPushExam";
    public static final String deleteUserExamPath = "exam/province/deleteUserExam";    //删除某个所选考试
    public static final String getExamListPath = "exam/exam/getExamList";    //考试接口
    public static final String ifUpdatePackagePath = "package/manage/ifUpdatePackage";    //查询是否更新数据包
    public static final String recordPushTokenPath = "push/push/recordPushToken";
    public static final String getAiPracticeListPath = "workbook/practicequestion/getAiPracticeList";    //智能练习试题列表
    public static final String getPellemexNavigationListPath = "youkenew/navigation/getList";
    public static final String getExerStatsPath = "datareport/subject/getExerStats";    //科目练习分析
    public static final String setDefaultExamPath = "exam/province/setDefaultExam";    //设为默认考试
    public static final String checkCodePath = "user/register/checkCode";
    public static final String getGoodsIsBuyPath = "api/Retailers/getGoodsIsBuy";
    public static final String getPellemexOrderJudgementPath = "youkenew/order/judgement";
    public static final String getPracticeDetailPath = "workbook/practicedetail/getPracticeDetail";
    public static final String getMockInfoPath = "datareport/mockdata/getmockinfo";
    public static final String getTraineeUnitInfoPath = "r/v1/trainee/package/unitInfo";    //学习单元基本信息
    public static final String getSubjectStatusPath = "mock/mock/getSubjectStatus";
    public static final String registerPath = "user/register/register";
    public static final String getPellemexCourseListPath = "youkenew/course/list";
    public static final String getCodePath = "user/register/getCode";    //验证码接口
    public static final String getUserMockPath = "mock/mock/getUserMock";
    public static final String getAbilitysPath = "datareport/Abilityatlas/getAbilitys";    //个人能力图谱
    public static final String getGrowthsPath = "datareport/growth/getGrowths";    //个人成长曲线
    public static final String bindThirdLoginPath = "user/register/bindThirdLoginByUserId";    //已经登陆下绑定第三方
    public static final String getPastMockDetailPath = "mock/mock/getPastMockDetail";    //往期估分详情
    public static final String getPredictScorePath = "datareport/subject/getPredictScore";
    public static final String checkIfCivilPath = "datareport/growth/checkIfCivil";    //是否为公考
    public static final String loginPath = "user/register/login";
    public static final String getIndexPracticeInfoPath = "workbook/Indexpractice/getIndexPracticeInfo";
    public static final String getMockSubPastListPath = "mock/mock/getMockSubPastList";
    public static final String getKPPowerPath = "datareport/subject/getKPPower";    //知识点掌握程度
    public static final String getRecommendPath = "exam/recommend/getRecommend";    //考试推荐列表
    public static final String getUserEstimatePath = "examine/index/getUserEstimate";    //获取用户是否估分
    public static final String getTraineeRecordInfoPath = "r/v1/trainee/package/recordInfo";    //学习包学习记录
    public static final String getRightListPath = "correcting/manual/getRightList";
    public static final String authPellemexXiaoyuPath = "youkenew/live/student/authxiaoyu";
    public static final String cancelUserPath = "user/user/cancelUser";    //删除用户
    public static final String getCorrectListPath = "correcting/manual/getCorrectList";    //纠错列表
    public static final String saveTraineePath = "r/v1/trainee/save";
    public static final String getMockTrackListPath = "mock/track/getList";    //获取估分轨迹
    public static final String getMockIndexListPath = "mock/index/getMockList";
    public static final String operationPositionPath = "operation/operation/position";
    public static final String bindUserByPhonePath = "user/register/bindUserByPhone";
    public static final String getEstimateCountPath = "examine/index/getEstimateCount";    //获取用户估分条数
    public static final String editUserNamePath = "user/register/editUserName";    //编辑用户名。

    /***用来标识请求地址***/
    public static final String fromKey = "from";
    public static final String urlKey = "url";

    //    练习册接口
    public static final String getRecentPracticeListPath = "workbook/indexpractice/getRecentPracticeList";
    public static final String reStudyPracticePath = "workbook/Handle/reStudyPracticeV3";
    public static final String getPracticeListByShelfPath = "workbook/indexpractice/getPracticeListByShelf";
    public static final String getBookshelfInfoPath = "workbook/indexpractice/getBookshelfInfo";


    public static final String getExamPaperListPath = "exampaper/getList";
    public static final String getExamPaperNavPath = "exampaper/handle/getExamPaperNav";
    public static final String getAllRealPaperListPath = "exampaper/handle/getAllRealPaperList";
    public static final String getExamNavPaperListPath = "exampaper/handle/getExamNavPaperList";
    public static final String addOrEditPhonePath = "user/register/addOrEditPhone";    //手机绑定
    public static final String editAddressPath = "api/address/edit";
    public static final String addExaminePositionPath = "examine/index/addExaminePosition";    //新增可约考地


    public static final String getPellemexSelfHelpListPath = "youkenew/self/help/list";

    public static final String getUserPositionInfoPath = "position/userposition/userInfo";    //获取当前定位的城市
    public static final String changeUserPositionPath = "position/userposition/changeObj";
    public static final String getOfficePositionPath = "position/office/position";

    public static final String getPellemexOrderAuthcodePath = "youkenew/order/authcode";
    public static final String getPellemexCateGoodsPath = "youkenew/navigation/getCateGoods";
    public static final String getUserExamByAppidPath = "exam/exam/getUserExamByAppid";
    public static final String getPellemexCourseLearnPath = "youkenew/course/learn/get";
    public static final String getPellemexAddressListPath = "youkenew/address/list";    //列表
    public static final String getCourseLiveAuthPath = "api/course/liveauth";

    public static final String getTextSearchListPath = "search/question/getTextSearchList";
    public static final String getTextSearchQuestionParsePath = "search/question/getTextSearchQuestionParse";
    public static final String savePellemexSelfHelpPath = "youkenew/self/help/save";
    public static final String getPellemexCourseOutlinePath = "youkenew/newapi/lesson/courseoutline";
    public static final String getPellemexLessonListPath = "youkenew/lesson/list";

    public static final String getPellemexGoodsListPath = "youkenew/goods/list";
    public static final String getPellemexGoodsPath = "youkenew/navigation/getGoods";    //获取商品列表

    public static final String searchQuestionByImagePath = "search/question/searchQuestionDetailByImage";    //图搜题接口
    public static final String userFeedbackPath = "search/question/userFeedback";    //题目反馈接口

    public static final String getEstimateInfoPath = "examine/index/getEstimateInfo";
    public static final String getAllFutureMockPath = "mock/mock/getAllFutureMock";
    public static final String getEstimatePaperBlocksPath = "examine/estimate/getEstimatePaperBlocks";
    public static final String getPracticeExerRecordPath = "record/ExerciseRecord/getPracticeExerRecord";
    public static final String getPellemexExamListPath = "youkenew/exam/getList";
    public static final String getItemInfoPath = "user/register/getItemInfo";
    public static final String getWrongRecordListPath = "record/ExerciseRecord/getWrongRecordList";
    public static final String setPellemexExamListPath = "youkenew/exam/setList";
    public static final String isJoinMockPath = "mock/mock/isJoin";
    public static final String getPellemexBanner2ListPath = "youkenew/banner2/getList";
    public static final String modifyPellemexAddressPath = "youkenew/address/modify";
    public static final String deletePellemexAddressPath = "youkenew/address/delete";
    public static final String checkQrcodeUrlPath = "qrcode/qrcode/checkUrl";
    public static final String uploadUserAvatarPath = "user/register/uploadUserAvator";
    public static final String getNotebookSubjectPath = "notebook/Mynotebook/getNotebookSubject";
    public static final String getWrongQuestionSubjectIndexPath = "record/ExerciseRecord/getWrongQuestionSubjectIndex";
    public static final String getLiveBannerListPath = "api/live/bannerlist";
    public static final String getLiveCategoryPath = "api/live/category";
    public static final String commonAuthPath = "api/common/auth";
    public static final String getLiveListPath = "api/live/list";
    public static final String getAddressListPath = "api/address/list";
    public static final String getOrderListPath = "api/order/list";
    public static final String getOrderDetailPath = "api/order/detail";
    public static final String confirmOrderPath = "api/order/confirm";
    public static final String signUpMockPath = "mock/index/signUpMock";
    public static final String getPublicCategoryPath = "api/public/category";
    public static final String getPublicCourseListPath = "api/public/courseList";
    public static final String getLiveDetailPath = "api/live/detail";
    public static final String getExamSubjectsPath = "exam/subject/getExamSubjects";
    public static final String getPublicCourseDetailPath = "api/public/courseDetail";
    public static final String alipayOrderPath = "api/order/alipay";
    public static final String joinMockPath = "mock/index/joinMock";
    public static final String getLiveIntroPath = "api/live/intro";
    public static final String getMockSubjectPath = "mock/index/getSubject";
    public static final String getPublicCourseIntroPath = "api/public/courseIntro";
    public static final String getMockResultPath = "mock/index/getMockResult";
    public static final String defaultAddressPath = "api/address/default";
    public static final String setMyNotebookPath = "notebook/mynotebook/setMyNotebook";
    public static final String createOrderPath = "api/order/create";
    /**
     * Unlike most paths, this one starts with a slash. Under standard URL resolution a leading
     * slash replaces the whole path of the base URL instead of appending to it, which makes a
     * difference only for a base with a path beyond the host, as tikuApiV3Url and iipV1Url have.
     * The two coupon paths below follow the same rule.
     */
    public static final String getPellemexCouponListPath = "/youkenew/coupon/couponList";
    public static final String deleteNoteFromQuestionPath = "notebook/mynotebook/deleteNoteFromQuestion";
    public static final String createAddressPath = "api/address/create";
    public static final String getPellemexCouponNumberPath = "/youkenew/coupon/myNumber";
    public static final String deleteWrongQuestionPath = "record/exerciserecord/deleteWrongQuestion";
    public static final String getCourseListPath = "api/course/list";
    public static final String exchangePellemexCouponPath = "/youkenew/coupon/exchange";
    public static final String getPushMsgPath = "push/push/getMsg";
    public static final String getCourseLeafPath = "api/course/leaf";
    public static final String getThirdPartyUserInfoPath = "user/register/getThirdPartyUserInfo";
    public static final String getMyNotebookByCatePath = "notebook/mynotebook/getMyNotebookByCate";
    public static final String getPublicCategoryListPath = "api/public/categoryList";
    public static final String getUserPaperInfoPath = "external/paper/getUserPaperInfo";
    public static final String getWrongQuestionByCatePath = "record/ExerciseRecord/getWrongQuestionByCate";
    public static final String getExamByAppidPath = "exam/exam/getExamByAppid";
    public static final String getMyNotebookByTimePath = "notebook/mynotebook/getMyNotebookByTime";
    public static final String deleteAddressPath = "api/address/del";
    public static final String getWrongQuestionByTimePath = "record/ExerciseRecord/getWrongQuestionByTime";
    public static final String getLiveMenuPath = "api/live/menu";
    public static final String getUserExamInfoPath = "exam/user/getUserExamInfo";
    public static final String getMyNotebookByCateIdPath = "notebook/mynotebook/getMyNotebookByCateId";
    public static final String getPublicMenuPath = "api/public/menu";
    public static final String getRightTypePath = "correcting/manual/getRightType";
    public static final String getWrongQuestionByCateIdPath = "record/ExerciseRecord/getWrongQuestionByCateId";
    public static final String getCourseCourseListPath = "api/course/courselist";
    /**
     * Same string as getRightListPath, so both constants address one endpoint.
     */
    public static final String getManualRightListPath = "correcting/manual/getRightList";
    public static final String getStudyListPath = "api/study/list";
    public static final String getPopWindowPath = "api/popwindow/index";
    public static final String getUserNoteCatalogListPath = "notebook/mynotebook/getUserNoteCatalogList";
    public static final String addUserNoteCatalogPath = "notebook/mynotebook/addUserNoteCatalog";
    public static final String checkPwdPath = "user/profile/checkPwd";
    public static final String getMyInfoPath = "user/register/getMyInfo";
    public static final String saveStudyRecordPath = "api/study/saveRecord";
    public static final String delUserNoteCatalogPath = "notebook/mynotebook/delUserNoteCatalog";
    public static final String thirdLoginPath = "user/register/thirdLogin";
    public static final String checkUserPhoneIfExistPath = "user/register/checkUserPhoneIfExist";
    public static final String getCourseDownloadAuthPath = "api/course/downloadauth";
    public static final String updateUserNoteCatalogPath = "notebook/mynotebook/updateUserNoteCatalog";
    public static final String resetPasswdPath = "user/register/resetPasswd";
    public static final String resetProfilePasswdPath = "user/profile/resetPasswd";
    public static final String getLiveListByGoodsIdsPath = "api/live/listByGoodsIds";


    /**
     * Mutable base URLs, each ending with a slash so that a relative path appended to it forms a
     * full address. Both environment methods write every one of these eight fields, so a switch
     * replaces the whole set and no field keeps a value from the other environment.
     */
    public static String tikuUrl ;
    public static String tikuApiV3Url;
    public static String iipV1Url;
    public static String pellemexUrl;
    public static String pellemexNewUrl;
    public static String iipUrl;
    public static String shopUrl;
    public static String erpH5BaseUrl;
    /**
     * Fixed test-host copies that setServerMode does not touch. They hold the same strings
     * useTestEnvironment gives iipUrl, shopUrl and erpH5BaseUrl, so code that uses these constants
     * stays on the test hosts even in production mode.
     */
    public static final String iipTestUrl= "http://iip.t.exam-service.example/";
    public static final String shopTestUrl="http://shop.t.exam-service.example/";
    public static final String erpTestH5Url = "http://erp.t.exam-service.example/h5/web/";

    //    生产
    public static final String iipHttpsUrl= "https://iip.exam-service.example/";
    /**
     * Like the test constants above, these production copies match what useProductionEnvironment
     * gives iipUrl, shopUrl and erpH5BaseUrl, and they stay fixed across switches.
     */
    public static final String shopHttpsUrl="https://shop.exam-service.example/";
    public static final String erpH5Url = "https://erp.exam-service.example/h5/web/";

    /**
     * Final and built once in the static initializer, so unlike the base URL fields these do not
     * change when the server mode changes. They are relative page paths with no host.
     */
    public static final String introduceH5Url;
    public static final String helpH5Url;


    static {
        // Runs once when ApiUrls is first used, so the base URL fields are set before any other
        // static member is read. A debug build follows the saved choice; a release build goes to
        // production whatever was saved.
        if (BuildFlags.isDebug()) {
            // This is the flag saved by setServerMode. With no saved value it reads false, so a
            // fresh debug install starts on the test servers. SpUtils must be usable the moment
            // ApiUrls is first touched, since an exception here stops the class from initialising.
            boolean server = SpUtils.getBoolean("save_is_server",false);
            if (server) {
                ApiUrls.useProductionEnvironment();
            } else {
                ApiUrls.useTestEnvironment();
            }
        }else{
            ApiUrls.useProductionEnvironment();
        }
        // The version parameter takes the string CacheDirUtils.getCachePath() returns at class
        // load, appended as is without encoding. The result starts with web/ and still needs a
        // host put in front of it.
        introduceH5Url= "web/app/introduce.html?version=" +CacheDirUtils.getCachePath() + "&platform=android";
        helpH5Url= "web/app/help.html?version=" +CacheDirUtils.getCachePath() + "&platform=android";
    }

    /** Run after each server switch (the app's start sets it to point the hosts at its own servers again). */
    public static Runnable onServerMode;

    /**
     * 更改后台接口地址
     *
     * @param serverMode true:线上环境  false:测试环境
     */
    public static void setServerMode(boolean serverMode) {

        // Saved before switching so the choice survives a restart. The static initializer reads it
        // back only in debug builds, so in a release build the saved value has no effect on the
        // next start.
        SpUtils.putBoolean("save_is_server",serverMode);
        if (serverMode) {
            useProductionEnvironment();
        } else {
            useTestEnvironment();
        }
        // Runs after the fields hold their new values, so the callback sees the switched URLs;
        // with no callback set, the switch still happens. Services already in ApiClient's cache
        // stay under their old URL keys.
        if (onServerMode != null) {
            onServerMode.run();
        }
    }

    // 切换到测试环境
    public static void useTestEnvironment() {
        // tikuApiV3Url and iipV1Url extend tikuUrl and iipUrl by one more path segment, e.g. the
        // test tiku host plus apiv3/. ApiClient keys its cache on the full string, so iipV1Url and
        // iipUrl get separate service objects even though they share a host.
        tikuUrl = "http://tiku.t.exam-service.example/";
        tikuApiV3Url = "http://tiku.t.exam-service.example/apiv3/";
        iipV1Url = "http://iip.t.exam-service.example/v1/";

        // Only a base URL equal to pellemexUrl makes UrlSwitchInterceptor pick its separate
        // interceptor. pellemexNewUrl is a different string, so services built for it go through
        // the default interceptor.
        pellemexUrl= "http://pellemex-test.exam-service.example/";

        pellemexNewUrl= "http://youkenew.t.exam-service.example/";


        iipUrl= "http://iip.t.exam-service.example/";

        shopUrl= "http://shop.t.exam-service.example/";
        erpH5BaseUrl = "http://erp.t.exam-service.example/h5/web/";
    }

    //切换到线上环境
    public static void useProductionEnvironment() {
        // Sets the same eight fields as useTestEnvironment, but with https hosts. Both
        // setServerMode(true) and a release build's class load end here.
        tikuUrl = "https://tiku.exam-service.example/";
        tikuApiV3Url = "https://tiku.exam-service.example/apiv3/";
        iipV1Url = "https://iip.exam-service.example/v1/";

        pellemexUrl= "https://pellemex.exam-service.example/";

        pellemexNewUrl= "https://youkenew.exam-service.example/";


        iipUrl= "https://iip.exam-service.example/";

        shopUrl= "https://shop.exam-service.example/";
        erpH5BaseUrl = "https://erp.exam-service.example/h5/web/";
    }

}
