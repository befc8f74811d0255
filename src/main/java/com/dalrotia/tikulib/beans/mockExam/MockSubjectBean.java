/*
 * Describes one subject of a mock exam and works out, from the user's server status records and
 * the current time, which MockStatus to show for it. Each getter that takes a MocklistBean first
 * calls getHasStatus, which copies the subject window and duration and finds the status record
 * with the same mock_subject_id. From that record it fills hasStatus, MOCK_SERVER_STATUS,
 * is_response, joinTime and trueEndTime, and the getters then read those shared fields.
 * getMockStatusType uses that refresh to choose a state from the time window, the server status
 * and whether another subject in the same group was taken. Unless mock_subject_id is empty, each
 * refresh also writes the matched record_sub_id, or "", into the PracticeRecord singleton.
 */
package com.dalrotia.tikulib.beans.mockExam;

import android.text.TextUtils;

import com.dalrotia.tikulib.userinfo.MockStatus;
import com.dalrotia.tikulib.utils.CollectionUtils;

import app.account.PracticeRecord;

import java.io.Serializable;
import java.util.List;

public class MockSubjectBean implements Serializable {

    private String title;
    private int subject_id;
    private String mock_id;
    private String cdn_download_url;
    private int paper_pattern;
    private int coefficient;
    private int duration;
    private int sort;
    private int type;
    private int create_time;
    private String paper_id;
    private String pay_goods_id;

    public void setPay_goods_spu_id(String pay_goods_spu_id) {
        this.pay_goods_spu_id = pay_goods_spu_id;
    }

    private String pay_goods_spu_id;
    private String url;
    private long subject_begin;
    private long subject_end;
    private String mock_subject_id;

    private String mock_sub_id;

    private String explain_desc;
    private String sub_desc;
    private List<String> goods_spu_id;

    private int has_paper;
    private String parent_id;
    private int has_explain;
    private int has_link;
    private int is_response;


    /**
     * mockStartTime and mockEndTime are copied from MocklistBean.getMock_sub_begin/getMock_sub_end
     * on each refresh. joinTime comes from the matched status record or from setJoinTime.
     */
    private long mockStartTime;
    private long mockEndTime;
    private long joinTime;
    /**
     * Stored only through its setter. getMockStatusType takes the current time as a parameter and
     * does not read this field.
     */
    private long nowtime;

    /**
     * Length of the entry window before a subject begins. As 600 it sits in the same unit as the
     * subject times, which the duration * 60 conversions treat as seconds.
     */
    private final long tenMinutes = 600L;


    /**
     * Refreshes the shared status fields and returns nothing. hasStatus is cleared first, and an
     * empty mock_subject_id returns at once, leaving the times from any earlier call. If several
     * records match, the last one in the list wins. Example with begin 1000, end 10000 and
     * duration 90 (5400): join 500 gives 1000 + 5400 = 6400; join 2000 gives 7400; join 8000 gives
     * 13400, clamped to 10000; join 12000 (after end) gives 17400, unclamped.
     */
    public void getHasStatus(MocklistBean mocklistBean) {
        List<MockStatusResponseBean.StatusBean> statuss = mocklistBean.getStatusResponseBeans();
        hasStatus = false;
        if (TextUtils.isEmpty(getMock_subject_id()))
            return;
        subjectBeginTime = getSubject_begin();
        subjectEndTime = getSubject_end();
        mDuration = getDuration();
        mockStartTime = mocklistBean.getMock_sub_begin();
        mockEndTime = mocklistBean.getMock_sub_end();
        // Clears the global grade before the lookup, so a subject with no matching record never
        // leaves the previous subject's record id behind.
        PracticeRecord.getInstance().setGrade("");
        if (CollectionUtils.isEmpty(statuss)) {
            return;
        }
        for (int i = 0; i < statuss.size(); i++) {
            MockStatusResponseBean.StatusBean statusBean = statuss.get(i);
            if (getMock_subject_id().equals(statusBean.getMock_subject_id())) {
                // Copied only on a match, so with no match this keeps whatever value an earlier
                // call left. getMockStatusType resets it to DEFAULT_INIT_MOCK_STATUS in that case.
                MOCK_SERVER_STATUS = statusBean.getStatus();
                is_response = statusBean.getIs_response();
                joinTime = statusBean.getJoin_time();
                PracticeRecord.getInstance().setGrade(statusBean.getRecord_sub_id());
                hasStatus = true;
                if (joinTime < subjectBeginTime) { // 开考前：考试时长 从开考时间算
                    trueEndTime = subjectBeginTime + mDuration * 60;
                } else if (subjectBeginTime <= joinTime && joinTime < subjectEndTime) {
                    // 开考后：如果在考试结束时间之前进入，考试时长从进入时间算 但是还是不能大于考试结束时间
                    trueEndTime = joinTime + mDuration * 60;
                    if (trueEndTime > subjectEndTime) {
                        trueEndTime = subjectEndTime;
                    }
                } else {
                    trueEndTime = joinTime + mDuration * 60;
                }
            }
        }
    }

