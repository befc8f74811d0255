/*
 * Maps a practice answer-card response: node, practice, record and user ids, a total count and a
 * list of ListBean questions, each with its own list of ChoicesBean options. The nested classes
 * are static, so ListBean and ChoicesBean can be built without an outer instance. The class
 * comment's sample shows the expected shape. Fields missing from it, such as user_id, form and
 * answerCountType, keep their Java defaults unless set. The accessors only get and set, with no
 * checks.
 */
package com.dalrotia.practice.bean;

import java.util.List;

public class BookCardAnswerResponseBean {


    /**
     * list : [{"question_id":"111111111111111","question_number":"111111111111111","type":1,"subject_1":"","choices":[{"answerAbcd":"A","id":1,"is_correct":0,"is_selected":0,"question_id":1},{"answerAbcd":"B","id":2,"is_correct":1,"is_selected":0,"question_id":1},{"answerAbcd":"C","id":3,"is_correct":0,"is_selected":0,"question_id":1},{"answerAbcd":"D","id":4,"is_correct":0,"is_selected":1,"question_id":1},{"answerAbcd":"E","id":5,"is_correct":0,"is_selected":0,"question_id":1}],"material_id":0,"answerIds":"E","answertxts":"","first_has_answer":true,"visibletxt":false},{"question_id":"16060489151111111111","question_number":"16060489151111111111","type":2,"choices":[{"answerAbcd":"A","id":6,"is_correct":0,"is_selected":0,"question_id":2},{"answerAbcd":"B","id":7,"is_correct":0,"is_selected":0,"question_id":2},{"answerAbcd":"C","id":8,"is_correct":0,"is_selected":0,"question_id":2},{"answerAbcd":"D","id":9,"is_correct":0,"is_selected":0,"question_id":2}],"material_id":1,"flagline":2,"answerIds":"BC","answertxts":"","first_has_answer":true,"visibletxt":false,"block_name":"","question_number":"16060489151111111111"},{"question_id":"16060489151111111111","question_number":"16060489151111111111","type":2,"choices":[{"answerAbcd":"A","id":10,"is_correct":0,"is_selected":0,"question_id":3},{"answerAbcd":"B","id":11,"is_correct":0,"is_selected":0,"question_id":3},{"answerAbcd":"C","id":12,"is_correct":0,"is_selected":0,"question_id":3},{"answerAbcd":"D","id":13,"is_correct":0,"is_selected":0,"question_id":3}],"material_id":1,"flagline":2,"answerIds":"BC","answertxts":"","first_has_answer":true,"visibletxt":false,"block_name":"","question_number":"16060489151111111111"}]
     * node_id : 1
     * node_name : mmm
     * practice_id : 1111
     * record_id : 1111111111111111111
     * totalCount : 3
     */

    private String node_id;
    /**
     * node_id, practice_id and record_id are Strings even where the sample values look numeric, so
     * ids too long for an int or long are kept exactly.
     */
    private String node_name;
    private String practice_id;
    private String record_id;
    private String user_id;
    /**
     * totalCount is stored separately from list. In the sample it is 3 for three entries, but
     * nothing here ties it to list.size().
     */
    private int totalCount;
    /**
     * Stays null until setList is called, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getNode_id() {
        return node_id;
    }

    public String getNode_name() {
        return node_name;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * One question row on the answer card.
     */
    public static class ListBean {
        /**
         * question_id : 111111111111111
         * question_number : 111111111111111
         * type : 1
         * choices : [{"id":1,"question_id":5,"answerAbcd":"A","is_correct":1,"is_select":1},{"id":2,"question_id":5,"answerAbcd":"B","is_correct":1,"is_select":0}]
         * material_id : 0
         * answerIds : E
         * is_correct : 0
         * answertxts : “”
         * first_has_answer : true
         * visibletxt : false//是否有题型分类
         * flagline : 标示题目类型（1：单一题。2：材料题干.3：材料子题）
         */

