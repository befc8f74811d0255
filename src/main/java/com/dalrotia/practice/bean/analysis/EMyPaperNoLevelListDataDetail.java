/*
 * Holds one question's detail for a paper analysis view as a Serializable bean: stem, materials,
 * choices, answers, explanations, correction results, notes and many int display flags, mostly set
 * and read through plain accessors. A handful of getters derive text instead of returning a field.
 * getEasy_wrong maps the stored choice id to an option letter by its position in choices. Others
 * join tip, question_source, subject or choices into delimited strings, and getTitle builds a type
 * name from form and type. AnswerExplainBean and its nested holders carry per-part evaluation
 * content. Transient Path/Paint lists, plus images, loaded and done, hold further per-question
 * state.
 */
package com.dalrotia.practice.bean.analysis;

import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.Pair;

import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.bean.shenlun.ManualCorrectResult;
import com.dalrotia.practice.bean.shenlun.mock.KnowledgeListBean;
import com.dalrotia.practice.bean.task.TaskIdeaReferenceBean;

import app.config3.AppConstants;
import app.util.ListUtils;
import app.util.ScoreTextBuilder;

import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.AllEvaluateContentBean;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean.CquestionAdviceOntentBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable lets a copy travel through Java serialization. The nested types declared in this
 * file implement it too, so answer_explain is written with the rest. Only the two Path/Paint lists
 * near the end are transient and left out.
 */
public class EMyPaperNoLevelListDataDetail implements Serializable {
    private String accuracy;
    private String question_id;
    private int allow_correct;
    private AiCorrectListBean ai_correct_list;
    private int analysis_show;
    /**
     * Public, with no getter or setter in this class, so callers read and assign the field
     * directly.
     */
    public List<AnswerExplainBean> answer_explain;
    private int answer_show;
    private List<String> answer_video;
    /**
     * Read by getEasy_wrong, which uses a choice's index as its option letter position, and by
     * getSubjectiveCanKaoAnswerStr, which lists each choice's text; the list order therefore
     * matters to both.
     */
    private List<EMyPaperDataChoices> choices;
    private String choose_tip;
    private String correct_answer;
    /**
     * A float, while accuracy is kept as a String; nothing in this class converts one into the
     * other.
     */
    private float correct_radio;
    /**
     * Boxed Long, so it stays null when never set. Unboxing the result of getCreate_time in that
     * case throws NullPointerException.
     */
    private Long create_time;
    private String duration;
    /**
     * Holds a choice id, not a letter. getEasy_wrong translates it into a letter on read, so
     * setEasy_wrong and getEasy_wrong do not hand back the same value.
     */
    private String easy_wrong;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    /**
     * Scans choices in order for the first one whose choice id equals easy_wrong and returns the
     * entry at that index in AppConstants.optionLetters. For example, with choice ids a1, a2, a3
     * and easy_wrong a2 the match is at index 1, so optionLetters[1] is returned. With choices
     * null or empty, or no id matching (easy_wrong being null included, since equals with null is
     * false), it falls through to the string 0.
     */
    public String getEasy_wrong() {
        if (choices != null && !choices.isEmpty()) {
            for (int i = 0; i < choices.size(); i++) {
                if (choices.get(i).getChoice_id().equals(easy_wrong)) {
                    return AppConstants.optionLetters[i];
                }
            }
        }
        // Callers get the text 0 rather than null or an empty string when no letter applies, so a
        // check for "no such option" has to compare against that value.
        return "0";
    }

    /**
     * Joins question_source into one line with the enumeration comma 、 between kept entries. For
     * example "", "A", null, "B" yields A、B. A null or empty list yields an empty string, since
     * the loop never runs and the builder stays empty.
     */
    public String getQuestionSourceStr() {
        StringBuilder sb = new StringBuilder();
        List<String> theme = this.question_source;
        if (theme != null && theme.size() > 0) {
            for (int i = 0; i < theme.size(); i++) {
                // TextUtils.isEmpty also treats null as empty, so null entries are skipped the
                // same way as blank ones.
                if (TextUtils.isEmpty(theme.get(i))) {   //为空的主题不显示
                    continue;
                }
                // The separator is chosen from what the buffer already holds rather than from i,
                // so skipped leading entries never leave a leading 、 and only kept entries are
                // separated.
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append("、");
                    sb.append(theme.get(i));
                } else {
                    sb.append(theme.get(i));
                }
            }
        }

