/*
 * Holds the server locations used for network calls: three base URL fields that change with the
 * chosen environment, plus constant relative endpoint paths. A static initializer picks the
 * environment when the class is first initialized. Non-debug builds always get production, and
 * debug builds follow a flag saved in shared preferences. setServerMode later saves a new choice,
 * rewrites all three base URLs through the same two environment methods, and only then runs the
 * optional onServerMode hook. A value copied from a base URL field before a switch keeps the old
 * host, because the fields are reassigned rather than mutated.
 */
package app.api2;

import app.build.BuildFlags;
import app.util.SharedPrefsUtil;

/**
 * API 端点配置
 */
public class ApiEndpoints {
    /**
     * 主 API 基础地址
     */
    public static String apiBaseUrl;
    /**
     * IIP 服务基础地址
     */
    public static String iipBaseUrl;
    /**
     * IIP 服务备用基础地址
     */
    public static String iipBaseUrlAlt;

    // ==================== API 路径 ====================
    public static final String searchQuestionDetailByImagePath = "search/question/searchQuestionDetailByImage";
    /**
     * Every path here is relative with no leading slash, and every base URL assigned below ends in
     * a slash, so apiBaseUrl + userFeedbackPath gives the base followed directly by
     * search/question/userFeedback with one separator. These are compile-time constants, so the
     * compiler inlines them where they are used; reading only these paths does not initialize the
     * class or run its environment selection.
     */
    public static final String userFeedbackPath = "search/question/userFeedback";
    public static final String getImageInfoPath = "mock/Aicheck/getImageInfo";
    public static final String manualCorrectReportPath = "correcting/manual/getManualCorrectReport";
    public static final String estimateReportPath = "examine/estimate/getEstimatePaperReport";
    public static final String mockPaperReportPath = "mock/exercise/getMockPaperReport";
    public static final String normalPaperRecordIdPath = "user/exercise/getNormalPaperRecordid";
    public static final String normalPaperReportPath = "user/exercise/getNormalPaperReport";
    public static final String expoundingStepExplainPath = "mock/Aicheck/getExpoundingStepExplain";
    public static final String useRecordCommentPath = "mock/Aicheckfornwn/getUseRecordComment";
    public static final String subjectivePaperReportPath = "user/exercise/getSubjectivePaperReport";
    public static final String questionParsePath = "mock/Aicheckfornwn/getQuestionParse";

    public static final String cepingBaogaoPath = "user/exercise/getCepingBaogao";
    public static final String practiceReportPath = "workbook/practiceReport/getPracticeReport";
    public static final String getPracticeExerRecordPath = "record/ExerciseRecord/getPracticeExerRecord";
    public static final String correctStatusPath = "mock/Aicheck/getCorrectStatus";
    public static final String aicheckForNWNLeafReStudyPath = "workbook/practicedetail/leafReStudy";
    public static final String practiceQuestionParsePath = "workbook/practicequestion/getPracticequestion";
    public static final String answerSheetSubjectiveTextPath = "mock/Answersheet/getAnswerSheetSubjectiveText";
    public static final String sendHomeworkMsgPath = "homework/sendMsg";
    public static final String submitOnlineTestsPath = "user/exercise/submitPracticeV3";
    public static final String aicheckForNWNReStudyPath = "workbook/Handle/reStudyPracticeV3";

    public static final String homeworkQuestionParsePath = "homework/getQuestionParse";
    public static final String aicheckForNWNPracticeDetailPath = "workbook/practicedetail/getPracticeDetail";
    public static final String getExerrecodePath = "workbook/practicedetail/getExerrecode";

    public static final String getTssWorkInfoPath = "workbook/practicequestion/getTssWorkInfo";

    public static final String renewToken = "user/info/checkToken";

    public static final String subjectPath = "position/office/office";
    public static final String departmentPath = "position/office/department";
    public static final String positionPath = "position/office/position";

    public static final String saveNoteToQuestionPath = "notebook/mynotebook/saveNote";
    public static final String setMyNotebook = "notebook/mynotebook/setMyNotebook";

    public static final String wrongQuestionPath = "exampaper/wrongquestion/getWrongQuestion";

    public static final String aiPracticeQuestionPath = "workbook/practicequestion/getAiPracticeQuestion";
    public static final String submitAiPracticePath = "workbook/practicequestion/submitAiPractice";
    public static final String aiPracticeReportPath = "workbook/practicequestion/getAiPracticeReport";

