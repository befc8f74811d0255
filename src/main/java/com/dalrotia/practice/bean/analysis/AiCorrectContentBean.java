/*
 * Groups the AI correction output for one part of an answer. It holds an overall evaluation and a
 * question advice, both typed with classes nested inside MockShenLunAnalysisResponseBean, plus a
 * diagnosis, lists of merits, defects and user answer content, the part id and name, and an int
 * show flag. AiCorrectListBean holds a list of these. Java serialization of an instance succeeds
 * only if every referenced object is also serializable. The getters return the stored references,
 * so callers share the same lists and can change them.
 */
package com.dalrotia.practice.bean.analysis;

import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.AllEvaluateContentBean;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.CquestionAdviceOntentBean;
import java.io.Serializable;
import java.util.List;

public class AiCorrectContentBean implements Serializable{

    private AllEvaluateContentBean allEvaluate_content;
    private CquestionAdviceOntentBean cquestionAdvice_ontent;
    private DiagnoseContentBean diagnose_content;
    /**
     * All list fields start as null rather than empty, so callers must check for null before
     * iterating.
     */
    private List<DefectContentBean> defect_content;
    /**
     * is_show is 0 until it is set; this class gives its values no meaning of their own.
     */
    private int is_show;
    private List<AIMeritContentBean> merit_content;
    private int part_id;
    private String part_name;
    private List<UserAnswerContentBean> user_answer_content;

    public AllEvaluateContentBean getAllEvaluate_content() {
        return allEvaluate_content;
    }

    public CquestionAdviceOntentBean getCquestionAdvice_ontent() {
        return cquestionAdvice_ontent;
    }

    public List<DefectContentBean> getDefect_content() {
        return defect_content;
    }

    public DiagnoseContentBean getDiagnose_content() {
        return diagnose_content;
    }

    public int getIs_show() {
        return is_show;
    }

    public List<AIMeritContentBean> getMerit_content() {
        return merit_content;
    }

    public int getPart_id() {
        return part_id;
    }

    public String getPart_name() {
        return part_name;
    }

    public List<UserAnswerContentBean> getUser_answer_content() {
        return user_answer_content;
    }

    public void setAllEvaluate_content(AllEvaluateContentBean allEvaluate_content) {
        this.allEvaluate_content = allEvaluate_content;
    }

    public void setCquestionAdvice_ontent(CquestionAdviceOntentBean cquestionAdvice_ontent) {
        this.cquestionAdvice_ontent = cquestionAdvice_ontent;
    }

    public void setDefect_content(List<DefectContentBean> defect_content) {
        this.defect_content = defect_content;
    }

    public void setDiagnose_content(DiagnoseContentBean diagnose_content) {
        this.diagnose_content = diagnose_content;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setMerit_content(List<AIMeritContentBean> merit_content) {
        this.merit_content = merit_content;
    }

    public void setPart_id(int part_id) {
        this.part_id = part_id;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public void setUser_answer_content(List<UserAnswerContentBean> user_answer_content) {
        this.user_answer_content = user_answer_content;
    }

}
