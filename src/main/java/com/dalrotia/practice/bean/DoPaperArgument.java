/*
 * Serializable argument set describing one exam paper session: download locations, timing,
 * mock-exam and record ids, print layout and the question-type value. It has no logic beyond
 * getters and setters, so every value is exactly what a caller stored. Nothing is validated or
 * derived, and fields such as the question count or the real time are never computed from others.
 * All fields start at Java defaults (0, false or null) except isForce, which starts at 2.
 */
package com.dalrotia.practice.bean;

import com.dalrotia.constant.PaperQuestionsType;

import java.io.Serializable;

public class DoPaperArgument implements Serializable {
    private int answer_enable;//是否带解析  0：不带  1：带解析
    private String app_name;//app名称
    private String blockId;//自测试卷的 block_id
    private String cdn_download_url;//CDN加速后的下载地址
    private String download_url;//试卷下载地址
    /**
     * No unit is given here, unlike realPaperTime, which holds seconds; check the producer before
     * mixing the two.
     */
    private int duration;//做题时长
    /**
     * Stored as int, like startTime; a long value such as a millisecond epoch timestamp would not
     * fit, so the caller must supply a value in int range.
     */
    private int endTime;//结束时间
    private String examine_id;//历年真题格式：Examine_id:URID
    private String examine_paper_id;
    private boolean form_zxing;//是否是扫码
    /**
     * The only long-typed duration; the other durations and times are int.
     */
    private long hfjgDuration;//混分结果时长
    /**
     * Defaults to 2 rather than 0, so an object built without setIsForce still reports 2 from
     * getIsForce().
     */
    private int isForce = 2;
    /**
     * mockId/mock_id and mockSubjectId/mock_subject_id are separate fields with separate
     * accessors; setting one leaves its twin untouched, so callers must read the one that was
     * written.
     */
    private String mockId;
    private String mockSubjectId;
    private String mockUnitId;
    private String mock_id;//模考id
    private String mock_subject_id;//模考科目id
    private String nativeExamId;
    private int orgin;
    private String paperId;//试卷id
    private String paperName;
    /**
     * Held as given; it is not recomputed from any question list here.
     */
    private int paperQuestionsTotalCount;
    /**
     * Null until setPaperQuestionsType is called.
     */
    private PaperQuestionsType paperQuestionsType;// 试卷类型
    private String paperTitle;
    /**
     * Stored as a raw int; nothing here restricts it to the two listed patterns.
     */
    private int paper_pattern;//试卷打印模式  1: 单打（一页一题）   2: 横打（一页两题）
    /**
     * A string, so the kb size must be parsed before any arithmetic.
     */
    private String pdf_size;//pdf 大小  单位：kb
    private int realPaperTime;//单位s
    private String record_id;
    private String record_sub_id;
    private int startTime;//开始时间
    private String workId;//workId ，自测的为0

    public int getAnswer_enable() {
        return answer_enable;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getCdn_download_url() {
        return cdn_download_url;
    }

    public String getDownload_url() {
        return download_url;
    }

    /**
     * Returns the stored value; 0 when it was never set.
     */
    public int getDuration() {
        return duration;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getExamine_id() {
        return examine_id;
    }

    public String getExamine_paper_id() {
        return examine_paper_id;
    }

    public long getHfjgDuration() {
        return hfjgDuration;
    }

    /**
     * Returns 2 unless setIsForce stored another value.
     */
    public int getIsForce() {
        return isForce;
    }

    public String getMockId() {
        return mockId;
    }

    public String getMockSubjectId() {
        return mockSubjectId;
    }

    public String getMockUnitId() {
        return mockUnitId;
    }

    public String getMock_id() {
        return mock_id;
    }

    public String getMock_subject_id() {
        return mock_subject_id;
    }

    public String getNativeExamId() {
        return nativeExamId;
    }

    public int getOrgin() {
        return orgin;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getPaperQuestionsTotalCount() {
        return paperQuestionsTotalCount;
    }

    public PaperQuestionsType getPaperQuestionsType() {
        return paperQuestionsType;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    public int getPaper_pattern() {
        return paper_pattern;
    }

    public String getPdf_size() {
        return pdf_size;
    }

    public int getRealPaperTime() {
        return realPaperTime;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getRecord_sub_id() {
        return record_sub_id;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getWorkId() {
        return workId;
    }

    /**
     * Reads form_zxing; the getter uses the is- prefix because the field is boolean.
     */
    public boolean isForm_zxing() {
        return form_zxing;
    }

    public void setAnswer_enable(int answer_enable) {
        this.answer_enable = answer_enable;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setCdn_download_url(String cdn_download_url) {
        this.cdn_download_url = cdn_download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setExamine_id(String examine_id) {
        this.examine_id = examine_id;
    }

    public void setExamine_paper_id(String examine_paper_id) {
        this.examine_paper_id = examine_paper_id;
    }

    public void setForm_zxing(boolean form_zxing) {
        this.form_zxing = form_zxing;
    }

    public void setHfjgDuration(long hfjgDuration) {
        this.hfjgDuration = hfjgDuration;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    /**
     * Writes only mockId; mock_id keeps its own value.
     */
    public void setMockId(String mockId) {
        this.mockId = mockId;
    }

    public void setMockSubjectId(String mockSubjectId) {
        this.mockSubjectId = mockSubjectId;
    }

    public void setMockUnitId(String mockUnitId) {
        this.mockUnitId = mockUnitId;
    }

    /**
     * Writes only mock_id; mockId is unaffected.
     */
    public void setMock_id(String mock_id) {
        this.mock_id = mock_id;
    }

    public void setMock_subject_id(String mock_subject_id) {
        this.mock_subject_id = mock_subject_id;
    }

    public void setNativeExamId(String nativeExamId) {
        this.nativeExamId = nativeExamId;
    }

    public void setOrgin(int orgin) {
        this.orgin = orgin;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPaperQuestionsTotalCount(int paperQuestionsTotalCount) {
        this.paperQuestionsTotalCount = paperQuestionsTotalCount;
    }

    /**
     * Accepts null, which puts the type back to its unset state.
     */
    public void setPaperQuestionsType(PaperQuestionsType paperQuestionsType) {
        this.paperQuestionsType = paperQuestionsType;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }

    public void setPaper_pattern(int paper_pattern) {
        this.paper_pattern = paper_pattern;
    }

    public void setPdf_size(String pdf_size) {
        this.pdf_size = pdf_size;
    }

    /**
     * Expects seconds, per the field's unit.
     */
    public void setRealPaperTime(int realPaperTime) {
        this.realPaperTime = realPaperTime;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setRecord_sub_id(String record_sub_id) {
        this.record_sub_id = record_sub_id;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Stores the id as given; nothing converts an absent id to "0".
     */
    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
