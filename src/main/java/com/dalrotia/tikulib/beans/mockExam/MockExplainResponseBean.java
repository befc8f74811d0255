/*
 * Carries the values of one mock exam explanation entry: id fields for the mock, sub-item and
 * subject, a creation time, a title and a URL. Fields are public and also exposed through
 * snake_case getters and setters. A write through either path is seen by the other, and nothing is
 * validated.
 */
package com.dalrotia.tikulib.beans.mockExam;

public class MockExplainResponseBean {

    /**
     * Held as an int, so a value beyond Integer.MAX_VALUE cannot be stored here.
     */
    public int create_time;
    public int mock_explain_id;
    public int mock_id;
    public int mock_sub_id;
    public int mock_subject_id;
    public String title;
    public String url;

    public int getCreate_time() {
        return create_time;
    }

    public int getMock_explain_id() {
        return mock_explain_id;
    }

    public int getMock_id() {
        return mock_id;
    }

    public int getMock_sub_id() {
        return mock_sub_id;
    }

    public int getMock_subject_id() {
        return mock_subject_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setMock_explain_id(int mock_explain_id) {
        this.mock_explain_id = mock_explain_id;
    }

    public void setMock_id(int mock_id) {
        this.mock_id = mock_id;
    }

    public void setMock_sub_id(int mock_sub_id) {
        this.mock_sub_id = mock_sub_id;
    }

    public void setMock_subject_id(int mock_subject_id) {
        this.mock_subject_id = mock_subject_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
