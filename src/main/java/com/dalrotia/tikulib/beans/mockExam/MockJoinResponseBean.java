/*
 * Carries the server's answer when a user joins a mock subject: a status code plus the record sub
 * id and mock subject id, both kept as strings.
 */
package com.dalrotia.tikulib.beans.mockExam;

public class MockJoinResponseBean {

    private int status;
    private String record_sub_id;
    private String mock_subject_id;

    public String getMock_subject_id() {
        return mock_subject_id;
    }

    public String getRecord_sub_id() {
        return record_sub_id;
    }

    public int getStatus() {
        return status;
    }

    public void setMock_subject_id(String mock_subject_id) {
        this.mock_subject_id = mock_subject_id;
    }

    public void setRecord_sub_id(String record_sub_id) {
        this.record_sub_id = record_sub_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
