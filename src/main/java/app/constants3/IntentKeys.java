/*
 * Holds the string keys used to put and read extras in Intents and Bundles between screens, plus a
 * few small int values; sender and receiver must use the same constant. Fields in an interface are
 * implicitly public static final. These compile-time constants are copied into the classes that
 * use them, so changing a value also needs those callers recompiled.
 */
package app.constants3;

public interface IntentKeys {
    /**
     * These four ints are numeric values rather than extra keys.
     */
    int MINUS_ONE = -1;
    int ZERO = 0;
    int ONE=1;
    int TWO=2;
    /**
     * Short generic values such as "id", "from", "url" and "image" are shared by any code using
     * the same literal, so two extras with one of these names in the same Bundle overwrite each
     * other.
     */
    String ID = "id";
    String FROM_TAG = "from_tag";


    String SHOW_PART_ID = "show_part_id";

    String CORRECT_STATUS = "correct_status";
    String TEACHER_CORRECT = "teacher_correct";


    String USER_SCORE_APP_CALCULATED = "user_score_app_calculated";//app计算得分
    /**
     * Values mix snake_case and camelCase (for example "userPositionId", "showYPosition",
     * "mIndex"), and Bundle keys are case-sensitive, so a key typed by hand instead of taken from
     * here must match the string exactly.
     */
    String USER_POSITION_ID = "userPositionId";
    String DEPARTMENT_NAME = "departmentName";
    String OFFICE_ID = "officeId";
    String OFFICE_NAME = "officeName";



    String START_TIME = "start_time";
    String END_TIME = "end_time";
    String CONSUME_TIME = "consume_time";
    String CHANNEL_KEY = "channel_key";

    String BUNDLE = "bundle";
    String IS_MOCK_MODE = "is_mock_mode";

    String MY_BOOLEAN = "my_boolean";



    String IIP_PAPER_ID = "iip_paper_id";


    String MATERIAL_EXERCISE = "material_exercise";
    String QUESTIONS = "questions";
    String PARSE_QUESTION_LIST = "parse_question_list";
    /**
     * Holds the same string as PARSE_QUESTION_LIST, so both names address one extra and a value
     * put under either replaces the other.
     */
    String PARSE_QUESTION_LIST_2 = "parse_question_list";
    String QUESTION_IDS = "question_ids";
    String WORK_ID = "work_id";

    //跳转webview所需参数
    String TO_WEB_RUL = "to_web_rul";
    String TITLE_WEB = "title_web";



