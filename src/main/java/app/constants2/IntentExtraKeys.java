/*
 * Declares shared string keys, mostly snake_case names, as constants of an interface, plus a few
 * int codes kept alongside them. A class can implement the interface or refer to each name through
 * the type, so the code that stores a value and the code that reads it back use one spelling. If a
 * reader uses a different literal from the writer, Android's extra getters return null or the
 * caller's default instead of failing.
 */
package app.constants2;

public interface IntentExtraKeys {

    String POSITION_ID = "position_id";
    String SHARE_LOGO="shareLogo";
    String SHARE_CONTENT="shareContent";
    String SHARE_URL="shareUrl";
    String SHARE_DOWNLOAD_PATH = "shareDownloadPath";
    String VISIBLE_ITEM = "visible_item";
    /**
     * The value is mIndex, which does not follow the snake_case style of most keys here, so any
     * raw literal must match it exactly.
     */
    String INDEX = "mIndex";
    String SEARCH_RESULTS = "search_results";
    String USER_POSITION_ID = "userPositionId";
    String COURSE_ID = "courseId";
    String ATTRIBUTE = "attribute";
    /**
     * The stored key is exam_type, not a spelling of the constant's name, so anything matching the
     * raw string must use exam_type.
     */
    String FROM_WHICH_TAB = "exam_type";
    String FROM_MOCK_TEST = "mock_test";
    String FROM_CITY_OUT = "city_out";
    String FROM_CITY_PICKER_ACTIVITY = "city_picker";

    String OFFICE_ID = "officeId";

    String MYPAPER_EXERCISE_DETIAL = "mypaper_exercise_detial";
    String MYPAPER_EXERCISE_VIEWPAPER_DETIAL = "mypaper_exercise_viewpaper_detial";
    String PRACTICE_ID = "practice_Id";
    String PRACTICE_TYPE = "practice_type";
    String NOTIFICAGTION = "notification";
    String MOCK_ID = "mock_id";
    String MOCK_NORMAL_OR_AFTER = "mock_noraml_or_after";
    String HISTORY_MOCK_EXAM = "history_mock_exam";
    String HISTORY_MOCK_EXAM_TYPE = "history_mock_exam_type";
    String QUESTIONS = "questions";
    /**
     * An int code rather than a key string, with the value -1; its meaning comes from the code
     * that compares against it.
     */
    int CODE_1 = -1;
    String EVALUATE_HISTORY = "evaluate_history";
    String EVALUATE_EXAM_CARD_TOTAL_REPORT = "evaluate_exam_card_total_report";
    String IS_EVALUATE = "is_evaluate";
    String ESTIMATE_TITLE = "estimate_title";
    String EVALUATE_LIST = "evaluate_list";
    String ESTIMATE_QUESTION = "estimate_question";
    String PAGER_TITLE = "pager_title";

    String EXAM_ID = "exam_id";
    String ID = "id";

    String LEARN_PACKAGE_HAS_DETAIL = "learn_package_has_detail";
    String LEARN_PACKAGE_DETAIL_CATALOG = "learn_package_detail_catalog";

    String VIDEO_DOWNLOAD_URL = "video_download_url";
    String VIDEO_ID = "video_id";
    String VIDEO_NAME = "video_name";
    String VIDEO_PACK_NAME = "video_pack_name";
    String REGISTER="register";
    String VCTIVATION_PHONE_TAG="vctivation_phone_tag";
    String CHECK_PHONENUMBER_SEND_VERIFYCODE_TAG="check_phoneNumber_send_verifyCode_tag";
    /**
     * Unlike the other keys, this value is Chinese text rather than an ASCII identifier, and a
     * reader must match the same characters exactly.
     */
    String FORGET_PASSWORD_TAG="忘记密码";
    String PHONENUMBER="phone_number";
    String SETTING_NEW_PHONE_TAG="setting_new_phone_tag";
    String BUNDLE="bundle";
    String JOB_CODE="jobCode";
    String OFFICE_NAME="officeName";
    String DEPARTMENT_NAME="departmentName";
    String NUMBER="number";
    String SKIP_FROM_TYPE = "skip_from_type";
    String MOCK_PAPER_ID = "mock_paper_id";
    String EXAMINE_PAPER_ID = "examine_paper_id";

