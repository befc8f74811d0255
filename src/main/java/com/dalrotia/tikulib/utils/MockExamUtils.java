/*
 * Picks a mock exam out of a list and builds a MainSinUpFlag holding a name, a sub id and a join
 * status from the mocks' status entries. The lookups fall back to the first mock when nothing
 * matches and return null only for a list CollectionUtils reports empty.
 */
package com.dalrotia.tikulib.utils;

import android.text.TextUtils;

import com.dalrotia.tikulib.beans.mockExam.MainSinUpFlag;
import com.dalrotia.tikulib.beans.mockExam.MocklistBean;

import java.util.List;

public class MockExamUtils {
    public static MocklistBean findJoinedMock(List<MocklistBean> mocks) {

        if (CollectionUtils.isEmpty(mocks)) {
            return null;
        }

        // The last mock with a non-empty record id wins, so [A, B with record, C with record]
        // gives C; with none, A is returned.
        MocklistBean currentMock = mocks.get(0);

        for (int i = 0; i < mocks.size(); i++) {

            MocklistBean mock = mocks.get(i);

            if ((mock.getStatus() != null) && (!TextUtils.isEmpty(mock.getStatus().getRecord_id()))) {
                currentMock = mock;
            }
        }

        return currentMock;
    }

    public static MainSinUpFlag buildSignUpFlag(List<MocklistBean> mocks) {

        boolean containsUnfinished = false;

        MainSinUpFlag flag = new MainSinUpFlag();

        // Each mock with a status overwrites name and sub id, so the flag names the last one
        // scanned. Statuses [3, 1 without record, 3] give ALL_FINISH, then JOIN_NOW, then
        // JOIN_NOW, because once an unfinished mock is seen, finished ones no longer set
        // ALL_FINISH.
        for (MocklistBean mock : mocks) {

            if (mock == null || mock.getStatus() == null) {
                continue;
            }

            flag.setMockName(mock.getTitle());
            flag.setMock_sub_id(mock.getMock_sub_id());

            int status = mock.getStatus().getStatus();

            String recordId = mock.getStatus().getRecord_id();


            // A record id with status 0 to 2 marks the user as joined and stops the scan on this
            // mock.
            if ((recordId != null) && (!recordId.isEmpty()) && (status >= 0) && (status < 3)) {
                flag.setJoinStatus(MainSinUpFlag.JoinStatus.ALREADY_JOIN);

                break;
            } else if ((status == 3) && !containsUnfinished) {

                flag.setJoinStatus(MainSinUpFlag.JoinStatus.ALL_FINISH);

            } else {

                containsUnfinished = true;

                flag.setJoinStatus(MainSinUpFlag.JoinStatus.JOIN_NOW);

            }
        }

        return flag;
    }

    public static MainSinUpFlag buildSignUpFlagFor(List<MocklistBean> mocks, MocklistBean mock) {

        MainSinUpFlag flag = new MainSinUpFlag();

        if (mock == null || mock.getStatus() == null) {
            return null;
        }

        flag.setMockName(mock.getTitle());
        flag.setMock_sub_id(mock.getMock_sub_id());

        int status = mock.getStatus().getStatus();

        String recordId = mock.getStatus().getRecord_id();


        // Unlike buildSignUpFlag, status 3 counts as joined here. Otherwise the exam room is open
        // only while the mock's now time lies strictly between its begin and end times.
        if ((recordId != null) && (!recordId.isEmpty()) && (status >= 0) && (status <= 3)) {
            flag.setJoinStatus(MainSinUpFlag.JoinStatus.ALREADY_JOIN);
            return flag;
        } else if (mock.getMock_sub_begin() < mock.getNowtime() && mock.getMock_sub_end() > mock.getNowtime()) {
            flag.setJoinStatus(MainSinUpFlag.JoinStatus.ENTER_EXAMINATION_ROOM);
        } else {
            flag.setJoinStatus(MainSinUpFlag.JoinStatus.JOIN_NOW);
        }

        // Only the first other mock whose status has a sub id is used. Its name and sub id replace
        // the target's, and a status other than 2 sets ALREADY_DO_EXERCISE; with status 2 the join
        // status chosen above stays.
        for (MocklistBean mockTemp : mocks) {

            if (mockTemp.equals(mock)) {
                continue;
            }

            if (mockTemp.getStatus() == null || mockTemp.getStatus().getMock_sub_id() == null) {
                continue;
            }

            if (mockTemp.getStatus().getStatus() != 2) {

                flag.setJoinStatus(MainSinUpFlag.JoinStatus.ALREADY_DO_EXERCISE);
            }

            flag.setMockName(mockTemp.getTitle());

            flag.setMock_sub_id(mockTemp.getMock_sub_id());


            break;
        }


        return flag;
    }

    public static MocklistBean findMockBySubId(List<MocklistBean> mocks, String mockId) {

        if (CollectionUtils.isEmpty(mocks)) {
            return null;
        }

        MocklistBean currentMock = mocks.get(0);

        for (int i = 0; i < mocks.size(); i++) {

            MocklistBean mock = mocks.get(i);

            // The last match wins; with no match the first mock is returned instead of null.
            if (mock.getMock_sub_id().equals(mockId)) {
                currentMock = mock;
            }
        }

        return currentMock;
    }
}
