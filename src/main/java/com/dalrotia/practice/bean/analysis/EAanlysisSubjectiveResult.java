/*
 * Holds subjective-question analysis data: a list of Material passages and a list of
 * ShenLunExercise questions. Each question carries its stem, answer lines, step explanations,
 * score sections, knowledge-point subjects and the user's typed input. From these it builds
 * display strings: answers and step explanations are joined by newlines, knowledge points become
 * "first > second > third" lines, and sources are joined by "、". The input getter cuts text to
 * maxAllowInputCharCount when that limit is positive, while isDone checks the stored input without
 * that cut.
 */
package com.dalrotia.practice.bean.analysis;

import android.text.TextUtils;

import com.dalrotia.practice.bean.shenlun.ShenLunHFJGItem;
import com.dalrotia.practice.bean.shenlun.mock.MockAnalysisSubjectBean;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean;
import com.dalrotia.practice.bean.shenlun.mock.ScoreSection;

import app.util.ListUtils;
import app.util.ScoreTextBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EAanlysisSubjectiveResult {
    /**
     * Both lists start empty, so the getters return a non-null list unless a setter has passed
     * null.
     */
    private ArrayList<Material> material = new ArrayList<>();
    private ArrayList<ShenLunExercise> question = new ArrayList<>();

    public ArrayList<Material> getMaterial() {
        return material;
    }

    public ArrayList<ShenLunExercise> getQuestion() {
        return question;
    }

    public void setMaterial(ArrayList<Material> material) {
        this.material = material;
    }

    public void setQuestion(ArrayList<ShenLunExercise> question) {
        this.question = question;
    }

    /**
     * Holds one passage as content, index and note strings. None of these is initialised, so all
     * three start as null.
     */
    public static class Material {

        private String content;
        private String index;
        private String note;

        public String getContent() {
            return content;
        }

        public String getIndex() {
            return index;
        }

        public String getNote() {
            return note;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }

    /**
     * Represents one question in the analysis. It is Serializable, so every field, including the
     * ScoreSection, MockAnalysisSubjectBean, ShenLunHFJGItem and answer_explain list entries, must
     * hold serializable objects for Java serialization of an instance to succeed.
     */
    public static class ShenLunExercise implements Serializable {
        private String stem;
        private String stem_source;
        private String explain_a;
        private int type;
        private String out_question_answer;
        private String video_explain_url;
        private List<MockAnalysisSubjectBean> subject;
        private String question_id;
        private int allow_correct;
        private int is_correct_done;
        private int is_show_explain;
        private ArrayList<ScoreSection> score_section;
        private String teacher_comment;
        /**
         * userScore, score, answer_explain and duration are public and have no accessors here, so
         * they are read and written directly.
         */
        public String userScore;
        public String score;
        private String[] question_source;
        private String questionSourceStr;
        private String answerStyleB;
        private int form;
        public List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean> answer_explain;
        /**
         * answer and step_explanation start as empty lists. score_section and hfjgItems start as
         * null, and only the score_section getter shields callers from that null.
         */
        private ArrayList<String> answer = new ArrayList<>();

        private ArrayList<String> step_explanation = new ArrayList<>();

        private ArrayList<ShenLunHFJGItem> hfjgItems;
        private boolean step_explanation_expand;
        private boolean flagged;
        private boolean done;
        private int question_number;
        /**
         * A value of zero or below means no limit, because getMyInput truncates only when this
         * value is positive.
         */
        private int maxAllowInputCharCount; // 用户可以输入的最大字符数

        public long duration;


        /**
         * Joins the answer lines with a newline between them and none after the last: ["a","b"]
         * gives "a\nb", and an empty list gives "". The list must not be null, since it is used
         * without a check, and a null element is appended as the text null.
         */
        public String getAnswerStr() {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < answer.size(); i++) {
                if (i != (answer.size() - 1)) {
                    stringBuilder.append(answer.get(i));
                    stringBuilder.append("\n");
                } else {
                    stringBuilder.append(answer.get(i));
                }
            }
            return stringBuilder.toString();
        }


        public ArrayList<String> getAnswer() {
            return answer;
        }

        public String getAnswerStyleB() {
            return answerStyleB;
        }

        public String getExplain_a() {
            return explain_a;
        }

        public int getForm() {
            return form;
        }

        public ArrayList<ShenLunHFJGItem> getHfjgItems() {
            return hfjgItems;
        }

        public int getIs_correct_done() {
            return is_correct_done;
        }

        public int getIs_show_explain() {
            return is_show_explain;
        }

        public String getOut_question_answer() {
            return out_question_answer;
        }


        public String getQuestion_id() {
            return question_id;
        }

 
        public String[] getQuestion_source() {
            return question_source;
        }

        public String getStem() {
            return stem;
        }

        public ArrayList<String> getStep_explanation() {
            return step_explanation;
        }

        public List<MockAnalysisSubjectBean> getSubject() {
            return subject;
        }

        public String getTeacher_comment() {
            return teacher_comment;
        }

        public int getType() {
            return type;
        }

        public int getAllow_correct() {
            return allow_correct;
        }


        public boolean isStep_explanation_expand() {
            return step_explanation_expand;
        }

        public void setAllow_correct(int allow_correct) {
            this.allow_correct = allow_correct;
        }

        public void setAnswer(ArrayList<String> answer) {
            this.answer = answer;
        }

        public void setAnswerStyleB(String answerStyleB) {
            this.answerStyleB = answerStyleB;
        }

        public void setExplain_a(String explain_a) {
            this.explain_a = explain_a;
        }


        public void setForm(int form) {
            this.form = form;
        }

        public void setHfjgItems(ArrayList<ShenLunHFJGItem> hfjgItems) {
            this.hfjgItems = hfjgItems;
        }


        public void setIs_correct_done(int is_correct_done) {
            this.is_correct_done = is_correct_done;
        }

        public void setIs_show_explain(int is_show_explain) {
            this.is_show_explain = is_show_explain;
        }

        public void setOut_question_answer(String out_question_answer) {
            this.out_question_answer = out_question_answer;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setQuestion_source(String[] question_source) {
            this.question_source = question_source;
        }

        public void setStem(String stem) {
            this.stem = stem;
        }

        public void setStep_explanation(ArrayList<String> step_explanation) {
            this.step_explanation = step_explanation;
        }

        public void setStep_explanation_expand(boolean step_explanation_expand) {
            this.step_explanation_expand = step_explanation_expand;
        }

        public void setSubject(List<MockAnalysisSubjectBean> subject) {
            this.subject = subject;
        }

        public void setTeacher_comment(String teacher_comment) {
            this.teacher_comment = teacher_comment;
        }

        public void setType(int type) {
            this.type = type;
        }


        public String getStem_source() {
            return stem_source;
        }

        public void setStem_source(String stem_source) {
            this.stem_source = stem_source;
        }

        public String getVideo_explain_url() {
            return video_explain_url;
        }

        public void setVideo_explain_url(String video_explain_url) {
            this.video_explain_url = video_explain_url;
        }

        /**
         * Returns a new empty list when none was set, so callers can iterate without a null check.
         * Items added to that new list are not stored back into this object.
         */
        public ArrayList<ScoreSection> getScore_section() {
            if (null == score_section) {
                return new ArrayList<>();
            }
            return score_section;
        }

        public void setScore_section(ArrayList<ScoreSection> score_section) {
            this.score_section = score_section;
        }

        /**
         * Returns "" when ListUtils.isEmptyList reports the list empty. Otherwise it joins the
         * lines the same way getAnswerStr does, so ["s1","s2","s3"] gives "s1\ns2\ns3".
         */
        public String getStep_explanation_str() {
            if (ListUtils.isEmptyList(step_explanation)) {
                return "";
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < step_explanation.size(); i++) {
                if (i != (step_explanation.size() - 1)) {
                    stringBuilder.append(step_explanation.get(i));
                    stringBuilder.append("\n");
                } else {
                    stringBuilder.append(step_explanation.get(i));
                }
            }
            return stringBuilder.toString();
        }

        /**
         * Delegates to ScoreTextBuilder with form first and type second, so the title depends on
         * both fields and on that argument order.
         */
        public String getTitle() {
            return ScoreTextBuilder.getQuestionTypeName(form, type);
        }

        /**
         * 获取知识点
         */
        public String getSubjectKnowledgePointStr() {
            // Each subject becomes one line built from its non-empty first, second and third names
            // joined by " > ". A separator is written only when an earlier name was already added
            // on that line. For example, first "A", an empty second and third "C" give "A > C".
            StringBuilder stringBuilder = new StringBuilder();
            if (!ListUtils.isEmptyList(subject)) {
                for (int i = 0; i < subject.size(); i++) {
                    MockAnalysisSubjectBean mockAnalysisSubjectBean = subject.get(i);
                    if (null != mockAnalysisSubjectBean) {
                        if (!TextUtils.isEmpty(mockAnalysisSubjectBean.getFirst_name())) {
                            stringBuilder.append(mockAnalysisSubjectBean.getFirst_name());
                        }
                        if (!TextUtils.isEmpty(mockAnalysisSubjectBean.getSecond_name())) {
                            if (!TextUtils.isEmpty(mockAnalysisSubjectBean.getFirst_name())) {
                                stringBuilder.append(" > ");
                            }
                            stringBuilder.append(mockAnalysisSubjectBean.getSecond_name());
                        }
                        if (!TextUtils.isEmpty(mockAnalysisSubjectBean.getThird_name())) {
                            if (!TextUtils.isEmpty(mockAnalysisSubjectBean.getFirst_name()) || !TextUtils.isEmpty(mockAnalysisSubjectBean.getSecond_name())) {
                                stringBuilder.append(" > ");
                            }
                            stringBuilder.append(mockAnalysisSubjectBean.getThird_name());
                        }
                    }
                    // The newline is added even for a null entry or an entry with no names, so the
                    // text holds exactly one newline per list entry.
                    stringBuilder.append("\n");
                }
            }
            // If the text is only newlines, meaning no entry had any name, the result becomes "".
            // For example, two empty entries give "\n\n", which turns into "". A non-empty result
            // keeps its trailing newline.
            String result = stringBuilder.toString();
            if (!TextUtils.isEmpty(result)) {
                String str = result.replaceAll("\n", "");
                if (TextUtils.isEmpty(str)) {
                    result = "";
                }
            }
            return result;
        }

        /**
         * Joins the non-empty entries of question_source with "、", skipping null or empty entries
         * without leaving stray separators. For example, {"A", "", "B"} gives "A、B", and a null or
         * zero-length array gives "".
         */
        public String getQuestionSourceStr() {
            StringBuilder stringBuilder = new StringBuilder();
            if (question_source != null && question_source.length > 0) {
                for (int i = 0; i < question_source.length; i++) {
                    if (!TextUtils.isEmpty(question_source[i])) {
                        // An empty builder marks the first kept entry, which gets no leading
                        // separator.
                        if (!TextUtils.isEmpty(stringBuilder.toString())) {
                            stringBuilder.append("、");
                            stringBuilder.append(question_source[i]);
                        } else {
                            stringBuilder.append(question_source[i]);
                        }
                    }
                }
            }
            return stringBuilder.toString();
        }

        public boolean isFlagged() {
            return flagged;
        }

        public void setFlagged(boolean flagged) {
            this.flagged = flagged;
        }

        /**
         * Reports done when the stored myInput is non-null and non-empty. It reads the field
         * directly, so maxAllowInputCharCount does not affect the result.
         */
        public boolean isDone() {
            return !TextUtils.isEmpty(myInput);
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        public int getQuestion_number() {
            return question_number;
        }

        public void setQuestion_number(int question_number) {
            this.question_number = question_number;
        }

        private String myInput;

        /**
         * Never returns null. When a positive limit is set and the input is longer, it returns
         * only the first maxAllowInputCharCount chars, so limit 5 and input "abcdefg" give
         * "abcde". The stored value is left intact, so raising the limit later returns more of the
         * text.
         */
        public String getMyInput() {
            if (myInput == null) {
                return "";
            }
            if (maxAllowInputCharCount > 0 && myInput.length() > maxAllowInputCharCount) {
                return myInput.substring(0, maxAllowInputCharCount);
            }
            return myInput;
        }

        public void setMyInput(String myInput) {
            this.myInput = myInput;
        }

        public int getMaxAllowInputCharCount() {
            return maxAllowInputCharCount;
        }

        public void setMaxAllowInputCharCount(int maxAllowInputCharCount) {
            this.maxAllowInputCharCount = maxAllowInputCharCount;
        }
    }
}