    String EXAM_NAME ="examName";
    String FROM_ACTIVITY="from_activity";
    String IS_QUWEI_MOCK = "is_quwei_mock";


    String NWN_COMPONENT = "nwn_component";

    /**
     * The constant name is lower-case, unlike its neighbours, but the value is spelled the same as
     * the name.
     */
    String nwn_score_report = "nwn_score_report";
    String PAPER_REPRORT_RESPONSE = "paper_report_response";
    String GET_PUSHTOKEN = "getPushToken";
    /**
     * HAS_JOB_INFO, NO_JOB_INFO and NO_SELECT_JOB_INFO are int states 2, 0 and 1, not keys;
     * because the three values differ, a stored code matches exactly one of them.
     */
    int HAS_JOB_INFO = 2;
    int NO_JOB_INFO =0;
    //没有选择职位信息
    int NO_SELECT_JOB_INFO = 1;

    /**
     * ORIGIN_ID, ORIGIN, CONSUME_TIME and DURATION are separate keys, so each value put under them
     * is read back on its own.
     */
    String ORIGIN_ID = "origin_id";
    String ORIGIN = "origin";
    String CONSUME_TIME = "consume_time";
    String DURATION = "duration";

    String PAPER_ID = "paper_id";
    String SUBJECT_NAME = "subject_name";
    String SUBTYPE_ID = "subtype_id";
    String EXERCISE_SUBTYPE_ID = "exercise_subtype_id";

    String MATERIAL_EXERCISE = "material_exercise";

    String QUESTION_ANALYSIS = "question_analysis";
    String BEGIN_POSITION = "begin_position";
    String ERROR_RECORD = "error_record";
    String EXER_RECODE_QUESTION = "exer_recode_question";
    String TOTAL_TIME = "total_time";
    String PARSE_QUESTION_LIST = "parse_question_list";
    String PARSE_QUESTION_LIST_CHILD = "parse_question_list";
    //题目的id
    String EXERCISE_ID = "exercise_id";
    String PIC_INFOS = "pic_infos";

    String DATA_REPORT_ACTIVITY = "data_report_activity";
    String DATA_REPORT_FLAG = "data_report_flag";
    String EXERCISE_ITEM_DETIAL = "exercise_item_detial";

    String ANSWER_CARD_TITLE = "answer_card_title";

    String REMAIN_TIME = "remain_time";

    String START_TIME = "start_time";
    String END_TIME = "end_time";

    String EXAMINE_ID = "examine_id";
    String QUESTION_IDS = "question_ids";

    String REDO_PAPER_ENABLE = "redo_paper_enable";

    String SAVE_RECORD_REQ_STR = "save_record_req_str";
    String IS_SAME_POSITION ="is_same_position";
    String SHOW_IMAGEID = "show_imageid";

    String EXERCISE_BOOK_SCORE_REPORT_ARGUMENT = "exercise_score_report_arg";

    String PACKAGE_ID = "package_id";

    String MY_PAPER_SKIP = "my_paper_skip";

    String FROM = "from";
    String FROM_HOME = "home_page";
    String FROM_WHERE = "from_where";


    String FROM_ME="me";
    String FROM_BEFORE_MAIN_PAGE ="before_main_page";
    String MY_BOOLEAN = "my_boolean";
    String POSITION= "position";
    String ORDER_ID = "order_id";
    String EXAMIN_NAME ="examin_name";
    String RECORD_ID ="record_id";
    String IS_POSITION ="isPosition";
    String PAPER_PRACTICE_ARGUMENTS = "paper_practice_arguments";
    String BOOK_PRACTICE_ARGUMENTS = "book_practice_arguments";
    String FROM_TAG = "from_tag";


    String LEARN_PACKAGE_NAME = "learn_package_name";
    String VIDEO_URL = "video_url";

    /**
     * The key keeps the spelling to_web_rul, so readers must use this constant or that exact
     * literal rather than a url spelling.
     */
    String TO_WEB_RUL = "to_web_rul";

    //剪切图片
    String CROP_SOURCE = "crop_source";
    /**
     * CROP_SOURCE and CROP_DESTINATION are two distinct keys, so the two values put under them
     * stay separate in the same Bundle.
     */
    String CROP_DESTINATION = "crop_destination";

}
