/*
 * Stores one mock-exam report as an ObjectBox entity that also supports Java serialization.
 * MockBeanCursor writes and reads its fields through the generated metadata, with the primary key
 * in id and the score field stored under a different column name. compareTo orders reports by
 * stage, so sorting a list arranges them from lowest to highest stage.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import androidx.annotation.NonNull;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

/**
 * Description：模拟考报告模型
 */
@Entity
public class MockBean implements Serializable, Comparable<MockBean> {
    /**
     * Keeping this value fixed lets instances serialised earlier still deserialise after
     * compatible changes to the class.
     */
    private static final long serialVersionUID = -8555489930219088978L;
    /**
     * A null id marks an object not yet stored, and the store fills it in on the first put.
     */
    @Id
    private Long id;

    private int stage;
    private int status;
    private String title;
    /**
     * The Java field is score but the database column is user_score, so stored data and name-based
     * lookups use user_score.
     */
    @NameInDb("user_score")
    private String score;
    private String recordId;
    private String commonsense_score;
    private String dataanalysis_score;
    private String difficulty;
    private String lalognosis_score;
    private String logic_score;
    private String mock_subject_id;
    private String numrelation_score;
    private String defeat;
    private String frequency;
    private String notice;
    private int origin;
    /**
     * begin, end and duration are independent longs, and no relation between them is enforced
     * here.
     */
    private long begin;
    private long end;
    private long duration;
    private int below_num;
    private int mock_id;
    private int mock_use_id;
    private int num;
    private int paper_id;

    /**
     * Returns the difference of stages: stage 2 against stage 5 gives -3, so this report sorts
     * first. Equal stages give 0, so no other field breaks the tie.
     */
    @Override
    public int compareTo(@NonNull MockBean mockBean) {
        return this.getStage() - mockBean.getStage();
    }

    public long getBegin() {
        return begin;
    }

    public int getBelow_num() {
        return below_num;
    }

    public String getCommonsense_score() {
        return commonsense_score;
    }

    public String getDataanalysis_score() {
        return dataanalysis_score;
    }

    public String getDefeat() {
        return defeat;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public long getDuration() {
        return duration;
    }

    public long getEnd() {
        return end;
    }

    public String getFrequency() {
        return frequency;
    }

    /**
     * Returns the boxed id, which is null until the object has been put.
     */
    public Long getId() {
        return this.id;
    }

    public String getLalognosis_score() {
        return lalognosis_score;
    }

    public String getLogic_score() {
        return logic_score;
    }

    public int getMock_id() {
        return mock_id;
    }

    public String getMock_subject_id() {
        return mock_subject_id;
    }

    public int getMock_use_id() {
        return mock_use_id;
    }

    public String getNotice() {
        return notice;
    }

    public int getNum() {
        return num;
    }

    public String getNumrelation_score() {
        return numrelation_score;
    }

    public int getOrigin() {
        return origin;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getScore() {
        return score;
    }

    public int getStage() {
        return stage;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public void setBelow_num(int below_num) {
        this.below_num = below_num;
    }

    public void setCommonsense_score(String commonsense_score) {
        this.commonsense_score = commonsense_score;
    }

    public void setDataanalysis_score(String dataanalysis_score) {
        this.dataanalysis_score = dataanalysis_score;
    }

    public void setDefeat(String defeat) {
        this.defeat = defeat;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * The cursor calls this after each put with the assigned ID; setting it by hand makes the next
     * put target that ID.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setLalognosis_score(String lalognosis_score) {
        this.lalognosis_score = lalognosis_score;
    }

    public void setLogic_score(String logic_score) {
        this.logic_score = logic_score;
    }

    public void setMock_id(int mock_id) {
        this.mock_id = mock_id;
    }

    public void setMock_subject_id(String mock_subject_id) {
        this.mock_subject_id = mock_subject_id;
    }

    public void setMock_use_id(int mock_use_id) {
        this.mock_use_id = mock_use_id;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setNumrelation_score(String numrelation_score) {
        this.numrelation_score = numrelation_score;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Changing stage does not reorder a list that is already sorted; the list must be sorted again
     * for the change to take effect.
     */
    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
