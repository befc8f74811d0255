/*
 * Describes one row of a past-exam paper list: fields between the start and end markers hold
 * values returned by an interface, and the rest hold display and local state. It is Serializable
 * with a fixed serialVersionUID, so instances can be written out and read back while the class
 * stays compatible. Two public fields, itemType and isShowAd, are read and written directly, while
 * everything else goes through getters and setters that store values unchecked.
 */
package com.dalrotia.practice.bean.oldexambean;

import java.io.Serializable;

/**
 * 历年真题列表
 */

public class OldExamListItemBean implements Serializable {

    /**
     * A fixed UID keeps earlier serialized instances readable after compatible edits; changing it
     * makes reading that older data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7535146985848479038L;
    /**
     * id is a boxed Long, so it stays null rather than 0 until setId runs, and unboxing it before
     * then throws NullPointerException.
     */
    private Long id;
    /**
     * itemType is public with no accessors; besides direct field access, only the one-argument
     * constructor sets it.
     */
    public int itemType = 0;//显示项目的类别
    /**
     * isShowAd starts true for every new instance and, like itemType, is changed only through the
     * field itself.
     */
    public boolean isShowAd = true;
    /**
     * Exposed as isExpend() and setExpend(), so the bean property name is expend.
     */
    private boolean isExpend = false;

    private String record_sub_id;
    private int examType;
/*****************************************接口返回字段 start*****************************************/
    private int paper_id;
    private String name;
    private String difficulty;
    /**
     * score and difficulty are kept as text while counts such as done_times are ints, so nothing
     * here does arithmetic on a score.
     */
    private String score;
    private String record_id;
    private int done_times;
    //最后答到的题目id
    private int last_question_id;
    //答题进度
    private int progress;
    /**
     * is_shenlun and is_vip are Strings rather than booleans, so callers compare text to read
     * them.
     */
    private String is_shenlun;
    private int paper_pattern;
    private String is_vip;
    //是否显示查看解析
    private int is_show_finish;
    //是否显示查看报告
    private int show_status;
    //是否开启下载功能
    private int download_enable;
    private int answer_enable;
    private String download_url;
    /**
     * pdf_size is text, not a number, so it is shown or parsed by callers as needed.
     */
    private String pdf_size;
    /**
     * viewType comes from the interface while viewTypeLocal below is separate; nothing here keeps
     * the two in step, so each is set on its own.
     */
    private int viewType;
    private String mockSubjectId;
    /**
     * mockId is an int while mockSubjectId above is a String.
     */
    private int mockId;
    private int mock_type;
/*****************************************接口返回字段 end*****************************************/

    private int position;

    private String app_name;
    private String content;
    /**
     * Exposed as isMyManualPdf() and setMyManualPdf(), so the bean property name is myManualPdf.
     */
    private boolean isMyManualPdf;

    private int viewTypeLocal;
    /**
     * deleteOrAdd is a plain int; the class defines no values for it.
     */
    private int deleteOrAdd;

    /**
     * Leaves itemType at 0, isShowAd true, isExpend false and id null.
     */
    public OldExamListItemBean() {
    }

    /**
     * Sets only itemType; every other field keeps its declared default.
     */
    public OldExamListItemBean(int itemType) {
        this.itemType = itemType;
    }

    public int getAnswer_enable() {
        return answer_enable;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getContent() {
        return content;
    }

    public int getDeleteOrAdd() {
        return deleteOrAdd;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getDone_times() {
        return done_times;
    }

    public int getDownload_enable() {
        return download_enable;
    }

    public String getDownload_url() {
        return download_url;
    }

    public int getExamType() {
        return examType;
    }

    public Long getId() {
        return id;
    }

    public String getIs_shenlun() {
        return is_shenlun;
    }

    public int getIs_show_finish() {
        return is_show_finish;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public int getLast_question_id() {
        return last_question_id;
    }

    public int getMockId() {
        return mockId;
    }

    public String getMockSubjectId() {
        return mockSubjectId;
    }

    public int getMock_type() {
        return mock_type;
    }

    public String getName() {
        return name;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public int getPaper_pattern() {
        return paper_pattern;
    }

    public String getPdf_size() {
        return pdf_size;
    }

    public int getPosition() {
        return position;
    }

    public int getProgress() {
        return progress;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getRecord_sub_id() {
        return record_sub_id;
    }

    public String getScore() {
        return score;
    }

    public int getShow_status() {
        return show_status;
    }

    public int getViewType() {
        return viewType;
    }

    public int getViewTypeLocal() {
        return viewTypeLocal;
    }

    public boolean isExpend() {
        return isExpend;
    }

    public boolean isMyManualPdf() {
        return isMyManualPdf;
    }

    public void setAnswer_enable(int answer_enable) {
        this.answer_enable = answer_enable;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeleteOrAdd(int deleteOrAdd) {
        this.deleteOrAdd = deleteOrAdd;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setDone_times(int done_times) {
        this.done_times = done_times;
    }

    public void setDownload_enable(int download_enable) {
        this.download_enable = download_enable;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public void setExpend(boolean expend) {
        isExpend = expend;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_shenlun(String is_shenlun) {
        this.is_shenlun = is_shenlun;
    }

    public void setIs_show_finish(int is_show_finish) {
        this.is_show_finish = is_show_finish;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setLast_question_id(int last_question_id) {
        this.last_question_id = last_question_id;
    }

    public void setMockId(int mockId) {
        this.mockId = mockId;
    }

    public void setMockSubjectId(String mockSubjectId) {
        this.mockSubjectId = mockSubjectId;
    }

    public void setMock_type(int mock_type) {
        this.mock_type = mock_type;
    }

    public void setMyManualPdf(boolean myManualPdf) {
        isMyManualPdf = myManualPdf;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_pattern(int paper_pattern) {
        this.paper_pattern = paper_pattern;
    }

    public void setPdf_size(String pdf_size) {
        this.pdf_size = pdf_size;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setRecord_sub_id(String record_sub_id) {
        this.record_sub_id = record_sub_id;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setViewTypeLocal(int viewTypeLocal) {
        this.viewTypeLocal = viewTypeLocal;
    }
}
