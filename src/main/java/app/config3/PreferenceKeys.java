/*
 * Names the key strings for settings and first-open flags, one field per value, so that the code
 * writing a value and the code reading it use the same literal. Most fields are public static but
 * not final, so any code can reassign them at runtime, and later lookups would then use the new
 * key. Only cameraInputTipsNeverShow, shenlunGreenHandGuideShown, hfjgGreenHandGuideShown and
 * multipleUnansweredPrompt are final.
 */
package app.config3;

public class PreferenceKeys {
    /**
     * The two first-open keys differ only by the "learn_" prefix, so the practice page and the
     * learn practice page are tracked under separate flags.
     */
    public static String practicePageFirstOpen = "practice_page_first_open";
    public static String learnPracticeFirstOpen = "learn_practice_page_first_open";
    public static String userInfoBean = "user_info_bean";//用户信息的bean
    public static String oldVersionName = "old_version_name";//上一个版本的版本号

    public static String pushToken = "push_token";// push的token
    public static String ssoUploadCheck = "sso_upload_check";// 检查是否上传SSO

    public static String choiceCityName = "choice_city_name";//选择城市名字
    public static String choiceCityId = "choice_city_id";//选择城市 Id
    public static String cityAlreadyChoice = "city_already_choice";//已经选择了城市
    //首次分享Pdf
    public static String firstSharePdf = "first_share_pdf";
    public static String firstInNotesBefore = "first_in_notes_before";
    public static String draftPaperFirstOpen = "draft_paper_first_open";
    //评测跳过
    public static String evaluateChoosePositionSkip = "evaluate_choose_position_skip_";
    //我的预创卷的科目
    public static String mySubjectName = "my_paper_subject_name";
    //我的预创卷的科目id
    public static String subjectIdKey = "mSubjectId";
    public static String permissionFirst = "permission_first";    //是否是第一次请求权限

    public static final String cameraInputTipsNeverShow =//不再显示拍照作答tips
            "camera_input_tips_never_show";
    //写作答主界面，是第一次打开
    public static String writeAnswerFirstOpen = "write_answer_sheet_activity_first_open";
    public static final String shenlunGreenHandGuideShown = //申论新手引导是否显示过
            "shenlun_input_answer_green_hand_guide_showed";
    public static final String hfjgGreenHandGuideShown = //新手引导是否显示过
            "hfjg_green_hand_guide_showed";
    //为主观题多题型点提交而弹提示按钮存储的标志位
    public static final String multipleUnansweredPrompt =
            "multiple_subjective_questions_unanswered_prompt";
    public static String homeNeedSkip = "home_need_skip";//home页面需要跳转页
    // subject chosen on the paper lists
    public static String selectedSubjectId = "selected_subject_id";
    /**
     * Forms a pair with selectedSubjectId; when renaming, keep both key strings in step so the id
     * and the name stay under matching keys.
     */
    public static String selectedSubjectName = "selected_subject_name";
}