    public static final String cancelSignPath = "user/exercise/cancelSign";

    public static final String textSearchQuestionParsePath = "search/question/getTextSearchQuestionParse";
    public static final String imageSearchQuestionParsePath = "search/question/getImageSearchQuestionParse";

    public static final String exerciseCountChangeMonitorPath = "exampaper/mockpaper/updateConsumeTime";

    public static final String notebookSubjectPath = "notebook/Mynotebook/getNotebookSubject";
    public static final String deleteQuestionFromNotebookPath = "notebook/mynotebook/deleteNoteFromQuestion";

    public static final String mockPaperBlocksPath = "mock/submit/getMockPaperBlocks";
    public static final String questionMgetPath = "question/mget";
    public static final String questionInfoByQrPath = "mock/submit/getQuestionInfoByQR";
    public static final String nwnExpoundingStepExplainPath = "mock/Aicheckfornwn/getExpoundingStepExplain";
    public static final String paperQuestionsByQrPath = "exampaper/paperblocks/getPaperQuestionsByQR";
    public static final String finishResponsePath = "mock/Mockaicheck/finishResponse";
    public static final String offlineSubjectIndexPath = "mock/Answersheet/getOfflineSubjectIndex";
    public static final String doExercisePath = "user/exercise/doExercise";
    public static final String submitCardRecordPath = "mock/submit/submitCardRecord";
    public static final String submitPaperRecordPath = "user/exercise/submitPaperRecord";
    public static final String submitSubjectiveAnswerSheetPath = "mock/Answersheet/submitSubjectiveAnswerSheet";
    public static final String userIdBySsoIdPath = "api/api/getUserIdBySsoId";
    public static final String submitMockAnswerSheetPath = "mock/Answersheet/submitMockAnswerSheet";
    public static final String checkSubmitPath = "user/exercise/checkSubmit";
    public static final String checkAnswerSheetResultPath = "mock/Answersheet/checkUserAnwerSheetResult";
    public static final String submitPaperPath = "user/exercise/submitPaper";
    public static final String submitMockPaperPath = "mock/submit/submitPaper";
    public static final String usableRightsPath = "correcting/manual/getUsableRights";
    public static final String newCorrectPath = "correcting/manual/newCorrect";
    public static final String correctCountPath = "correcting/manual/getCorrectCount";
    public static final String purchaseStatusPath = "correcting/manual/getPurchaseStatus";
    public static final String expoundingSubmitPaperPath = "examine/expounding/expoundingSubmitPaper";
    public static final String goodsForPaperPath = "correcting/manual/goods4paper";
    public static final String pushMsgPath = "push/push/getMsg";
    public static final String positionInfoPath = "position/userposition/positioninfo";
    public static final String changeObjPath = "position/userposition/changeObj";
    public static final String addExaminePositionPath = "examine/index/addExaminePosition";
    public static final String mediaTokenPath = "api/Newmedia/getToken";
    public static final String estimatePaperBlocksPath = "examine/estimate/getEstimatePaperBlocks";
    public static final String mediaCreatePath = "api/NewMedia/mediaCreate";
    public static final String estimatePaperJsonPath = "examine/estimate/getEstimatePaperJson";
    public static final String mediaUrlAndKeyPath = "api/NewMedia/getMediaUrlAndKey";
    public static final String submitEstimatePaperPath = "examine/estimate/submitEstimatePaper";
    public static final String submitEstimateRecordPath = "examine/estimate/submitEstimateRecord";
    public static final String noteCatalogListPath = "notebook/mynotebook/getUserNoteCatalogList";
    public static final String subjectiveAnalysisPath = "examine/estimate/getSubjectiveAnalysis";
    public static final String addNoteCatalogPath = "notebook/mynotebook/addUserNoteCatalog";
    /**
     * Same text as the IIP value that useProductionEnvironment assigns. Because it is a final
     * constant, setServerMode does not change it, and code that reads it gets the production IIP
     * host whichever environment is selected.
     */
    public static final String iipReleaseUrl = "https://iip.service.example/v1/";
    public static final String deleteNoteCatalogPath = "notebook/mynotebook/delUserNoteCatalog";
    /**
     * Test counterpart of iipReleaseUrl, matching what useTestEnvironment assigns to both IIP
     * fields. It also stays fixed across server switches.
     */
    public static final String iipTestUrl = "http://iip.t.service.example/v1/";
    public static final String examineOrderPath = "examine/index/getExamineOrder";
    public static final String itemOrderPath = "examine/index/getItemOrder";
    public static final String registerPath = "user/register/register";
    public static final String userPositionPath = "examine/index/getUserPositon";
    public static final String expoundingPaperBlocksPath = "examine/expounding/getExpoundingPaperBlocks";
    public static final String estimatePath = "examine/index/getEstimate";
    public static final String practiceNqlPath = "user/Exercise/getPracticeNQL";
    public static final String goodsIsBuyPath = "api/Retailers/getGoodsIsBuy";
    public static final String examPaperNavPath = "exampaper/handle/getExamPaperNav";
    /**
     * Neither environment method assigns the two shop URLs, so the choice between this test host
     * and the release host on the next line is not tied to setServerMode or the saved flag.
     */
    public static final String shopTestUrl = "http://shop.t.service.example/";
    public static final String shopReleaseUrl = "http://shop.service.example/";
    public static final String deleteUserExamPath = "exam/province/deleteUserExam";
    public static final String paperQuestionsJsonPath = "exampaper/paperblocks/getPaperQuestionsJson";
    public static final String setUserExamPath = "exam/province/setUserExam";
    public static final String examListPath = "exam/exam/getExamList";
    public static final String mockPaperQuestionsJsonPath = "mock/submit/getPaperQuestionsJson";
    public static final String setDefaultExamPath = "exam/province/setDefaultExam";
    public static final String mockEvraRaPath = "mock/MockAiCheck/getMockEvraRa";
    public static final String mockPaperQuestionsJsonAltPath = "mock/submit/getPaperQuestionsJson";
    public static final String submitMockExpoundingPath = "mock/Aicheck/submitMockExpounding";
    public static final String paperBlocksPath = "exampaper/paperblocks/getpaperBlocks";
    public static final String checkIfCivilPath = "datareport/growth/checkIfCivil";

