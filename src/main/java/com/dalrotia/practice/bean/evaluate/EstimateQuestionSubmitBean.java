/*
 * Collects an examine id, a paper id, a record id, a user id and a list of per-question answer
 * entries. It has plain accessors and no checks.
 */
package com.dalrotia.practice.bean.evaluate;

import java.util.List;

public class EstimateQuestionSubmitBean {
    /**
     * examine_id : 2
     * examine_paper_id : 1
     * questions : [{"answer":["A"],"question_id":"1","time":360,"type":1},{"answer":["A"],"question_id":"1552668734","time":345,"type":1},{"answer":["A"],"question_id":"1552668776","time":343,"type":1},{"answer":["A","B","卡卡卡开"],"question_id":"2","time":339,"type":4},{"answer":["A"],"question_id":"1552668839","time":346,"type":5},{"answer":["A"],"question_id":"1552668871","time":332,"type":1},{"answer":["A"],"question_id":"1552668919","time":284,"type":3},{"answer":["A"],"question_id":"1552668904","time":258,"type":5},{"answer":["B"],"question_id":"1552668863","time":245,"type":2},{"answer":["A"],"question_id":"1552669031","time":232,"type":1},{"answer":["A"],"question_id":"1552669059","time":213,"type":2},{"answer":["A"],"question_id":"1552669085","time":182,"type":3}]
     * record_id : 1
     * user_id : 1
     */

    private String examine_id;
    /**
     * All four ids are Strings even though the sample carries numeric values, so numeric ids must
     * be turned into text before they are set.
     */
    private String examine_paper_id;
    /**
     * In the sample, each entry has an answer array, a question id, a time and a type. The answer
     * arrays vary in length, from one choice up to three for the type 4 entry, so consumers must
     * not assume a single answer.
     */
    private List<SubmitQuestionsBean> questions;
    private String record_id;
    private String user_id;

    public String getExamine_id() {
        return examine_id;
    }

    public String getExamine_paper_id() {
        return examine_paper_id;
    }

    public List<SubmitQuestionsBean> getQuestions() {
        return questions;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setExamine_id(String examine_id) {
        this.examine_id = examine_id;
    }

    public void setExamine_paper_id(String examine_paper_id) {
        this.examine_paper_id = examine_paper_id;
    }

    public void setQuestions(List<SubmitQuestionsBean> questions) {
        this.questions = questions;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
