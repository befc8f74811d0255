/*
 * Defines seventeen string constants whose values are the lower-case forms of their names. Sixteen
 * of them are prefixed BTN_, and one is PAGE_START.
 */
package app.tracking;

import org.jetbrains.annotations.NotNull;

/**
 * Every field is a compile-time constant, so callers get the string inlined into their own class
 * files, and changing a value means recompiling those callers.
 */
public final class TrackingKeys {
    @NotNull
    public static final String BTN_COURSEDETAIL_ONLINE_SERVICE = "btn_coursedetail_online_service";
    @NotNull
    public static final String BTN_COMMENT = "btn_comment";
    @NotNull
    public static final String PAGE_START = "page_start";
    @NotNull
    public static final String BTN_COURSEDETAIL_SERVICE = "btn_coursedetail_service";
    @NotNull
    public static final String BTN_COMMENT_LIKE = "btn_comment_like";
    @NotNull
    public static final String BTN_LIKE = "btn_like";
    @NotNull
    public static final String BTN_FOLLOW = "btn_follow";
    @NotNull
    public static final String BTN_COLLECT = "btn_collect";
    @NotNull
    public static final String BTN_ZHUIKE = "btn_zhuike";
    @NotNull
    public static final String BTN_SEARCH = "btn_search";
    @NotNull
    public static final String BTN_EXAM = "btn_exam";
    @NotNull
    public static final String BTN_STUDY_DETAIL_LIVE = "btn_study_detail_live";
    @NotNull
    public static final String BTN_SUBMIT_ANSWER = "btn_submit_answer";
    @NotNull
    public static final String BTN_ERROR_ANALYZE = "btn_error_analyze";
    @NotNull
    public static final String BTN_ALL_ANALYZE = "btn_all_analyze";
    @NotNull
    public static final String BTN_RE_EXERCISE = "btn_re_exercise";
    @NotNull
    public static final String BTN_CHAPTER_DETAIL = "btn_chapter_detail";
}
