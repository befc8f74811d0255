/*
 * Describes one question in its parsed form: the stem, answers, type, a note, the full score, the
 * user's score and a list of materials. Each material carries content and a note, and all values
 * are read and written through plain accessors.
 */
package com.dalrotia.practice.bean.evaluate;

import java.util.List;

public class EstimateParseQuestionBean {
    private List<String> answer;
    private List<MaterialBean> material;
    private String note;
    private int parent_material_id;
    /**
     * score is an int while user_score is a String, so the two cannot be compared without parsing
     * user_score. A null or non-numeric user_score cannot be parsed at that point.
     */
    private int score;
    private String stem;
    private int type;
    private String user_score;

    public List<String> getAnswer() {
        return answer;
    }

    public List<MaterialBean> getMaterial() {
        return material;
    }

    public String getNote() {
        return note;
    }

    public int getParent_material_id() {
        return parent_material_id;
    }

    public int getScore() {
        return score;
    }

    public String getStem() {
        return stem;
    }

    public int getType() {
        return type;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public void setMaterial(List<MaterialBean> material) {
        this.material = material;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setParent_material_id(int parent_material_id) {
        this.parent_material_id = parent_material_id;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    /**
     * Inside this class, the name MaterialBean means this nested type. The material list therefore
     * holds these two-field entries, not a type of the same name elsewhere in the package.
     */
    public static class MaterialBean {
        /**
         * content : <p>2</p>
         * note : <p>2</p>
         */

        private String content;
        private String note;

        public String getContent() {
            return content;
        }

        public String getNote() {
            return note;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
