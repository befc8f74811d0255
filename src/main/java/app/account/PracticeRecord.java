/*
 * Holds the state of one practice session: user and session identity, where the learner is in a
 * paper, progress counters, and a map of saved answer records keyed by upload time. Callers
 * usually reach the shared instance through getInstance, fill it with the setters or by assigning
 * the public fields, and read it back later. addRecords and removeRecords keep recordMap in step
 * with batches of SaveRecordBean. Two getters have fallbacks: an empty session id comes back as an
 * empty string and an empty last answer as "0". Nothing here is synchronized.
 */
package app.account;

import android.text.TextUtils;

import com.dalrotia.practice.bean.SaveRecordBean;

import java.util.ArrayList;
import java.util.HashMap;

public class PracticeRecord {
    /**
     * The constructor is public, so new PracticeRecord() gives an independent record that shares
     * no state with the instance from getInstance().
     */
    public PracticeRecord() {
    }

    /**
     * The JVM initialises this holder class on the first getInstance call, so INSTANCE is created
     * once, and class initialisation makes that thread-safe without explicit locking.
     */
    public static class  PracticeRecordHolder {
        public static final PracticeRecord INSTANCE = new PracticeRecord();
        public static PracticeRecord getInstance(){
            return INSTANCE ;
        }
    }
    public static PracticeRecord getInstance() {
        return PracticeRecordHolder.getInstance() ;
    }

    public String ticket;
    public String userName;
    public String sessionId;
    public String zone;
    public String sourceName;
    public String examCode;
    public String moduleName;
    public String paperTitle;
    public String chapterName;
    public String sectionName;
    public String pointName;
    public String extra;
    public String planCode;


    /**
     * Starts false until setFinished or a direct assignment changes it.
     */
    public boolean finished = false;

    public int submitCount;

    public int questionType;
    public String subject;
    public String grade;
    public int progress;
    public int sortOrder;
    public int timeSpent;
    public String lastAnswer;

    public int wrongCount;
    /**
     * Defaults to the string "0" rather than null, so getFlag returns "0" for a record whose flag
     * was never set.
     */
    public String flag = "0";
    public String status;
    public String remark;

    // 以上传时间为键的做题记录
    public HashMap<Long,SaveRecordBean> recordMap = new HashMap<>();
    public ArrayList<String> removedIds = new ArrayList<>();
    public ArrayList<String> pendingIds = new ArrayList<>();

    /**
     * Removes entries by key only: each bean's upload time is looked up and whatever bean is
     * stored under it is dropped. Example: with map {100: A}, removing a different bean B whose
     * upload time is 100 still deletes A. Beans whose time is absent are skipped. A null list
     * throws NullPointerException from the loop.
     */
    public void removeRecords(ArrayList<SaveRecordBean> beans){
        for (SaveRecordBean bean : beans){
            if (recordMap.containsKey(bean.getUpload_time())){
                recordMap.remove(bean.getUpload_time());
            }
        }
    }

    /**
     * Stores each bean under its upload time. A later bean with the same time replaces the earlier
     * one, so two beans both uploaded at 100 leave only the last of them in the map.
     */
    public void addRecords(ArrayList<SaveRecordBean> beans){
        for (SaveRecordBean bean : beans){
            recordMap.put(bean.getUpload_time(),bean);
        }
    }

    /**
     * Returns "" for null or empty, so callers can concatenate or compare the result without a
     * null check.
     */
    public String getSessionId() {
        return TextUtils.isEmpty(sessionId)?"":sessionId;
    }

    /**
     * Falls back to "0" when no last answer is set, so the result is never null or empty.
     */
    public String getLastAnswer() {
        if (!TextUtils.isEmpty(lastAnswer)){
            return lastAnswer;
        }
        return "0";
    }


    public String getRemark() {
        return remark;
    }

    public String getExamCode() {
        return examCode;
    }

    public boolean getFinished() {
        return finished;
    }

    public int getProgress() {
        return progress;
    }

    public String getTicket() {
        return ticket;
    }

    public String getUserName() {
        return userName;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getPointName() {
        return pointName;
    }

    public String getExtra() {
        return extra;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public String getFlag() {
        return flag;
    }

    public String getZone() {
        return zone;
    }

    public String getStatus() {
        return status;
    }

    public int getTimeSpent() {
        return timeSpent;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getSubject() {
        return subject;
    }

    public String getGrade() {
        return grade;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getSubmitCount() {
        return submitCount;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setExamCode(String examCode) {
        this.examCode = examCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeSpent(int timeSpent) {
        this.timeSpent = timeSpent;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setSubmitCount(int submitCount) {
        this.submitCount = submitCount;
    }

    public void setLastAnswer(String lastAnswer) {
        this.lastAnswer = lastAnswer;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
