package com.dalrotia.tikulib.beans.mockExam;

import java.util.List;

public class MockSubjectReponseBean {
    private List<MockSubjectBean> subject;

    public List<MockSubjectBean> getSubject() {
        return subject;
    }
}
