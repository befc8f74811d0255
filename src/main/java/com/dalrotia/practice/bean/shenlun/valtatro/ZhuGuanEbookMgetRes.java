/*
 * Holds a batch of materials and questions as two independent lists with getters and setters and
 * no logic. Each QuestionsBean keys itself by id rather than question_id and lists its referenced
 * materials as index and id string pairs; nothing here checks that those ids appear in the
 * materials list. Getters return the stored lists themselves, and unset fields read null or 0.
 */
package com.dalrotia.practice.bean.shenlun.valtatro;

import java.util.List;

public class ZhuGuanEbookMgetRes {

    /**
     * Either list reads null until its setter runs, so callers must check before iterating.
     */
    private List<MaterialsBean> materials;
    private List<QuestionsBean> questions;

    public List<MaterialsBean> getMaterials() {
        return materials;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setMaterials(List<MaterialsBean> materials) {
        this.materials = materials;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * Same three string fields as ZhuGuanEBookPracticeRes.MaterialsBean but without material_file,
     * and a separate type, so instances of one cannot be passed where the other is expected.
     */
    public static class MaterialsBean {

        private String id;
        private String content;
        private String note;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getNote() {
            return note;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }

    /**
     * Question fields mirror part of ZhuGuanEBookPracticeRes.ListBean, but the key field here is
     * named id; score stays a String and type and form are unchecked ints.
     */
    public static class QuestionsBean {

        private String id;
        private int type;
        private int form;
        private String material_num_type;
        private String stem_source;
        private String stem;
        private String score;

        /**
         * Boxed Integers returned by reference; a null element would throw when unboxed.
         */
        private List<Integer> answer_way;
        private List<MaterialReferredBean> material_referred;


        public List<Integer> getAnswer_way() {
            return answer_way;
        }

        public int getForm() {
            return form;
        }

        public String getId() {
            return id;
        }

        public String getMaterial_num_type() {
            return material_num_type;
        }

        public List<MaterialReferredBean> getMaterial_referred() {
            return material_referred;
        }

        public String getScore() {
            return score;
        }

        public String getStem() {
            return stem;
        }

        public String getStem_source() {
            return stem_source;
        }

        public int getType() {
            return type;
        }

        public void setAnswer_way(List<Integer> answer_way) {
            this.answer_way = answer_way;
        }

        public void setForm(int form) {
            this.form = form;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaterial_num_type(String material_num_type) {
            this.material_num_type = material_num_type;
        }

        public void setMaterial_referred(List<MaterialReferredBean> material_referred) {
            this.material_referred = material_referred;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setStem(String stem) {
            this.stem = stem;
        }

        public void setStem_source(String stem_source) {
            this.stem_source = stem_source;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Nested per question class, distinct from the MaterialReferredBean in
         * ZhuGuanEBookPracticeRes.ListBean despite the same two fields, so converting between them
         * needs field-by-field copying.
         */
        public static class MaterialReferredBean {

            private String index;
            private String id;

            public String getId() {
                return id;
            }

            public String getIndex() {
                return index;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIndex(String index) {
                this.index = index;
            }
        }
    }
}
