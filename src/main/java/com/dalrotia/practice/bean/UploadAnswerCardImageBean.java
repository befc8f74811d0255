/*
 * Carries the request for uploading answer-sheet images: the image locations as one string, plus
 * the channel, exam, orgin, origin, record and user ids. It is Serializable and holds only plain
 * values with no checks.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;

/**申论提交图片路径 接口所需结构
 * **/
public class UploadAnswerCardImageBean implements Serializable {
    /**
     * answer_sheet_path : http://static.example/image/sample.png,http://static.example/image/sample.png,http://static.example/image/sample.png
     * channel : 1
     * exam_id : 1
     * orgin : 6
     * origin_id : 542
     * record_id : 3351
     * user_id : 65759
     */

    private String answer_sheet_path;//图片路径 用逗号分割
    private int channel;
    private String exam_id;
    /**
     * The field is named orgin while its accessors are getOrigin and setOrigin, so anything
     * working from accessor names sees a property called origin, and anything reading fields sees
     * orgin.
     */
    private String orgin;
    private String origin_id;
    private String record_id;
    private String user_id;

    public String getAnswer_sheet_path() {
        return answer_sheet_path;
    }

    public int getChannel() {
        return channel;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getOrigin() {
        return orgin;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAnswer_sheet_path(String answer_sheet_path) {
        this.answer_sheet_path = answer_sheet_path;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setOrigin(String orgin) {
        this.orgin = orgin;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
