/*
 * Bundles the parameters for question analysis: flags about the paper's kind and correction state;
 * ids for paper, mock, record, work and goods; download details; the part and position where
 * viewing starts; and a list of wrong-question items. It has no logic: every member is a plain
 * getter or setter, and unset fields stay false, 0 or null. Being Serializable, the whole object
 * can be written to a stream as long as its lists hold serializable elements.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialization covers enabled_type and items too, so their runtime list classes and
 * ScoreReportWrongItem must be serializable for writing to succeed.
 */
public class QuestionAnalysisArgument implements Serializable{
    /**
     * The boolean fields keep an is prefix, so their setters drop it (setQuweiMock,
     * setManualCorrectMock) while the getters read isQuweiMock(), isManualCorrectMock() and so on.
     */
    private boolean isQuweiMock;
    private boolean isManualCorrectMock;
    private boolean isManualCorrectOnePaper;
    private boolean isZuoyeCorrectStatusFinish;
    private boolean isEvaluate;
    /**
     * Unlike its neighbours, this flag has no is prefix, yet its getter is still isPaperCorrect().
     */
    private boolean paperCorrect;

    /**
     * A plain int with no range check, so any value passes through setCorrectStatus unchanged.
     */
    private int correctStatus;
    /**
     * Held as an int here, while PdfLocalIsjoin keeps mock_id as a String, so values moving
     * between them need conversion.
     */
    private int mock_id;
    private int sold_num;
    private int paper_release;
    private int questionCount;
    private String paperId;
    private String jsonUrl;
    private String nativeExamId;
    private String pay_goods_spu_id;
    private String pay_good_id;//商品id
    private String download_name;
    private String download_size;
    private String download_url;
    private String originId;
    /**
     * A String id kept apart from the isManualCorrectMock and isManualCorrectOnePaper flags;
     * nothing in this class keeps them consistent.
     */
    private String manual_correct_id;
    /**
     * setEnabled_type stores the list reference as given; the field is null until that setter is
     * called.
     */
    private List<String> enabled_type;
    /**
     * This field and beginPosition both default to 0 when never set.
     */
    private int showPartId;  //解析显示哪一部分细分到具体是part几
    private int beginPosition; //从那一题开始看解析

    private int origin;

    private String mock_unit_id;
    private String workId;
    private String recordSubId;
    private String recordId;
    private long submit_time;   //试卷提交时间
    /**
     * Declared as ArrayList rather than List, so setItems accepts only ArrayList instances, and
     * getItems returns the same reference that was set.
     */
    private ArrayList<ScoreReportWrongItem> items;

    /**
     * Most setters come first and most getters later, so a field's getter and setter are often not
     * next to each other; jsonUrl's getter, for example, is near the end of the class.
     */
    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public void setNativeExamId(String nativeExamId) {
        this.nativeExamId = nativeExamId;
    }

    public void setManualCorrectMock(boolean manualCorrectMock) {
        isManualCorrectMock = manualCorrectMock;
    }

    public void setManualCorrectOnePaper(boolean manualCorrectOnePaper) {
        isManualCorrectOnePaper = manualCorrectOnePaper;
    }

    public void setCorrectStatus(int correctStatus) {
        this.correctStatus = correctStatus;
    }

    public void setMock_id(int mock_id) {
        this.mock_id = mock_id;
    }

    public void setPay_goods_spu_id(String pay_goods_spu_id) {
        this.pay_goods_spu_id = pay_goods_spu_id;
    }

    public void setPay_good_id(String pay_good_id) {
        this.pay_good_id = pay_good_id;
    }

    public void setMock_unit_id(String mock_unit_id) {
        this.mock_unit_id = mock_unit_id;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setPaperCorrect(boolean paperCorrect) {
        this.paperCorrect = paperCorrect;
    }

    public void setRecordSubId(String recordSubId) {
        this.recordSubId = recordSubId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSubmit_time(long submit_time) {
        this.submit_time = submit_time;
    }

    public void setShowPartId(int showPartId) {
        this.showPartId = showPartId;
    }

    public void setBeginPosition(int beginPosition) {
        this.beginPosition = beginPosition;
    }

    public void setItems(ArrayList<ScoreReportWrongItem> items) {
        this.items = items;
    }

    public int getSold_num() {
        return sold_num;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }

    public int getPaper_release() {
        return paper_release;
    }

    public void setPaper_release(int paper_release) {
        this.paper_release = paper_release;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public String getDownload_name() {
        return download_name;
    }

    public void setDownload_name(String download_name) {
        this.download_name = download_name;
    }

    public String getDownload_size() {
        return download_size;
    }

    public void setDownload_size(String download_size) {
        this.download_size = download_size;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public int getBeginPosition() {
        return beginPosition;
    }

    public ArrayList<ScoreReportWrongItem> getItems() {
        return items;
    }

    public int getCorrectStatus() {
        return correctStatus;
    }

    public int getShowPartId() {
        return showPartId;
    }

    public String getPaperId(){
        return paperId;
    }

    public String getNativeExamId() {
        return nativeExamId;
    }

    public String getPay_goods_spu_id() {
        return pay_goods_spu_id;
    }

    public boolean isEvaluate() {
        return isEvaluate;
    }

    public void setEvaluate(boolean evaluate) {
        isEvaluate = evaluate;
    }

    public List<String> getEnabled_type() {
        return enabled_type;
    }

    public void setEnabled_type(List<String> enabled_type) {
        this.enabled_type = enabled_type;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getManual_correct_id() {
        return manual_correct_id;
    }

    public void setManual_correct_id(String manual_correct_id) {
        this.manual_correct_id = manual_correct_id;
    }

    public int getMock_id() {
        return mock_id;
    }

    public String getMock_unit_id() {
        return mock_unit_id;
    }

    public String getPay_good_id() {
        return pay_good_id;
    }

    public String getWorkId() {
        return workId;
    }

    public String getOriginId() {
        return originId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public boolean isPaperCorrect() {
        return paperCorrect;
    }

    public String getRecordSubId() {
        return recordSubId;
    }

    public String getRecordId() {
        return recordId;
    }

    public long getSubmit_time() {
        return submit_time;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public boolean isManualCorrectMock() {
        return isManualCorrectMock;
    }

    public boolean isManualCorrectOnePaper() {
        return isManualCorrectOnePaper;
    }

    /**
     * Reads the flag set by setZuoyeCorrectStatusFinish. It is separate from correctStatus, so
     * setting one does not update the other.
     */
    public boolean isZuoyeCorrectStatusFinish() {
        return isZuoyeCorrectStatusFinish;
    }

    public void setZuoyeCorrectStatusFinish(boolean zuoyeCorrectStatusFinish) {
        isZuoyeCorrectStatusFinish = zuoyeCorrectStatusFinish;
    }

    public boolean isQuweiMock() {
        return isQuweiMock;
    }

    public void setQuweiMock(boolean quweiMock) {
        isQuweiMock = quweiMock;
    }
}
