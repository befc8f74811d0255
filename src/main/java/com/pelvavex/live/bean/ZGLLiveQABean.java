package com.pelvavex.live.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** A question of the Q&A tab with its answers; two questions are equal when their ids are. */
public class ZGLLiveQABean {
    public String id;
    public String questioner;
    public List<ZGLMqttContentDataBean> question;
    public String question_time;
    public List<AnswerBean> answer;

    public ZGLLiveQABean(String id, String questioner, List<ZGLMqttContentDataBean> question, String question_time, List<AnswerBean> answer) {
        this.id = id;
        this.questioner = questioner;
        this.question = question;
        this.question_time = question_time;
        this.answer = answer;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ZGLLiveQABean && Objects.equals(id, ((ZGLLiveQABean) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    public static class AnswerBean {
        public List<ZGLMqttContentDataBean> answer;
        @SerializedName("private")
        public String privateX;
        public String answer_created;
        public String teacher;
        public String token;

        public AnswerBean(List<ZGLMqttContentDataBean> answer, String privateX, String answer_created, String teacher) {
            this.answer = answer;
            this.privateX = privateX;
            this.answer_created = answer_created;
            this.teacher = teacher;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof AnswerBean)) {
                return false;
            }
            AnswerBean other = (AnswerBean) o;
            return Objects.equals(answer_created, other.answer_created) && Objects.equals(teacher, other.teacher)
                    && Objects.equals(privateX, other.privateX);
        }

        @Override
        public int hashCode() {
            return Objects.hash(answer_created, teacher, privateX);
        }
    }
}
