/*
 * Bundles a mock name, a sub-id and a JoinStatus for one entry, and only stores them through
 * getters and setters.
 */
package com.dalrotia.tikulib.beans.mockExam;

public class MainSinUpFlag {

    private String mockName;

    /**
     * Null until set; no default status is chosen.
     */
    private JoinStatus joinStatus;

    private String mock_sub_id;

    public JoinStatus getJoinStatus() {
        return joinStatus;
    }

    public String getMockName() {
        return mockName;
    }

    public String getMock_sub_id() {
        return mock_sub_id;
    }

    public void setJoinStatus(JoinStatus joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setMockName(String mockName) {
        this.mockName = mockName;
    }

    public void setMock_sub_id(String mock_sub_id) {
        this.mock_sub_id = mock_sub_id;
    }

    /**
     * Each constant carries a number from 0 to 4 in declaration order, from ENTER_EXAMINATION_ROOM
     * at 0 through ALL_FINISH at 4, readable through getValue.
     */
    public enum JoinStatus {
        ENTER_EXAMINATION_ROOM(0), //进入考场
        ALREADY_DO_EXERCISE(1),//已完成练习
        ALREADY_JOIN(2),  //已参加
        JOIN_NOW(3),      //立即参加
        ALL_FINISH(4);     //全部考完

        private int value;

        JoinStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

    }
}
