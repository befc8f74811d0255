/*
 * Holds one past mock-contest paper as a single object with two roles: Gson fills it from JSON,
 * with @SerializedName mapping keys such as is_make_up and num onto fields, and ObjectBox stores
 * it as a local entity keyed by primaryKey. Values move only through plain getters and setters,
 * with no checks or derived state, so whatever the JSON or a caller supplies is kept as is. Reads
 * and writes in the store go through HistoryExamCursor and the HistoryExam_ property table, which
 * call these getters and setPrimaryKey.
 */
package com.dalrotia.tikulib.beans.mockExam;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

import io.objectbox.annotation.Id;

/**
 * 模考大赛历史试卷实体
 */
@Entity
public class HistoryExam implements Serializable{
    /**
     * Null or 0 marks an object not yet stored. When the cursor's put runs, the id the store
     * assigns is written back through setPrimaryKey, so putting the same object again updates that
     * record instead of adding a new one.
     */
    @Id
    private Long primaryKey;
    /**
     * These are the values expected in needMakeUp, but the field is a plain int, so any other
     * number that arrives from JSON is kept unchanged.
     */
    public static final int NOT_NEED_MAKE_UP = 0;
    public static final int NEED_MAKE_UP = 1;
    @SerializedName("is_make_up")
    private int needMakeUp; //是否需要补考
    @SerializedName("num")
    private long totalPeople;//总人数
    @SerializedName("title")
    private String title;//标题
    /**
     * Score and rank are Strings, so they are stored and shown exactly as received, and any
     * numeric comparison needs parsing first.
     */
    @SerializedName("score")
    private String score;//分数
    @SerializedName("stage")
    private int stage;//阶段
    private String rank;//排名
    @SerializedName("mock_id")
    private int mockId;//模考科目id
    @SerializedName("mock_paper_id")
    private int mockPaperId;//模考试卷id
    @SerializedName("paper_id")
    private int paperId;//试卷id
    @SerializedName("mock_desc")
    private String desc; //模考科目描述
    @SerializedName("end")
    private long end; //结束时间
    @SerializedName("begin")
    private long begin; //开始时间
    @SerializedName("record_id")
    private String record_id;//记录ID
    private String cdn_download_url; //试卷下载路径
    private int viewType; //类型
    private String pdf_size;
    private String mock_explain_url; //试卷解析
    private String difficulty; //难度
    private int progress;//做题进度
    private long time_interval;//时间
    private int is_done;//是否做题完毕
    private int position; //位置
    private int mock_type;
    private int is_statis;
    private int mock_category;//模考考试类型

    /**
     * Leaves every numeric field at 0 and every String and primaryKey at null until a setter or
     * deserialization fills them.
     */
    public HistoryExam(){

    }

    public long getBegin() {
        return this.begin;
    }

    public String getCdn_download_url() {
        return this.cdn_download_url;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDifficulty() {
        return this.difficulty;
    }

    public long getEnd() {
        return this.end;
    }

    public int getIs_done() {
        return this.is_done;
    }

    public int getIs_statis() {
        return this.is_statis;
    }

    public int getMockId() {
        return this.mockId;
    }

    public int getMockPaperId() {
        return this.mockPaperId;
    }

    public int getMock_category() {
        return this.mock_category;
    }

    public String getMock_explain_url() {
        return this.mock_explain_url;
    }

    public int getMock_type() {
        return this.mock_type;
    }

    public int getNeedMakeUp() {
        return this.needMakeUp;
    }

    public int getPaperId() {
        return this.paperId;
    }

    public String getPdf_size() {
        return this.pdf_size;
    }

    public int getPosition() {
        return this.position;
    }

    public Long getPrimaryKey() {
        return this.primaryKey;
    }

    public int getProgress() {
        return this.progress;
    }

    public String getRank() {
        return this.rank;
    }

    public String getRecord_id() {
        return this.record_id;
    }

    public String getScore() {
        return this.score;
    }

    public int getStage() {
        return this.stage;
    }

    public long getTime_interval() {
        return this.time_interval;
    }

    public String getTitle() {
        return this.title;
    }

    public long getTotalPeople() {
        return this.totalPeople;
    }

    public int getViewType() {
        return this.viewType;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public void setCdn_download_url(String cdn_download_url) {
        this.cdn_download_url = cdn_download_url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setIs_done(int is_done) {
        this.is_done = is_done;
    }

    public void setIs_statis(int is_statis) {
        this.is_statis = is_statis;
    }

    public void setMockId(int mockId) {
        this.mockId = mockId;
    }

    public void setMockPaperId(int mockPaperId) {
        this.mockPaperId = mockPaperId;
    }

    public void setMock_category(int mock_category) {
        this.mock_category = mock_category;
    }

    public void setMock_explain_url(String mock_explain_url) {
        this.mock_explain_url = mock_explain_url;
    }

    public void setMock_type(int mock_type) {
        this.mock_type = mock_type;
    }

    public void setNeedMakeUp(int needMakeUp) {
        this.needMakeUp = needMakeUp;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setPdf_size(String pdf_size) {
        this.pdf_size = pdf_size;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The cursor's put calls this with the assigned id. Setting an existing id by hand makes the
     * next put overwrite that stored record.
     */
    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setTime_interval(long time_interval) {
        this.time_interval = time_interval;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPeople(long totalPeople) {
        this.totalPeople = totalPeople;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