        private String question_id;
        private String question_number;
        private int type;
        /**
         * In the sample, the two rows with material_id 1 both have flagline 2 and share the same
         * question_number, while the standalone row has material_id 0.
         */
        private int material_id;
        private int flagline;
        private String answerIds;//用户答案
        private int is_correct;//1为正确 0为错误
        private String answertxts;//文本答案
        private boolean first_has_answer;//是否作答
        private boolean visibletxt;
        private String block_name;
        private List<ChoicesBean> choices;
        private int form;

        /**
         * answerCountType and form are plain ints whose meaning is not fixed here; both default to
         * 0.
         */
        private int answerCountType;

        public int getAnswerCountType() {
            return answerCountType;
        }

        public void setAnswerCountType(int answerCountType) {
            this.answerCountType = answerCountType;
        }

        public int getForm() {
            return form;
        }

        public void setForm(int form) {
            this.form = form;
        }

        public int getFlagline() {
            return flagline;
        }

        public void setFlagline(int flagline) {
            this.flagline = flagline;
        }

        public String getBlock_name() {
            return block_name;
        }

        public void setBlock_name(String block_name) {
            this.block_name = block_name;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public String getQuestion_number() {
            return question_number;
        }

        public int getType() {
            return type;
        }

        public int getMaterial_id() {
            return material_id;
        }

        /**
         * The chosen option letters joined into one String, for example "BC" for a multi-choice
         * row in the sample.
         */
        public String getAnswerIds() {
            return answerIds;
        }

        public int getIs_correct() {
            return is_correct;
        }

        public String getAnswertxts() {
            return answertxts;
        }

        public boolean isFirst_has_answer() {
            return first_has_answer;
        }

        public boolean isVisibletxt() {
            return visibletxt;
        }

        /**
         * Stays null until set. Each ChoicesBean carries its own is_correct and is_selected
         * values.
         */
        public List<ChoicesBean> getChoices() {
            return choices;
        }

        public void setAnswerIds(String answerIds) {
            this.answerIds = answerIds;
        }

        public void setAnswertxts(String answertxts) {
            this.answertxts = answertxts;
        }

        public void setChoices(List<ChoicesBean> choices) {
            this.choices = choices;
        }

        public void setFirst_has_answer(boolean first_has_answer) {
            this.first_has_answer = first_has_answer;
        }

        public void setIs_correct(int is_correct) {
            this.is_correct = is_correct;
        }

        public void setMaterial_id(int material_id) {
            this.material_id = material_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setQuestion_number(String question_number) {
            this.question_number = question_number;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVisibletxt(boolean visibletxt) {
            this.visibletxt = visibletxt;
        }

        /**
         * One option of a question: its letter, id, correctness and whether it was picked, each of
         * the last two given as 0 or 1 in the sample.
         */
        public static class ChoicesBean {
            /**
             * answerAbcd : A
             * id : 1
             * is_correct : 0
             * is_selected : 0
             * question_id : 1
             */

            private String answerAbcd;
            private int id;
            private int is_correct;
            private int is_selected;
            /**
             * Here question_id is an int, while ListBean.question_id is a String, so comparing the
             * two needs a conversion.
             */
            private int question_id;

            public String getAnswerAbcd() {
                return answerAbcd;
            }

            public int getId() {
                return id;
            }

            public int getIs_correct() {
                return is_correct;
            }

            public int getQuestion_id() {
                return question_id;
            }

            /**
             * getSelect and setSelect read and write is_selected, even though the accessor names
             * differ from the field name.
             */
            public int getSelect() {
                return is_selected;
            }

            public void setAnswerAbcd(String answerAbcd) {
                this.answerAbcd = answerAbcd;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_correct(int is_correct) {
                this.is_correct = is_correct;
            }

            public void setQuestion_id(int question_id) {
                this.question_id = question_id;
            }

            public void setSelect(int is_selected) {
                this.is_selected = is_selected;
            }
        }
    }
}