    /**
     * This and the other MocklistBean-taking getters rerun getHasStatus on each call. That
     * refreshes the shared fields and resets the PracticeRecord grade as a side effect.
     */
    public int getIs_response(MocklistBean mocklistBean) {
        getHasStatus(mocklistBean);
        return is_response;
    }

    public long getJoinTime(MocklistBean mocklistBean) {
        getHasStatus(mocklistBean);
        return joinTime;
    }

    public long getMockEndTime(MocklistBean mocklistBean) {
        getHasStatus(mocklistBean);
        return mockEndTime;
    }

    public long getMockStartTime(MocklistBean mocklistBean) {
        getHasStatus(mocklistBean);
        return mockStartTime;
    }

    /**
     * Shared result of the last refresh: true only when a status record matched this subject, or
     * after setJoinTime.
     */
    private boolean hasStatus = false;
    private MockStatus mockStatus = MockStatus.DEFAULT_STATE;
    /**
     * Sentinel for "no server status". It matches none of the switch cases in getMockStatusType.
     */
    public final int DEFAULT_INIT_MOCK_STATUS = -1001;
    // 服务器返回的 status
    private int MOCK_SERVER_STATUS = DEFAULT_INIT_MOCK_STATUS;

    /**
     * End of this user's own attempt, derived from join time, subject window and duration, as
     * worked through in getHasStatus.
     */
    private long trueEndTime;
    private long subjectBeginTime;
    private long subjectEndTime;
    private long mDuration;

