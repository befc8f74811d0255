package com.dalrotia.tikulib.beans.datareport;

import java.util.List;

public class ExamSubjectRes {
    private List<DataReportSubject> list;

    public List<DataReportSubject> getList() {
        return list;
    }
}
