/*
 * Bundles what an exercise share shows: a title, a correctness string, a days value held as text,
 * the sharer's name, and one nested ExerciseQrcodeModel. Both constructors and all setters store
 * references as given, so the nested model is shared, not copied, and edits made through
 * getQr_code_list() show up in this object.
 */
package com.dalrotia.practice.bean.share;

public class ExerciseShareModel {

    private String share_title;
    private String correct_str;
    /**
     * qr_code_list holds one ExerciseQrcodeModel rather than a collection and is null after the
     * no-argument constructor.
     */
    private ExerciseQrcodeModel qr_code_list;
    /**
     * do_exercise_days is a String, so counting or comparing days needs parsing by the caller.
     */
    private String do_exercise_days;
    private String share_user_name;

    public ExerciseShareModel() {
    }

    /**
     * Parameters follow field order; the four String arguments are positional, so misordered
     * title, correctness, days or name values still compile.
     */
    public ExerciseShareModel(String share_title, String correct_str, ExerciseQrcodeModel qr_code_list, String do_exercise_days, String share_user_name) {
        this.share_title = share_title;
        this.correct_str = correct_str;
        this.qr_code_list = qr_code_list;
        this.do_exercise_days = do_exercise_days;
        this.share_user_name = share_user_name;
    }

    public String getCorrect_str() {
        return correct_str;
    }

    public String getDo_exercise_days() {
        return do_exercise_days;
    }

    public ExerciseQrcodeModel getQr_code_list() {
        return qr_code_list;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_user_name() {
        return share_user_name;
    }

    public void setCorrect_str(String correct_str) {
        this.correct_str = correct_str;
    }

    public void setDo_exercise_days(String do_exercise_days) {
        this.do_exercise_days = do_exercise_days;
    }

    public void setQr_code_list(ExerciseQrcodeModel qr_code_list) {
        this.qr_code_list = qr_code_list;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_user_name(String share_user_name) {
        this.share_user_name = share_user_name;
    }
}