    /**
     * After the refresh, a subject with no record gets its server status, join time and attempt
     * end reset. That way values left by an earlier match cannot leak into the decision below.
     */
    public MockStatus getMockStatusType(MocklistBean mocklistBean, long nowTime) {
        getHasStatus(mocklistBean);
        if (!hasStatus) {
            MOCK_SERVER_STATUS = DEFAULT_INIT_MOCK_STATUS;
            joinTime = 0;
            trueEndTime = 0;
        }
        boolean isJoinOtherMock = false;
        // Looks for any status record whose mock_subject_id equals that of any subject in the
        // list. The current subject is among them, but the flag is read only when hasStatus is
        // false, so a match then means a different subject was taken.
        List<MockStatusResponseBean.StatusBean> mockStatusBeans = mocklistBean.getStatusResponseBeans();
        List<MockSubjectBean> mockSubjectBeanList = mocklistBean.getSubject();
        if (mockStatusBeans != null && mockSubjectBeanList != null) {
            for (MockStatusResponseBean.StatusBean statusBean : mockStatusBeans) {
                if (statusBean == null)
                    continue;
                for (MockSubjectBean mockSubjectBean : mockSubjectBeanList) {
                    if (mockSubjectBean == null)
                        continue;
                    if (statusBean.getMock_subject_id().equals(mockSubjectBean.getMock_subject_id())) {
                        isJoinOtherMock = true;
                    }
                }

            }
        }

        // Subject window is over. With no record, the result is JOIN_OTHER_MOCK_SUBJECT_END for a
        // grouped mock with another subject taken, and START_MAKE_UP otherwise. With a record, the
        // score and report states come from is_response and the server status.
        if (nowTime > subjectEndTime) { // 考试结束
            if (!hasStatus) {
                //参加了另外的科目，当前科未参加,考试已结束
                if (isJoinOtherMock && mocklistBean.isSubjectGroup()) {
                    mockStatus = MockStatus.JOIN_OTHER_MOCK_SUBJECT_END;
                } else {
                    mockStatus = MockStatus.START_MAKE_UP;
                }
            } else { // 已考
                if (is_response == 1) {
                    if (MOCK_SERVER_STATUS == 4) {
                        mockStatus = MockStatus.SCORE_REPORT_RESULT; // 完整成绩报告
                    } else {
                        mockStatus = MockStatus.SCORE_CALCULATEING; // 估分中
                    }
                } else {
                    // Server status values outside 0–4 match no case, so mockStatus keeps the
                    // value from the previous call, which starts as DEFAULT_STATE.
                    switch (MOCK_SERVER_STATUS) {
                        case 0:
                        case 1:
                            // For statuses 0 and 1, a late joiner can still be inside the attempt
                            // after the window ends. For example, joining at 12000 with end 10000
                            // and duration 5400 gives trueEndTime 17400, so at 13000 the state is
                            // MAKE_UP_ING.
                            if (nowTime > trueEndTime) {
                                mockStatus = MockStatus.SCORE_CALCULATEING;
                            } else {
                                mockStatus = MockStatus.MAKE_UP_ING;
                            }
                            break;
                        case 2:
                        case 3:
                            mockStatus = MockStatus.SCORE_CALCULATEING;
                            break;
                        case 4:
                            mockStatus = MockStatus.SCORE_REPORT_RESULT; // 完整成绩报告
                            break;
                    }
                }
            }
        } else {
            // 考试中
            if (subjectBeginTime - tenMinutes < nowTime) {
                //考前十分钟，还可以进入考试
                if (hasStatus) { //已考
                    // Reached when nowTime is no later than the subject end and later than begin
                    // minus 600. With begin 1000 and end 10000, that means any nowTime from 401 to
                    // 10000.
                    if (is_response == 1) {
                        if (MOCK_SERVER_STATUS == 4) {
                            mockStatus = MockStatus.SCORE_REPORT_RESULT; // 完整成绩报告
                        } else {
                            mockStatus = MockStatus.SCORE_AFTER_RESULT; // 出分后
                        }
                    } else {
                        switch (MOCK_SERVER_STATUS) {
                            case 0:
                            case 1:
                                // Same split as the ended branch, but inside the window: before
                                // trueEndTime the user is still EXAM_ING, and after it the state
                                // is SCORE_AFTER_RESULT.
                                if (nowTime > trueEndTime) {
                                    mockStatus = MockStatus.SCORE_AFTER_RESULT;  // 出分后
                                } else {
                                    mockStatus = MockStatus.EXAM_ING;
                                }
                                break;
                            case 2:
                            case 3:
                                mockStatus = MockStatus.SCORE_AFTER_RESULT;  // 出分后
                                break;
                            case 4:
                                mockStatus = MockStatus.SCORE_REPORT_RESULT; // 完整成绩报告
                                break;
                        }
                    }
                } else if (isJoinOtherMock && mocklistBean.isSubjectGroup()) { //未考过本科目，但考试中科目
                    mockStatus = MockStatus.JOIN_OTHER_MOCK_SUBJECT_ING;
                } else {
                    mockStatus = MockStatus.TO_EXAM; // 去考试
                }
            } else {
                //其他，没到进入考试时间
                if (isJoinOtherMock && mocklistBean.isSubjectGroup()) {
                    // Before the entry window, for example nowTime 400 or less when begin is 1000.
                    // The result depends only on whether another subject of a grouped mock was
                    // taken.
                    mockStatus = MockStatus.JOIN_OTHER_MOCK_SUBJECT_NOT_START;
                } else {
                    mockStatus = MockStatus.EXAM_NOT_START;
                }
            }
        }

        return mockStatus;
    }

    public long getSubjectBeginTime(MocklistBean mocklistBean) {
        getHasStatus(mocklistBean);
        return subjectBeginTime;
    }

    public long getSubjectEndTime(MocklistBean mocklistBean) {
        getHasStatus(mocklistBean);
        return subjectEndTime;
    }

    public long getTrueEndTime(MocklistBean mocklistBean) {
        getHasStatus(mocklistBean);
        return trueEndTime;
    }

    public long getmDuration(MocklistBean mocklistBean) {
        getHasStatus(mocklistBean);
        return mDuration;
    }

    public boolean isHasStatus(MocklistBean mocklistBean) {
        getHasStatus(mocklistBean);
        return hasStatus;
    }

    /**
     * Records a join made on the device when the given bean has no server record yet. It reuses
     * the attempt-end rule from getHasStatus, with the raw duration field. Any later refresh
     * clears hasStatus again, and getMockStatusType then zeroes joinTime and trueEndTime unless a
     * server record now matches. So these values last only until the next MocklistBean-taking
     * call.
     */
    public void setJoinTime(MocklistBean mocklistBean, MockSubjectBean subjectBean, long joinTime) {
        /**
         * 开考前：考试时长 从开考时间算
         * 开考后：如果在考试结束时间之前进入，考试时长从进入时间算 但是还是不能大于考试结束时间
         */
        if (subjectBean.isHasStatus(mocklistBean))
            return;
        this.joinTime = joinTime;
        hasStatus = true;
        subjectBeginTime = subjectBean.getSubject_begin();
        subjectEndTime = subjectBean.getSubject_end();
        if (this.joinTime < subjectBeginTime) {
            trueEndTime = subjectBeginTime + duration * 60;
        } else if (subjectBeginTime <= this.joinTime && this.joinTime < subjectEndTime) {
            trueEndTime = this.joinTime + duration * 60;
            if (trueEndTime > subjectEndTime) {
                trueEndTime = subjectEndTime;
            }
        } else {
            trueEndTime = this.joinTime + duration * 60;
        }
    }