        return sb.toString();
    }

    /**
     * Joins tip with a newline between entries and none after the last, so x and y become x,
     * newline, y. Returns an empty string when ListUtils reports tip empty. It yields the same
     * text as getTipStr, from the same field.
     */
    public String getStep_explanation_str() {
        StringBuilder sb = new StringBuilder();
        if (ListUtils.isEmptyList(tip)) {
            return "";
        }
        // The loop body is the single if/else without braces. The last index is handled apart only
        // so that no newline follows it.
        for (int i = 0; i < tip.size(); i++)
            if (i != tip.size() - 1) {
                sb.append(tip.get(i));
                sb.append("\n");
            } else {
                sb.append(tip.get(i));
            }
        return sb.toString();
    }

    /**
     * Builds one line per subject entry, joining its first, second and third names with " > " and
     * skipping blank levels. First A, second empty, third C gives A > C and a newline. Every
     * entry, null or all-blank ones too, adds its newline, so the text keeps a trailing one. If
     * the result is nothing but newlines, the method returns an empty string instead.
     */
    public String getSubjectKnowledgePointStr() {
        StringBuilder sb = new StringBuilder();
        // The builder is still untouched here, so this returns an empty string.
        if (ListUtils.isEmptyList(subject)){
            return sb.toString();
        }
        for (int i = 0; i < subject.size(); i++) {
            EMyPaperErrorAnalysisData data = subject.get(i);
            if (data != null) {
                if (!TextUtils.isEmpty(data.getFirst_name())) {
                    sb.append(data.getFirst_name());
                }
                // The separator goes in only when a first name was written, so an entry with just
                // a second name starts without " > ".
                if (!TextUtils.isEmpty(data.getSecond_name())) {
                    if (!TextUtils.isEmpty(data.getFirst_name())) {
                        sb.append(" > ");
                    }
                    sb.append(data.getSecond_name());
                }
                // Before the third name, both earlier levels are checked, so a third name alone is
                // written with no leading " > ", while first-and-third or second-and-third get
                // exactly one separator.
                if (!TextUtils.isEmpty(data.getThird_name())) {
                    if (!TextUtils.isEmpty(data.getFirst_name()) || !TextUtils.isEmpty(data.getSecond_name())) {
                        sb.append(" > ");
                    }
                    sb.append(data.getThird_name());
                }
            }
            // Sits outside the null check, so a null element still contributes an empty line; the
            // check below discards the whole text when every line is blank.
            sb.append("\n");
        }
        String temp = sb.toString();
        // For example, two blank entries produce two newlines. That string is non-empty yet empty
        // once newlines are removed, so "" is returned. Otherwise the text, trailing newline
        // included, is returned unchanged.
        if (!TextUtils.isEmpty(temp) && TextUtils.isEmpty(temp.replaceAll("\n", ""))) {
            return "";
        }
        return temp;
    }

    /**
     * Lists the text of each non-null choice whose text is non-empty, one per line, and skips the
     * rest. For texts P and Q the result is P, newline, Q, newline. Returns an empty string when
     * choices is empty or no choice has text.
     */
    public String getSubjectiveCanKaoAnswerStr() {
        StringBuilder sb = new StringBuilder();
        if (!ListUtils.isEmptyList(choices)){
            for (int i = 0; i < choices.size(); i++) {
                EMyPaperDataChoices choice = choices.get(i);
                // Whether or not i is the last index, a kept choice is followed by a newline, so
                // unlike getTipStr the result ends with one when anything was written.
                if (i != choices.size() - 1) {
                    if (choice != null && !TextUtils.isEmpty(choice.getChoice())) {
                        sb.append(choice.getChoice());
                        sb.append("\n");
                    }
                } else {
                    if (choice != null && !TextUtils.isEmpty(choice.getChoice())) {
                        sb.append(choice.getChoice());
                        sb.append("\n");
                    }
                }
            }
        }

        return sb.toString();
    }

    /**
     * Joins tip exactly as getStep_explanation_str does: a newline between entries, none after the
     * last, and an empty string when ListUtils reports the list empty.
     */
    public String getTipStr() {
        StringBuilder sb = new StringBuilder();
        // The local shadows the field and is read once, so the loop keeps working on that list
        // reference even if setTip assigns a different list while it runs.
        List<String> tip = this.tip;

        if (ListUtils.isEmptyList(tip)) {
            return "";
        }
        for (int i = 0; i < tip.size(); i++)
            if (i != tip.size() - 1) {
                sb.append(tip.get(i));
                sb.append("\n");
            } else {
                sb.append(tip.get(i));
            }

        return sb.toString();
    }

    public String explain_a;
    private int explain_level;
    private List<String> explain_media_ids;
    private String explanation;
    private List<AccessoriesFileBean> explanation_file;
    private int form;
    private int has_score_point;

    /**
     * One part of an answer explanation, identified by part_id and part_name. It holds overall
     * evaluation text, advice text, lists of defects and merits, a diagnosis of points, and the
     * user's answer split into paragraphs with correction entries. is_show is an int stored as
     * given.
     */
    public static class AnswerExplainBean implements Serializable {
        /**
         * Inside this class the simple names AllEvaluateContentBean and CquestionAdviceOntentBean
         * refer to the nested classes declared below. Those shadow the same-named imports at the
         * top of the file, so these fields use the nested types.
         */
        private AllEvaluateContentBean allEvaluate_content;
        private CquestionAdviceOntentBean cquestionAdvice_ontent;
        private List<DefectContentBean> defect_content;
        private DiagnoseContentBean diagnose_content;
        private int is_show;
        private List<MeritContentBean> merit_content;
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

        public List<MeritContentBean> getMerit_content() {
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

        public void setMerit_content(List<MeritContentBean> merit_content) {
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

        /**
         * Single text holder for the part's overall evaluation.
         */
        public static class AllEvaluateContentBean implements Serializable {
            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Single text holder with the same shape as AllEvaluateContentBean. The two are separate
         * types and cannot be assigned to each other.
         */
        public static class CquestionAdviceOntentBean implements Serializable {
            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * list is one String, not a collection, paired with the part name it belongs to. Unlike
         * MeritContentBean, this type carries no part_id.
         */
        public static class DefectContentBean implements Serializable {
            private String list;
            private String part_name;

            public String getList() {
                return list;
            }

            public String getPart_name() {
                return part_name;
            }

            public void setList(String list) {
                this.list = list;
            }

            public void setPart_name(String part_name) {
                this.part_name = part_name;
            }
        }

        /**
         * header_text heads two lists of the same MissPointBean type, kept apart as miss_point and
         * inaccurate_point. Which list an item sits in is the only thing that tells the two kinds
         * apart.
         */
        public static class DiagnoseContentBean implements Serializable {
            private String header_text;
            private List<MissPointBean> inaccurate_point;
            private List<MissPointBean> miss_point;

            public String getHeader_text() {
                return header_text;
            }

            public List<MissPointBean> getInaccurate_point() {
                return inaccurate_point;
            }

            public List<MissPointBean> getMiss_point() {
                return miss_point;
            }

            public void setHeader_text(String header_text) {
                this.header_text = header_text;
            }

            public void setInaccurate_point(List<MissPointBean> inaccurate_point) {
                this.inaccurate_point = inaccurate_point;
            }

            public void setMiss_point(List<MissPointBean> miss_point) {
                this.miss_point = miss_point;
            }

            /**
             * Pairs the user's answer and score with the standard answer and score for one point,
             * along with the material content and its analysis. Both scores are Strings, so any
             * arithmetic on them needs parsing by the caller. part_id ties the point to a part of
             * the explanation.
             */
            public static class MissPointBean implements Serializable {
                private String material_analysis;
                private String material_content;
                private int part_id;
                private String standard_answer;
                private String standard_score;
                private String user_answer;
                private String user_score;

                public String getMaterial_analysis() {
                    return material_analysis;
                }

                public String getMaterial_content() {
                    return material_content;
                }

                public int getPart_id() {
                    return part_id;
                }

                public String getStandard_answer() {
                    return standard_answer;
                }

                public String getStandard_score() {
                    return standard_score;
                }

                public String getUser_answer() {
                    return user_answer;
                }

                public String getUser_score() {
                    return user_score;
                }

                public void setMaterial_analysis(String material_analysis) {
                    this.material_analysis = material_analysis;
                }

                public void setMaterial_content(String material_content) {
                    this.material_content = material_content;
                }

                public void setPart_id(int part_id) {
                    this.part_id = part_id;
                }

                public void setStandard_answer(String standard_answer) {
                    this.standard_answer = standard_answer;
                }

                public void setStandard_score(String standard_score) {
                    this.standard_score = standard_score;
                }

                public void setUser_answer(String user_answer) {
                    this.user_answer = user_answer;
                }

                public void setUser_score(String user_score) {
                    this.user_score = user_score;
                }
            }
        }

        /**
         * Same shape as DefectContentBean plus an int part_id; list is again a single String.
         */
        public static class MeritContentBean implements Serializable {
            private String list;
            private int part_id;
            private String part_name;

            public String getList() {
                return list;
            }

            public int getPart_id() {
                return part_id;
            }

            public String getPart_name() {
                return part_name;
            }

            public void setList(String list) {
                this.list = list;
            }

            public void setPart_id(int part_id) {
                this.part_id = part_id;
            }

            public void setPart_name(String part_name) {
                this.part_name = part_name;
            }
        }

        /**
         * One paragraph of the user's answer with its content text and the correction entries in
         * correct. paragraph is an int here while Bean.paragraph is a String, so matching entries
         * to their paragraph needs a conversion. is_show_correct is passed through untouched.
         */
        public static class UserAnswerContentBean implements Serializable {
            private List<Bean> correct;
            private int is_show_correct;
            private int paragraph;
            private String paragraph_content;

            public List<Bean> getCorrect() {
                return correct;
            }

            public int getIs_show_correct() {
                return is_show_correct;
            }

            public int getParagraph() {
                return paragraph;
            }

            public String getParagraph_content() {
                return paragraph_content;
            }

            public void setCorrect(List<Bean> correct) {
                this.correct = correct;
            }

            public void setIs_show_correct(int is_show_correct) {
                this.is_show_correct = is_show_correct;
            }

            public void setParagraph(int paragraph) {
                this.paragraph = paragraph;
            }

            public void setParagraph_content(String paragraph_content) {
                this.paragraph_content = paragraph_content;
            }

            /**
             * One correction entry: the text it applies to, its position, a postil and a score.
             * Every field except show_score is a String.
             */
            public static class Bean implements Serializable {
                private String paragraph;
                private String position;
                private String postil;
                private String score;
                /**
                 * The only int in this type; score itself stays a String.
                 */
                private int show_score;
                private String text;

                public String getParagraph() {
                    return paragraph;
                }

                public String getPosition() {
                    return position;
                }

                public String getPostil() {
                    return postil;
                }

                public String getScore() {
                    return score;
                }

                public int getShow_score() {
                    return show_score;
                }

                public String getText() {
                    return text;
                }

                public void setParagraph(String paragraph) {
                    this.paragraph = paragraph;
                }

                public void setPosition(String position) {
                    this.position = position;
                }

                public void setPostil(String postil) {
                    this.postil = postil;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public void setShow_score(int show_score) {
                    this.show_score = show_score;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }


    private String id;

    private HomeworkCorrectBean homework_correct;

    /**
     * Stored separately from the unprefixed flags of similar name, such as analysis_show,
     * answer_show, show_ai_correct, show_manual_correct and thinking_show. Nothing in this class
     * derives one set from the other.
     */
    private int iip_analysis_show;
    private int iip_answer_show;
    private int iip_show_ai_correct;
    private int iip_show_explain;
    private int iip_show_manual_correct;
    private int iip_thinking_show;

    private String intell_pigai;
    private String is_correct;
    private int is_essay;
    /**
     * Kept as a raw int. getIs_signed turns it into a boolean by comparing with 1, while
     * getIs_signed_val returns it unchanged.
     */
    private int is_signed;
    private List<KnowledgeListBean> knowledgeList;
    private String knowledge_expand;
    /**
     * A ManualCorrectResult kept next to manual_correct_list, a different type. Each has its own
     * accessors, and this class never fills one from the other.
     */
    private ManualCorrectResult manual_correct;
    private String manualBuyStatus;
    private ManualCorrectListBean manual_correct_list;
    private List<MsgListBean> msg_list;

    /**
     * Both explanation lists share the TaskIdeaReferenceBean element type but are separate fields
     * with separate accessors.
     */
    private List<TaskIdeaReferenceBean> new_explain;
    private List<TaskIdeaReferenceBean> new_step_explain;
    private String name;
    private int native_question_number;
    private String nativPaperId;
    private String nativeExamId;

    private String note;
    private int note_exist;
    private ArrayList<String> note_images; //笔记的图片list
    private String notebook_id;

    private String recordId;
    private String recordSubId;
    /**
     * Both scores are Strings. user_score is reached through getUserScore and setUserScore, whose
     * names do not follow the field name the way the other accessors do.
     */
    private String score;
    private String user_score;
    private String mockId;
    private String material_content;
    private List<AccessoriesFileBean> material_file;
    private String material_id;
    private String material_multi_id;
    private int material_num_type;
    /**
     * A List kept apart from material_multi_content below, an ArrayList with its own accessors;
     * this class never copies one into the other.
     */
    private List<MaterialContentBean> material_multi_contents;
    private ArrayList<MaterialContentBean> material_multi_content;
    private List<String> material_video;
    private String media_url;
    private List<String> media_video;
    private int question_number;
    /**
     * Each non-empty entry becomes one 、-separated item in getQuestionSourceStr.
     */
    private List<String> question_source;
    private int show_ai_correct;
    private int show_manual_correct;
    private int sold_num;
    private int status;
    private String stem;
    private List<AccessoriesFileBean> stem_file;
    private String pigai_status;
    private String stem_source;
    private List<String> stem_video;
    private int step_level;
    /**
     * Each entry supplies up to three names that getSubjectKnowledgePointStr joins into one line.
     */
    private List<EMyPaperErrorAnalysisData> subject;
    private String teacher_comment;
    private int thinking_show;
    /**
     * Public field that getTitle does not return. getTitle builds its value from form and type
     * instead, so reading the field and calling the getter can give different results.
     */
    public String title;
    /**
     * Source for both getTipStr and getStep_explanation_str, which produce the same text from it.
     */
    private List<String> tip;
    private List<AccessoriesFileBean> tip_file;
    private int type;
    private String user_answer;
    private String user_answer_video;

    public int getAllow_correct() {
        return allow_correct;
    }

    public void setAllow_correct(int allow_correct) {
        this.allow_correct = allow_correct;
    }

    public AiCorrectListBean getAi_correct_list() {
        return ai_correct_list;
    }

    public void setAi_correct_list(AiCorrectListBean ai_correct_list) {
        this.ai_correct_list = ai_correct_list;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public int getAnalysis_show() {
        return analysis_show;
    }

    public void setAnalysis_show(int analysis_show) {
        this.analysis_show = analysis_show;
    }

    public int getAnswer_show() {
        return answer_show;
    }

    public void setAnswer_show(int answer_show) {
        this.answer_show = answer_show;
    }

    public List<String> getAnswer_video() {
        return answer_video;
    }

    public void setAnswer_video(List<String> answer_video) {
        this.answer_video = answer_video;
    }

    public List<EMyPaperDataChoices> getChoices() {
        return choices;
    }

    public void setChoices(List<EMyPaperDataChoices> choices) {
        this.choices = choices;
    }

    public String getChoose_tip() {
        return choose_tip;
    }

    public void setChoose_tip(String choose_tip) {
        this.choose_tip = choose_tip;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    public float getCorrect_radio() {
        return correct_radio;
    }

    public void setCorrect_radio(float correct_radio) {
        this.correct_radio = correct_radio;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Stores the raw choice id; getEasy_wrong reads it back as a letter found by position in
     * choices.
     */
    public void setEasy_wrong(String easy_wrong) {
        this.easy_wrong = easy_wrong;
    }

    public int getExplain_level() {
        return explain_level;
    }

    public void setExplain_level(int explain_level) {
        this.explain_level = explain_level;
    }


    public List<String> getExplain_media_ids() {
        return explain_media_ids;
    }

    public void setExplain_media_ids(List<String> explain_media_ids) {
        this.explain_media_ids = explain_media_ids;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public List<AccessoriesFileBean> getExplanation_file() {
        return explanation_file;
    }

    public void setExplanation_file(List<AccessoriesFileBean> explanation_file) {
        this.explanation_file = explanation_file;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public int getHas_score_point() {
        return has_score_point;
    }

    public void setHas_score_point(int has_score_point) {
        this.has_score_point = has_score_point;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public HomeworkCorrectBean getHomework_correct() {
        return homework_correct;
    }

    public void setHomework_correct(HomeworkCorrectBean homework_correct) {
        this.homework_correct = homework_correct;
    }

    public int getIip_analysis_show() {
        return iip_analysis_show;
    }

    public void setIip_analysis_show(int iip_analysis_show) {
        this.iip_analysis_show = iip_analysis_show;
    }

    public int getIip_answer_show() {
        return iip_answer_show;
    }

    public void setIip_answer_show(int iip_answer_show) {
        this.iip_answer_show = iip_answer_show;
    }

    public int getIip_show_ai_correct() {
        return iip_show_ai_correct;
    }

    public void setIip_show_ai_correct(int iip_show_ai_correct) {
        this.iip_show_ai_correct = iip_show_ai_correct;
    }

    public int getIip_show_explain() {
        return iip_show_explain;
    }

    public void setIip_show_explain(int iip_show_explain) {
        this.iip_show_explain = iip_show_explain;
    }

    public int getIip_show_manual_correct() {
        return iip_show_manual_correct;
    }

    public void setIip_show_manual_correct(int iip_show_manual_correct) {
        this.iip_show_manual_correct = iip_show_manual_correct;
    }

    public int getIip_thinking_show() {
        return iip_thinking_show;
    }

    public void setIip_thinking_show(int iip_thinking_show) {
        this.iip_thinking_show = iip_thinking_show;
    }

    public String getIntell_pigai() {
        return intell_pigai;
    }

    public void setIntell_pigai(String intell_pigai) {
        this.intell_pigai = intell_pigai;
    }

    public String getIs_correct() {
        return is_correct;
    }

    public void setIs_correct(String is_correct) {
        this.is_correct = is_correct;
    }

    public int getIs_essay() {
        return is_essay;
    }

    public void setIs_essay(int is_essay) {
        this.is_essay = is_essay;
    }

    /**
     * Returns true only when is_signed is exactly 1; 0, 2 or any other value gives false.
     */
    public boolean getIs_signed() {
        return is_signed == 1;
    }

    /**
     * Raw int, for callers that must keep values other than 0 and 1 distinct.
     */
    public int getIs_signed_val() {
        return is_signed;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public List<KnowledgeListBean> getKnowledgeList() {
        return knowledgeList;
    }

    public void setKnowledgeList(List<KnowledgeListBean> knowledgeList) {
        this.knowledgeList = knowledgeList;
    }

    public String getKnowledge_expand() {
        return knowledge_expand;
    }

    public void setKnowledge_expand(String knowledge_expand) {
        this.knowledge_expand = knowledge_expand;
    }

    public ManualCorrectResult getManual_correct() {
        return manual_correct;
    }

    public void setManual_correct(ManualCorrectResult manual_correct) {
        this.manual_correct = manual_correct;
    }

    public String getManualBuyStatus() {
        return manualBuyStatus;
    }

    public void setManualBuyStatus(String manualBuyStatus) {
        this.manualBuyStatus = manualBuyStatus;
    }

    public ManualCorrectListBean getManual_correct_list() {
        return manual_correct_list;
    }

    public void setManual_correct_list(ManualCorrectListBean manual_correct_list) {
        this.manual_correct_list = manual_correct_list;
    }

    public List<MsgListBean> getMsg_list() {
        return msg_list;
    }

    public void setMsg_list(List<MsgListBean> msg_list) {
        this.msg_list = msg_list;
    }

    public List<TaskIdeaReferenceBean> getNew_explain() {
        return new_explain;
    }

    public void setNew_explain(List<TaskIdeaReferenceBean> new_explain) {
        this.new_explain = new_explain;
    }

    public List<TaskIdeaReferenceBean> getNew_step_explain() {
        return new_step_explain;
    }

    public void setNew_step_explain(List<TaskIdeaReferenceBean> new_step_explain) {
        this.new_step_explain = new_step_explain;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNative_question_number() {
        return native_question_number;
    }

    public void setNative_question_number(int native_question_number) {
        this.native_question_number = native_question_number;
    }

    public String getNativPaperId() {
        return nativPaperId;
    }

    public void setNativPaperId(String nativPaperId) {
        this.nativPaperId = nativPaperId;
    }

    public String getNativeExamId() {
        return nativeExamId;
    }

    public void setNativeExamId(String nativeExamId) {
        this.nativeExamId = nativeExamId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getNote_exist() {
        return note_exist;
    }

    public void setNote_exist(int note_exist) {
        this.note_exist = note_exist;
    }

    public ArrayList<String> getNote_images() {
        return note_images;
    }

    public void setNote_images(ArrayList<String> note_images) {
        this.note_images = note_images;
    }

    public String getNotebook_id() {
        return notebook_id;
    }

    public void setNotebook_id(String notebook_id) {
        this.notebook_id = notebook_id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordSubId() {
        return recordSubId;
    }

    public void setRecordSubId(String recordSubId) {
        this.recordSubId = recordSubId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMockId() {
        return mockId;
    }

    public void setMockId(String mockId) {
        this.mockId = mockId;
    }

    public String getMaterial_content() {
        return material_content;
    }

    public void setMaterial_content(String material_content) {
        this.material_content = material_content;
    }

    public List<AccessoriesFileBean> getMaterial_file() {
        return material_file;
    }

    public void setMaterial_file(List<AccessoriesFileBean> material_file) {
        this.material_file = material_file;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public String getMaterial_multi_id() {
        return material_multi_id;
    }

    public void setMaterial_multi_id(String material_multi_id) {
        this.material_multi_id = material_multi_id;
    }

    public int getMaterial_num_type() {
        return material_num_type;
    }

    public void setMaterial_num_type(int material_num_type) {
        this.material_num_type = material_num_type;
    }

    public List<MaterialContentBean> getMaterial_multi_contents() {
        return material_multi_contents;
    }

    public void setMaterial_multi_contents(List<MaterialContentBean> material_multi_contents) {
        this.material_multi_contents = material_multi_contents;
    }

    public ArrayList<MaterialContentBean> getMaterial_multi_content() {
        return material_multi_content;
    }

    public void setMaterial_multi_content(ArrayList<MaterialContentBean> material_multi_content) {
        this.material_multi_content = material_multi_content;
    }

    public List<String> getMaterial_video() {
        return material_video;
    }

    public void setMaterial_video(List<String> material_video) {
        this.material_video = material_video;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public List<String> getMedia_video() {
        return media_video;
    }

    public void setMedia_video(List<String> media_video) {
        this.media_video = media_video;
    }

    public int getQuestion_number() {
        return question_number;
    }

    public void setQuestion_number(int question_number) {
        this.question_number = question_number;
    }

    public List<String> getQuestion_source() {
        return question_source;
    }

    public void setQuestion_source(List<String> question_source) {
        this.question_source = question_source;
    }

    public int getShow_ai_correct() {
        return show_ai_correct;
    }

    public void setShow_ai_correct(int show_ai_correct) {
        this.show_ai_correct = show_ai_correct;
    }

    public int getShow_manual_correct() {
        return show_manual_correct;
    }

    public void setShow_manual_correct(int show_manual_correct) {
        this.show_manual_correct = show_manual_correct;
    }

    public int getSold_num() {
        return sold_num;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public List<AccessoriesFileBean> getStem_file() {
        return stem_file;
    }

    public void setStem_file(List<AccessoriesFileBean> stem_file) {
        this.stem_file = stem_file;
    }

    public String getPigai_status() {
        return pigai_status;
    }

    public void setPigai_status(String pigai_status) {
        this.pigai_status = pigai_status;
    }

    public String getStem_source() {
        return stem_source;
    }

    public void setStem_source(String stem_source) {
        this.stem_source = stem_source;
    }

    public List<String> getStem_video() {
        return stem_video;
    }

    public void setStem_video(List<String> stem_video) {
        this.stem_video = stem_video;
    }

    public int getStep_level() {
        return step_level;
    }

    public void setStep_level(int step_level) {
        this.step_level = step_level;
    }

    public List<EMyPaperErrorAnalysisData> getSubject() {
        return subject;
    }

    public void setSubject(List<EMyPaperErrorAnalysisData> subject) {
        this.subject = subject;
    }

    public String getTeacher_comment() {
        return teacher_comment;
    }

    public void setTeacher_comment(String teacher_comment) {
        this.teacher_comment = teacher_comment;
    }

    public int getThinking_show() {
        return thinking_show;
    }

    public void setThinking_show(int thinking_show) {
        this.thinking_show = thinking_show;
    }

    /**
     * Does not read the title field. It asks ScoreTextBuilder for a question type name built from
     * form and type, so the result follows whatever setForm and setType last stored.
     */
    public String getTitle() {
        return ScoreTextBuilder.getQuestionTypeName(form, type);
    }

    public List<String> getTip() {
        return tip;
    }

    public void setTip(List<String> tip) {
        this.tip = tip;
    }

    public List<AccessoriesFileBean> getTip_file() {
        return tip_file;
    }

    public void setTip_file(List<AccessoriesFileBean> tip_file) {
        this.tip_file = tip_file;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public String getUser_answer_video() {
        return user_answer_video;
    }

    public void setUser_answer_video(String user_answer_video) {
        this.user_answer_video = user_answer_video;
    }

    /**
     * Accessor pair for the user_score field under a camel-case name.
     */
    public String getUserScore() {
        return user_score;
    }

    public void setUserScore(String user_score) {
        this.user_score = user_score;
    }

    /**
     * Pairs of android Path and Paint. Marked transient, so Java serialization skips it.
     * Deserialization does not run this initializer, so an object read back through
     * ObjectInputStream has null here rather than an empty list.
     */
    public transient ArrayList<Pair<Path, Paint>> paths = new ArrayList<>();
    /**
     * Same rules as paths: skipped by serialization and null after being read back. It is a
     * separate list from paths and is never filled from it in this class.
     */
    public transient ArrayList<Pair<Path, Paint>> undoPaths = new ArrayList<>();
    /**
     * Unlike the two lists above, this one is serialized and starts as an empty list. setImages
     * can still replace it with any list, null included.
     */
    private ArrayList<String> images = new ArrayList<>();

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    /**
     * Plain non-transient flag, false until setLoaded(true) is called, and serialized with the
     * rest of the data.
     */
    private boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Same as loaded: a serialized boolean that defaults to false and changes only through
     * setDone.
     */
    private boolean done;

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

}
