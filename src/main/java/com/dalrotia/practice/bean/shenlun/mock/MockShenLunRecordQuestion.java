/*
 * Holds one answered question inside a MockShenLunRecord: its number and id, the time spent,
 * several int markers, the answer items as BaseBean elements and an answer video URL, as get/set
 * pairs. It is Serializable while the record holding it is not.
 */
package com.dalrotia.practice.bean.shenlun.mock;

import com.dalrotia.practice.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MockShenLunRecordQuestion implements Serializable {

    //试题编号
    private int question_number;
    //试题ID
    private String question_id;
    //作答时间
    private long duration;

    /**
     * is_hf, is_signed and type are unchecked ints, and when unset they read 0, which can't be
     * told apart from an explicit 0.
     */
    private int is_hf;

    private int is_signed;

    private int type;

    /**
     * Shares its name with the allow_correct field on ExplainListBean, but the two are not linked,
     * so any copying between them is done by the caller.
     */
    private int allow_correct;

    //用户作答词语集合
    private List<BaseBean>  user_answer;
    //作答视频URL
    private String user_answer_video;

    public int getAllow_correct() {
        return allow_correct;
    }

    public long getDuration() {
        return duration;
    }

    public int getIs_hf() {
        return is_hf;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public int getQuestion_number() {
        return question_number;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the stored list itself, or null when it was never set. Serializing this object also
     * requires each BaseBean element to be Serializable.
     */
    public List<BaseBean> getUser_answer() {
        return user_answer;
    }

    public String getUser_answer_video() {
        return user_answer_video;
    }

    public void setAllow_correct(int allow_correct) {
        this.allow_correct = allow_correct;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIs_hf(int is_hf) {
        this.is_hf = is_hf;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_number(int question_number) {
        this.question_number = question_number;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_answer(List<BaseBean> user_answer) {
        this.user_answer = user_answer;
    }

    public void setUser_answer_video(String user_answer_video) {
        this.user_answer_video = user_answer_video;
    }
}
