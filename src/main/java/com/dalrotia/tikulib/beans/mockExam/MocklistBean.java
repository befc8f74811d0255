/*
 * Holds one mock exam entry as a serializable bean: identifiers, title, time values, counters, UI
 * state such as expansion and card position, a nested StatusBean, and a list of subjects. Most
 * members are plain accessors. The one with logic is setStatusResponseBeans, which takes a flat
 * list of status entries and gives each subject its matching entry by subject id. So setSubject
 * has to be called before setStatusResponseBeans, and the subject beans are changed in place.
 */
package com.dalrotia.tikulib.beans.mockExam;

import java.io.Serializable;
import java.util.List;

public class MocklistBean implements Serializable {

    private String mock_id;
    private String title;
    private String mock_sub_id;
    /**
     * The begin, end, now and create times are stored as raw longs; no unit conversion or ordering
     * check happens here.
     */
    private long mock_sub_begin;
    private long mock_sub_end;
    private long nowtime;
    private String card_title;
    private long create_time;
    private String paper_pattern;
    /**
     * Starts false and changes only through setSubjectGroup.
     */
    private boolean isSubjectGroup = false;

    private boolean firstJoin;//是否是第一次参加该试卷的考试

    /**
     * Must be non-null before setStatusResponseBeans runs, since that method reads its size
     * without a check.
     */
    private List<MockSubjectBean> subject;
    /**
     * Kept as given; the matching to subjects is done once, when the list is set, not when
     * subjects are read later.
     */
    private List<MockStatusResponseBean.StatusBean> statusResponseBeans;

    private int has_report;//是否有权限查看报告

    private long apply_num;//已报名人数
    private long makeup_num;//已补录人数
    private boolean isExpand;//是否展开

    private int positionCard; //标识卡片的位置
    private String sort;
    /**
     * Single nested status, separate from the per-subject entries in statusResponseBeans.
     */
    private StatusBean status;

    /**
     * Stores the list, then for each subject scans it in order for the first entry whose
     * mock_subject_id equals the subject's, and passes that entry to setResponseStatusBean. The
     * work is subjects times entries. Example: subjects [A, B] and entries [B1, A1, A2] give A the
     * entry A1 and B the entry B1; a subject with no match keeps whatever response status it had.
     * A null list throws NullPointerException once a subject exists; an empty list changes
     * nothing.
     */
    public void setStatusResponseBeans(List<MockStatusResponseBean.StatusBean> statusResponseBeans) {
        this.statusResponseBeans = statusResponseBeans;
        for (int i = 0; i < subject.size(); i++) {
            MockSubjectBean mockSubjectBean = subject.get(i);
            for (MockStatusResponseBean.StatusBean bean : statusResponseBeans
                    ) {
                // equals is called on the subject's id, so that id must be non-null; a null id on
                // an entry just fails to match.
                if (mockSubjectBean.getMock_subject_id().equals(bean.getMock_subject_id())) {
                    mockSubjectBean.setResponseStatusBean(bean);
                    // The break makes the first matching entry win when ids repeat.
                    break;
                }
            }
        }
        for (MockSubjectBean bean : subject
                ) {
            bean.getMock_sub_id();

        }
    }

    public long getApply_num() {
        return apply_num;
    }

    public String getCard_title() {
        return card_title;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getHas_report() {
        return has_report;
    }

    public long getMakeup_num() {
        return makeup_num;
    }

    public String getMock_id() {
        return mock_id;
    }

    public long getMock_sub_begin() {
        return mock_sub_begin;
    }

    public long getMock_sub_end() {
        return mock_sub_end;
    }

    public String getMock_sub_id() {
        return mock_sub_id;
    }

    public long getNowtime() {
        return nowtime;
    }

    public String getPaper_pattern() {
        return paper_pattern;
    }

    public int getPositionCard() {
        return positionCard;
    }

    public String getSort() {
        return sort;
    }

    public StatusBean getStatus() {
        return status;
    }

    public List<MockStatusResponseBean.StatusBean> getStatusResponseBeans() {
        return statusResponseBeans;
    }

    public List<MockSubjectBean> getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isFirstJoin() {
        return firstJoin;
    }

    public boolean isSubjectGroup() {
        return isSubjectGroup;
    }

    public void setApply_num(long apply_num) {
        this.apply_num = apply_num;
    }

    public void setCard_title(String card_title) {
        this.card_title = card_title;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFirstJoin(boolean firstJoin) {
        this.firstJoin = firstJoin;
    }

    public void setHas_report(int has_report) {
        this.has_report = has_report;
    }

    public void setMakeup_num(long makeup_num) {
        this.makeup_num = makeup_num;
    }

    public void setMock_id(String mock_id) {
        this.mock_id = mock_id;
    }

    public void setMock_sub_begin(long mock_sub_begin) {
        this.mock_sub_begin = mock_sub_begin;
    }

    public void setMock_sub_end(long mock_sub_end) {
        this.mock_sub_end = mock_sub_end;
    }

    public void setMock_sub_id(String mock_sub_id) {
        this.mock_sub_id = mock_sub_id;
    }

    public void setNowtime(long nowtime) {
        this.nowtime = nowtime;
    }

    public void setPaper_pattern(String paper_pattern) {
        this.paper_pattern = paper_pattern;
    }

    public void setPositionCard(int positionCard) {
        this.positionCard = positionCard;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public void setSubject(List<MockSubjectBean> subject) {
        this.subject = subject;
    }

    public void setSubjectGroup(boolean subjectGroup) {
        isSubjectGroup = subjectGroup;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Plain status holder; score is kept as a String while num, total, status and attribute are
     * ints, none checked for range. It is Serializable, which the outer bean's status field needs
     * for the outer bean to serialize.
     */
    public static class StatusBean implements Serializable {

        private String record_id;
        private String score;
        private int num;
        private String mock_sub_id;
        private int total;
        private int status;

        private int attribute;

        public int getAttribute() {
            return attribute;
        }

        public String getMock_sub_id() {
            return mock_sub_id;
        }

        public int getNum() {
            return num;
        }

        public String getRecord_id() {
            return record_id;
        }

        public String getScore() {
            return score;
        }

        public int getStatus() {
            return status;
        }

        public int getTotal() {
            return total;
        }

        public void setAttribute(int attribute) {
            this.attribute = attribute;
        }

        public void setMock_sub_id(String mock_sub_id) {
            this.mock_sub_id = mock_sub_id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