    public void setSubject_begin(long subject_begin) {
        this.subject_begin = subject_begin;
    }

    public void setSubject_end(long subject_end) {
        this.subject_end = subject_end;
    }

    /**
     * The int overloads widen into the same long fields, so either setter pair stores the same
     * value.
     */
    public void setSubject_begin(int subject_begin) {
        this.subject_begin = subject_begin;
    }

    public void setSubject_end(int subject_end) {
        this.subject_end = subject_end;
    }

    /**
     * The selected subject. The getSelected/setSelected and
     * getSubjectSelectBean/setSubjectSelectBean pairs all read and write this one field.
     */
    private MockSubjectBean selected;

    public int getSort() {
        return sort;
    }

    public String getPay_goods_spu_id() {
        return pay_goods_spu_id;
    }

    public String getPaper_id() {
        return paper_id;

    }

    public int getHas_paper() {
        return has_paper;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getUrl() {
        return url;
    }

    public long getNowtime() {
        return nowtime;
    }

    public void setNowtime(long nowtime) {
        this.nowtime = nowtime;
    }

    public void setHas_paper(int has_paper) {
        this.has_paper = has_paper;
    }

    public int getHas_explain() {
        return has_explain;
    }

    public void setHas_explain(int has_explain) {
        this.has_explain = has_explain;
    }

    public int getHas_link() {
        return has_link;
    }

    public String getSub_desc() {
        return sub_desc;
    }

    public void setSub_desc(String sub_desc) {
        this.sub_desc = sub_desc;
    }

    public void setHas_link(int has_link) {
        this.has_link = has_link;
    }

    public String getExplain_desc() {
        return explain_desc;
    }

    public void setExplain_desc(String explain_desc) {
        this.explain_desc = explain_desc;
    }

    public List<String> getGoods_spu_id() {
        return goods_spu_id;
    }

    public void setGoods_spu_id(List<String> goods_spu_id) {
        this.goods_spu_id = goods_spu_id;
    }

    public long getSubject_begin() {
        return subject_begin;
    }

    public long getSubject_end() {
        return subject_end;
    }

    public String getMock_sub_id() {
        return mock_sub_id;
    }

    public void setMock_sub_id(String mock_sub_id) {
        this.mock_sub_id = mock_sub_id;
    }

    public String getMock_subject_id() {
        return mock_subject_id;
    }

    public void setMock_subject_id(String mock_subject_id) {
        this.mock_subject_id = mock_subject_id;
    }

    public String getPay_goods_id() {
        return pay_goods_id;
    }

    public void setPay_goods_id(String pay_goods_id) {
        this.pay_goods_id = pay_goods_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public String getMock_id() {
        return mock_id;
    }

    public void setMock_id(String mock_id) {
        this.mock_id = mock_id;
    }

    public String getCdn_download_url() {
        return cdn_download_url;
    }

    public void setCdn_download_url(String cdn_download_url) {
        this.cdn_download_url = cdn_download_url;
    }

    public int getPaper_pattern() {
        return paper_pattern;
    }

    public void setPaper_pattern(int paper_pattern) {
        this.paper_pattern = paper_pattern;
    }

    public int getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(int coefficient) {
        this.coefficient = coefficient;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public void setResponseStatusBean(MockStatusResponseBean.StatusBean statusBean) {
        this.statusResponseBean = statusBean;
    }

    public void setSelected(MockSubjectBean selected) {
        this.selected = selected;
    }


    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }


    public MockSubjectBean getSelected() {
        return selected;
    }

    /**
     * Set only through setResponseStatusBean. getHasStatus does not read it and matches against
     * MocklistBean's status list instead.
     */
    private MockStatusResponseBean.StatusBean statusResponseBean;

    public MockStatusResponseBean.StatusBean getStatusResponseBean() {
        return statusResponseBean;
    }


    public MockSubjectBean getSubjectSelectBean() {
        return selected;
    }

    public void setSubjectSelectBean(MockSubjectBean selected) {
        this.selected = selected;
    }


}