    String MOCK_PHOTO_ARGUMENTS = "mock_photo_arguments";
    String SHENLUN_PRACTICE_ARGUMENTS = "shenlun_practice_arguments";
    String BOOK_PRACTICE_ARGUMENTS = "book_practice_arguments";
    String PAPER_PRACTICE_ARGUMENTS = "paper_practice_arguments";
    String PAPER_FORCE_SUBMIT = "paper_force_submit";
    String PAPER_CAN_GROUP_BY_BLOCKS = "paper_can_group_by_blocks";
    String GROUP_ITEMS_DEVIDE_BY_PAPER_BLOCKS = "group_items_devide_by_paper_blocks";
    String IS_QUWEI_MOCK = "is_quwei_mock";
    String MOCK_ID = "mock_id";
    String MOCK_SUB_ID = "mock_sub_id";
    String MOCK_UNIT_ID = "mock_unit_id";
    String MOCK_JOIN_STATE = "mock_join_state";
    String MOCK_JOIN_NUM = "mock_join_num";
    String DURATION = "duration";
    String MOCK_SDK_ANALYSIS_EXPLAIN_LIST = "mock_sdk_analysis_explain_list";
    String REMAIN_TIME = "remain_time";
    String CROP_IMAGE_ARGUMENT = "crop_image_argument";
    String CROP_SOURCE = "crop_source";
    String CROP_DESTINATION = "crop_destination";
    String SSO_UPLOAD_ARGUMENT = "sso_upload_argument";
    String DOWNLOAD_URL = "download_url";
    String DOWNLOAD_NAME = "download_name";
    String DOWNLOAD_SIZE = "download_size";
    String WORK_REPLAY_ARGUMENT = "work_replay_argument";
    String BEGIN_POSITION = "begin_position";
    String CORRECT_PAPER_IDS = "correct_paper_ids";
    String CORRECT_EXAM_IDS = "correct_exam_ids";
    String CORRECT_MOCK_IDS = "correct_mock_ids";
    String IS_REPEAT = "is_repeat";
    String ESTIMATE_QUESTION = "estimate_question";
    String ESTIMATE_TITLE = "estimate_title";
    String FROM = "from";
    String RECORD_ID = "record_id";
    String RECORD_SUB_ID = "record_sub_id";
    /**
     * Distinct from EXAM_NAME ("examName"); a sender using one and a receiver using the other
     * would not see each other's value.
     */
    String EXAMIN_NAME = "examin_name";
    String SHENLUN_MATERIAL_CONTENT = "shenlun_material_content";
    String SHENLUN_EXERCISE = "shenlun_exercise";
    String ANSWER_AGAIN_SIGN = "answer_again_sign";
    String POSITION_ID = "position_id";
    String SHOW_Y_POSITION = "showYPosition";
    String SAVE_RECORD_REQ_STR = "save_record_req_str";
    String ATTRIBUTE = "attribute";
    String MOCK_SHENLUN_REPORT_RESPONSE = "mock_shenlun_report_response";
    String CHOOSE_QUESTION_ID = "choose_question_id";
    String QUESTION_ANALYSIS_ARG = "question_analysis_arg";
    String MOCK_REPORT_STRINGID = "mock_report_stringid";
    String QUESTION_COUNT = "question_count";
    String M_INDEX = "mIndex";
    String IS_MANUAL_CORRECT = "is_manual_correct";
    String PAGE_NAME = "page_name";
    String TAB_POSITION = "tab_position";
    String PAPER_IS_TASK = "paper_is_task";
    String EXAM_ID = "exam_id";
    String IS_EVALUATE = "is_evaluate";
    String WORK_CONFIG_BEAN = "work_config_bean";
    String UPLOAD_SSO_IMAGE_ARGUMENT = "upload_sso_image_argument";

    /**
     * The camelCase "examName" is a different key from EXAMIN_NAME's "examin_name".
     */
    String EXAM_NAME = "examName";
    /**
     * IS_TEACHER_CORRECT and TEACHER_CORRECT are separate keys with separate values, as are
     * CORRECT_STATUS and IS_ZUOYE_CORRECT_STATUS_FINISH.
     */
    String IS_TEACHER_CORRECT = "is_teacher_correct";
    String SHARE_URL = "shareUrl";
    String SHARE_TITLE = "shareTitle";
    String IS_POSITION = "isPosition";
    String VISIBLE_ITEM = "visible_item";

    String URL = "url";

    String SSO_UPLOAD_PHOTO = "sso_upload_photo";
    String PHOTO_TO_TEXT_RESULT = "photo_to_text_result";

    String MANUAL_CORRECT_PAY_SPU_ID = "manual_correct_pay_spu_id";
    String MANUAL_CORRECT_PAY_GOOD_ID = "manual_correct_pay_good_id";

    String YOU_KE_LEVEL1_NAV = "you_ke_level1_nav";

    String ORIGIN = "origin";
    String SHOW_X_POSITION = "showXPosition";
    String MANUAL_CORRECT_RECORD_ID = "manual_correct_record_id";
    String MANUAL_CORRECT_ID = "manual_correct_id";
    String MANUAL_CORRECT_SOLD_NUMBER = "manual_correct_sold_number";
    /**
     * NEED_HFJG and EXERCISE_NEED_HFJG are different strings, so a flag put under one is not read
     * through the other.
     */
    String NEED_HFJG = "need_hfjg";

    String MANUAL_CORRECT_IS_ONE_PAPER = "manual_correct_is_one_paper";
    String PAGER_TITLE = "pager_title";
    /**
     * The stored key is just "is_force", without the WORK_CONFIG prefix the constant's name
     * carries.
     */
    String WORK_CONFIG_IS_FORCE = "is_force";

