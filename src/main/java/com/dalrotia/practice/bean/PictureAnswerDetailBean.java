/*
 * Holds a mixed text-and-picture standard answer as a list of parts plus one answer picture
 * string. getFilesType picks out the parts whose type is 3, 4 or 5.
 */
package com.dalrotia.practice.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @用途：标准作答图文混合bean
 */
public class PictureAnswerDetailBean extends BaseBean {
    private List<PictureAnswerPartBean> answer_part;
    private String answer_pic;

    /**
     * Builds a fresh list on every call and keeps matching parts in their original order. A null
     * or empty answer_part gives an empty list, never null, so callers can iterate without a
     * check.
     */
    public List<PictureAnswerPartBean> getFilesType() {
        List<PictureAnswerPartBean> filesType = new ArrayList<>();
        if (answer_part != null && answer_part.size() > 0) {
            for (PictureAnswerPartBean pictureAnswerPartBean : answer_part) {
                int type = pictureAnswerPartBean.getType();
                if (type == 3 || type == 4 || type == 5) {
                    filesType.add(pictureAnswerPartBean);
                }
            }
        }
        return filesType;
    }

    public List<PictureAnswerPartBean> getAnswer_part() {
        return answer_part;
    }

    public String getAnswer_pic() {
        return answer_pic;
    }

    public void setAnswer_part(List<PictureAnswerPartBean> answer_part) {
        this.answer_part = answer_part;
    }

    public void setAnswer_pic(String answer_pic) {
        this.answer_pic = answer_pic;
    }
}
