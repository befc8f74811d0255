package com.dalrotia.tikulib.beans.mockExam;

public class MockSignUpReponseBean {
    private String record_id;

    public String getRecord_id() {
        return record_id;
    }
}
