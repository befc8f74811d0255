/*
 * Carries a set of identifiers (mock, mock subject, record, record sub-entry, paper) together with
 * a URL and three int codes: type, subType and origin. It is a plain holder with one getter and
 * one setter per field and no logic. The ids are Strings here, so callers coming from classes that
 * store mock_id as an int, such as QuestionAnalysisArgument, must convert them before setting.
 * Unset fields read back as null or 0.
 */
package com.dalrotia.practice.bean;

public class PdfLocalIsjoin {
    private String mock_id;
    private int subType;
    private String mock_subject_id;
    private String url;
    private int type;
    private int origin;
    private String record_sub_id;
    private String record_id;
    private String paper_id;

    public String getMock_id() {
        return mock_id;
    }

    public void setMock_id(String mock_id) {
        this.mock_id = mock_id;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getMock_subject_id() {
        return mock_subject_id;
    }

    public void setMock_subject_id(String mock_subject_id) {
        this.mock_subject_id = mock_subject_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public String getRecord_sub_id() {
        return record_sub_id;
    }

    public void setRecord_sub_id(String record_sub_id) {
        this.record_sub_id = record_sub_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }
}