    String QUESTION_ANALYSIS = "question_analysis";
    /**
     * POSITION, POSITION_ID and IS_POSITION are three distinct keys ("position", "position_id",
     * "isPosition").
     */
    String POSITION = "position";
    String ANALYSIS_EDIT_NOTE = "analysis_edit_note";
    String SHENLUN_NOTESBEFORE_ARG = "shenlun_notesbefore_arg";
    String SUBJECTIVE_QUESTIONS_RECORD_STR = "subjective_questions_record_str";
    String EVALUATE_EXAM_CARD_TOTAL_REPORT = "evaluate_exam_card_total_report";
    /**
     * SUBJECT_SAVE_RECORD_REQ_STR, SAVE_RECORD_REQ_STR and SUBJECTIVE_QUESTIONS_RECORD_STR are
     * separate extras, not aliases.
     */
    String SUBJECT_SAVE_RECORD_REQ_STR = "subject_save_record_req_str";
    String SUBJECT_NAME = "subject_name";

    String MANUAL_CORRECT_ENABLE_TYPE = "manual_correct_enable_type";

    String PRACTICE_TYPE="practice_type";//练习类型
    String IS_SAME_POSITION = "is_same_position";
    String REDO_PAPER_ENABLE = "redo_paper_enable";
    String SUBJECT_INDICATOR_BEAN = "subject_indicator_bean";
    String SUBMIT_TIME = "submit_time";
    String SUBMIT_TIME_TEACHER_SET = "submit_time_teacher_set";
    String PAPER_QUESTIONS_TYPE = "paper_questions_type";
    String EXAM_ALL_TYPE = "exam_all_type";
    String ZXING_CORP_TYPE = "zxing_corp_type";
    String MOCK_SUBJECT_ID = "mock_subject_id";
    String IS_ZUOYE_CORRECT_STATUS_FINISH = "is_zuoye_correct_status_finish";
    String EXAM_TAB_ID = "exam_tab_id";
    String EXAM_TAB_NAME = "exam_tab_name";
    String PAPER_ID = "paper_id";
    String PICTURE_ANSWER = "picture_answer";
    String PIC_INFOS = "pic_infos";
    String QUESTION_MESSAGE = "question_message";

    String ACCESSORIES_FILE = "accessories_file";

    String DATA_REPORT_FLAG="data_report_flag";
    String DATA_REPORT_ACTIVITY = "data_report_activity";
    String IMAGE= "image";

    String ADDRESS_ID = "address_id";
    String ADDRESS_TAG = "address_tag";
    String ADDRESS_SIZE = "address_size";

    String FROM_MOCK_INDEX = "from_mock_index";

    String SUBJECTIVE = "subjective";
    String NUMBER="number";
    String ANSWER_CARD_TITLE="answer_card_title";
    String ORIGIN_ID="origin_id";
    String EXAMINE_PAPER_ID="examine_paper_id";
    /**
     * FROM_WHERE, FROM, FROM_TAG and ORIGIN each map to their own string, so all four can sit in
     * one Bundle without overwriting one another.
     */
    String FROM_WHERE="from_where";
    String EXAMINE_ID="examine_id";
    String EXERCISE_ID="exercise_id";
    String PAPER_NAME="paper_name";
    /**
     * Same string as DATA_REPORT_FLAG, so the two constants are interchangeable in any Bundle.
     */
    String DATA_REPORT_FLAG_2="data_report_flag";
    String MYPAPER_EXERCISE_DETIAL = "mypaper_exercise_detial";

    String EXERCISE_NEED_HFJG = "exercise_need_hfjg";
    String EXERCISE_MULTI_MATERIAL= "exercise_multi_material";
    String EXERCISE_MULTI_MATERIAL_DATA= "exercise_multi_material_data";
    String EXERCISE_SCORE_REPORT_ARG = "exercise_score_report_arg";
    String EXERCISE_MULTI_MATERIAL_REFFERED= "exercise_multi_material_reffered";
    String MOCK_ANALYSIS_BEAN= "mock_analysis_bean";

    String COMMENT_NAME = "comment_name";
    String COMMENT_ARGUMENTS = "comment_arguments";
}