    // 调试版本按保存的选择切换服务器，其他情况使用正式服务器
    static {
        // Runs once, during class initialization. Calling setServerMode in a fresh process first
        // triggers this selection, and that call then overrides the result with its own argument.
        boolean shouldUseDebugServer = BuildFlags.isDebug();
        if (shouldUseDebugServer) {
            // The saved flag means production when true and defaults to false. A debug build with
            // nothing saved therefore starts on the test servers, and after setServerMode(true)
            // the next start reads true and picks production.
            boolean isProductionServer = SharedPrefsUtil.getBoolean("save_is_server", false);
            if (isProductionServer) {
                useProductionEnvironment();
            } else {
                useTestEnvironment();
            }
        } else {
            // Non-debug builds never read the saved flag, so a choice saved during a debug session
            // cannot move them off production.
            useProductionEnvironment();
        }
    }

    /** Run after each server switch (the app's start sets it to point the hosts at its own servers again). */
    public static Runnable onServerMode;

    /**
     * 保存服务器选择：true-正式服务器，false-测试服务器
     */
    public static void setServerMode(boolean isProductionServer) {
        // The choice is written under the same key the static initializer reads, before any field
        // changes, so a debug build's next process start restores it.
        SharedPrefsUtil.putBoolean3("save_is_server", isProductionServer);
        if (isProductionServer) {
            useProductionEnvironment();
        } else {
            useTestEnvironment();
        }
        // The hook is optional and runs only after all three base URLs hold the new environment's
        // values. It runs on every call, even when the mode passed equals the current one.
        if (onServerMode != null) {
            onServerMode.run();
        }
    }

    /**
     * Sets all three base URLs in one step so the API and IIP hosts move together. Calling it
     * directly instead of through setServerMode changes the hosts without saving the choice or
     * running onServerMode.
     */
    public static void useProductionEnvironment() {
        // Production values use https, while the test values in useTestEnvironment use plain http.
        apiBaseUrl = "https://tiku.service.example/apiv3/";
        // In both environments iipBaseUrlAlt receives the same value as iipBaseUrl.
        iipBaseUrlAlt = "https://iip.service.example/v1/";
        iipBaseUrl = "https://iip.service.example/v1/";
    }

    /**
     * Mirror of useProductionEnvironment for the test servers. It is chosen by the static
     * initializer when a debug build has no saved true flag, and by setServerMode(false).
     */
    public static void useTestEnvironment() {
        apiBaseUrl = "http://tiku.t.service.example/apiv3/";
        iipBaseUrlAlt = "http://iip.t.service.example/v1/";
        iipBaseUrl = "http://iip.t.service.example/v1/";
    }
}
