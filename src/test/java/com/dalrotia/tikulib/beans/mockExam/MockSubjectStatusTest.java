package com.dalrotia.tikulib.beans.mockExam;

import static org.junit.Assert.assertEquals;

import com.dalrotia.tikulib.userinfo.MockStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Mock exam list (job 54): the state a subject shows, from the clock and the server status. */
@RunWith(RobolectricTestRunner.class)
public class MockSubjectStatusTest {
    private static final long BEGIN = 10_000, END = 20_000;

    private static MockSubjectBean subject(String id) {
        MockSubjectBean s = new MockSubjectBean();
        s.setMock_subject_id(id);
        s.setSubject_begin(BEGIN);
        s.setSubject_end(END);
        s.setDuration(60);
        return s;
    }

    private static MocklistBean mock(List<MockStatusResponseBean.StatusBean> statuses, MockSubjectBean... subjects) {
        MocklistBean m = new MocklistBean();
        m.setSubject(new ArrayList<>(Arrays.asList(subjects)));
        m.setStatusResponseBeans(statuses);
        return m;
    }

    private static MockStatusResponseBean.StatusBean status(String subjectId, int status, int response, long joined) {
        MockStatusResponseBean.StatusBean b = new MockStatusResponseBean.StatusBean();
        b.setMock_subject_id(subjectId);
        b.setStatus(status);
        b.setIs_response(response);
        b.setJoin_time(joined);
        return b;
    }

    @Test
    public void notJoinedSubjectOpensTenMinutesBeforeAndOffersMakeUpAfterEnd() {
        MockSubjectBean s = subject("a");
        MocklistBean m = mock(new ArrayList<>(), s);
        assertEquals(MockStatus.TO_EXAM, s.getMockStatusType(m, BEGIN - 599));
        assertEquals(MockStatus.START_MAKE_UP, s.getMockStatusType(m, END + 1));
    }

    @Test
    public void joinedSubjectIsScoredOnceItsTimeIsUpAndReportedAtStatusFour() {
        MockSubjectBean s = subject("a");
        MocklistBean running = mock(new ArrayList<>(Arrays.asList(status("a", 1, 0, BEGIN))), s);
        assertEquals(MockStatus.EXAM_ING, s.getMockStatusType(running, BEGIN + 60));
        assertEquals(MockStatus.SCORE_AFTER_RESULT, s.getMockStatusType(running, BEGIN + 3601));
        MocklistBean reported = mock(new ArrayList<>(Arrays.asList(status("a", 4, 1, BEGIN))), s);
        assertEquals(MockStatus.SCORE_REPORT_RESULT, s.getMockStatusType(reported, END + 1));
    }

    @Test
    public void groupSubjectLeftOutAfterJoiningAnother() {
        MockSubjectBean a = subject("a"), b = subject("b");
        MocklistBean m = mock(new ArrayList<>(Arrays.asList(status("b", 1, 0, BEGIN))), a, b);
        m.setSubjectGroup(true);
        assertEquals(MockStatus.JOIN_OTHER_MOCK_SUBJECT_END, a.getMockStatusType(m, END + 1));
    }
}
