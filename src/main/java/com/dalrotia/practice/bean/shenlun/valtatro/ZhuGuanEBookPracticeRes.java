/*
 * Models one practice response as plain fields: a record id, a total count, a duration, the shared
 * materials and a list of question entries, with no parsing or checks of its own. ListBean items
 * hold MaterialReferredBean pairs of index and id strings, and carry their files, explanations and
 * scoring sections in nested lists. Every getter hands back the stored reference and every setter
 * replaces it, so a list taken from a getter and changed later changes this object too. No call
 * order is needed.
 */
package com.dalrotia.practice.bean.shenlun.valtatro;

import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.shenlun.mock.MockAnalysisSubjectBean;
import com.dalrotia.practice.bean.shenlun.mock.ScoreSection;
import com.dalrotia.practice.bean.task.TaskIdeaReferenceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Unset fields stay at Java defaults: ints read 0 and strings, lists and arrays read null, so
 * callers must null-check materials and list before iterating.
 */
public class ZhuGuanEBookPracticeRes {

    /**
     * Stored as given; nothing ties it to list.size(), so a value of 12 with a list of 5 entries
     * is kept as is.
     */
    private int totalCount;
    private String record_id;
    /**
     * Plain int with no unit conversion here; it reads 0 when never set.
     */
    private int score_section_duration;
    /**
     * Materials are held once here, outside the question entries in list.
     */
    private List<MaterialsBean> materials;
    private List<ListBean> list;

    /**
     * Returns the stored list itself, not a copy; adding or removing items through it edits this
     * response.
     */
    public List<ListBean> getList() {
        return list;
    }

    public List<MaterialsBean> getMaterials() {
        return materials;
    }

    public String getRecord_id() {
        return record_id;
    }

    public int getScore_section_duration() {
        return score_section_duration;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMaterials(List<MaterialsBean> materials) {
        this.materials = materials;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setScore_section_duration(int score_section_duration) {
        this.score_section_duration = score_section_duration;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One material with its text, note and attached files; id is a String and is not checked for
     * uniqueness here.
     */
    public static class MaterialsBean {

        private String id;
        private String content;
        private String note;

        /**
         * May be null when no files were set; nothing here substitutes an empty list.
         */
        private List<AccessoriesFileBean> material_file;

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

        public List<AccessoriesFileBean> getMaterial_file() {
            return material_file;
        }

        public void setMaterial_file(List<AccessoriesFileBean> material_file) {
            this.material_file = material_file;
        }
    }

    /**
     * One question entry with stem, answer, explanation and scoring data; all values are stored
     * exactly as set, and numeric-looking ones such as accuracy and score stay Strings that
     * callers must parse themselves.
     */
    public static class ListBean {

        private String question_id;
        /**
         * type and form are bare ints with no checks or constants here, so any value, including
         * the default 0, is accepted.
         */
        private int type;
        private int form;
        private String material_num_type;
        private String stem_source;
        private String stem;
        /**
         * Kept as text, so any format is stored unchanged and must be parsed by the caller.
         */
        private String accuracy;
        private String analysis;
        private String explanation;
        private String rubric;
        private String score;
        private String json_url;
        private String level;
        private String note;
        private String question_correct_answer;
        private String knowledge_expand;
        private int step_level;
        /**
         * Holds ScoreSection items, not the nested ScoreStandardBean type declared further down.
         */
        private List<ScoreSection> score_standard;
        private List<MaterialReferredBean> material_referred;
        private List<MockAnalysisSubjectBean> subject;
        /**
         * The only array field; its getter and setter pass the same array object, so writing into
         * an element changes this entry.
         */
        private String[] question_source;


        private List<AccessoriesFileBean> stem_file;
        private List<AccessoriesFileBean> step_explain_file;
        /**
         * Boxed Integers; unboxing an element that is null would throw, so callers reading ints
         * from it should check each element.
         */
        private List<Integer> answer_way;
        private List<AccessoriesFileBean> explain_append;
        private List<String> explain_media_ids;
        /**
         * new_explain and new_step_explain share the element type TaskIdeaReferenceBean but are
         * kept in separate lists.
         */
        private List<TaskIdeaReferenceBean> new_explain;
        private List<TaskIdeaReferenceBean> new_step_explain;
        private int word_limit;// 字数限制
        private int explain_level;
        /**
         * Starts as an empty list, so on a fresh instance getNote_images returns an empty list
         * rather than null; only setNote_images(null) can make it null.
         */
        private ArrayList<String> note_images=new ArrayList<>();// 本地设置

        public String getAccuracy() {
            return accuracy;
        }

        public String getAnalysis() {
            return analysis;
        }

        public List<Integer> getAnswer_way() {
            return answer_way;
        }

        public List<AccessoriesFileBean> getExplain_append() {
            return explain_append;
        }

        public int getExplain_level() {
            return explain_level;
        }

        public List<String> getExplain_media_ids() {
            return explain_media_ids;
        }

        public String getExplanation() {
            return explanation;
        }

        public String getJson_url() {
            return json_url;
        }

        public String getKnowledge_expand() {
            return knowledge_expand;
        }

        public String getLevel() {
            return level;
        }

        public List<MaterialReferredBean> getMaterial_referred() {
            return material_referred;
        }

        public String getMaterial_num_type() {
            return material_num_type;
        }

        public List<TaskIdeaReferenceBean> getNew_explain() {
            return new_explain;
        }

        public List<TaskIdeaReferenceBean> getNew_step_explain() {
            return new_step_explain;
        }

        public String getNote() {
            return note;
        }

        /**
         * Returns the backing ArrayList, so images added through it are kept on this entry.
         */
        public ArrayList<String> getNote_images() {
            return note_images;
        }

        public String getQuestion_correct_answer() {
            return question_correct_answer;
        }

        public String getRubric() {
            return rubric;
        }

        public List<AccessoriesFileBean> getStem_file() {
            return stem_file;
        }

        public List<AccessoriesFileBean> getStep_explain_file() {
            return step_explain_file;
        }

        /**
         * Reads step_explanation, which is declared at the end of the class; field order does not
         * matter to Java for instance access.
         */
        public List<String> getStep_explanation() {
            return step_explanation;
        }

        public int getStep_level() {
            return step_level;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setAnswer_way(List<Integer> answer_way) {
            this.answer_way = answer_way;
        }

        public void setExplain_append(List<AccessoriesFileBean> explain_append) {
            this.explain_append = explain_append;
        }

        public void setExplain_level(int explain_level) {
            this.explain_level = explain_level;
        }

        public void setExplain_media_ids(List<String> explain_media_ids) {
            this.explain_media_ids = explain_media_ids;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }

        public void setJson_url(String json_url) {
            this.json_url = json_url;
        }

        public void setKnowledge_expand(String knowledge_expand) {
            this.knowledge_expand = knowledge_expand;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMaterial_referred(List<MaterialReferredBean> material_referred) {
            this.material_referred = material_referred;
        }

        public void setMaterial_num_type(String material_num_type) {
            this.material_num_type = material_num_type;
        }

        public void setNew_explain(List<TaskIdeaReferenceBean> new_explain) {
            this.new_explain = new_explain;
        }

        public void setNew_step_explain(List<TaskIdeaReferenceBean> new_step_explain) {
            this.new_step_explain = new_step_explain;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * Replaces the list wholesale; the previous list, including anything added through
         * getNote_images, is dropped from this entry.
         */
        public void setNote_images(ArrayList<String> note_images) {
            this.note_images = note_images;
        }

        public void setQuestion_correct_answer(String question_correct_answer) {
            this.question_correct_answer = question_correct_answer;
        }

        public void setRubric(String rubric) {
            this.rubric = rubric;
        }

        public void setStem_file(List<AccessoriesFileBean> stem_file) {
            this.stem_file = stem_file;
        }

        public void setStep_explain_file(List<AccessoriesFileBean> step_explain_file) {
            this.step_explain_file = step_explain_file;
        }

        public void setStep_explanation(List<String> step_explanation) {
            this.step_explanation = step_explanation;
        }

        public void setStep_level(int step_level) {
            this.step_level = step_level;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public int getType() {
            return type;
        }

        public int getForm() {
            return form;
        }

        public String getStem_source() {
            return stem_source;
        }

        public String getStem() {
            return stem;
        }

        public String getScore() {
            return score;
        }

        public int getWord_limit() {
            return word_limit;
        }

        public String[] getQuestion_source() {
            return question_source;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setForm(int form) {
            this.form = form;
        }

        public void setStem_source(String stem_source) {
            this.stem_source = stem_source;
        }

        public void setStem(String stem) {
            this.stem = stem;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setWord_limit(int word_limit) {
            this.word_limit = word_limit;
        }

        public void setQuestion_source(String[] question_source) {
            this.question_source = question_source;
        }

        /**
         * index is a String, so any numeric ordering has to be parsed by the caller; entries keep
         * the order their list holds them in.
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

        /**
         * Holds a score section id, its name and a content section id, all as Strings with no
         * validation.
         */
        public static class ScoreStandardBean {

            private String score_section_id;
            private String score_section_name;
            private String content_section_id;

            public String getContent_section_id() {
                return content_section_id;
            }

            public String getScore_section_id() {
                return score_section_id;
            }

            public String getScore_section_name() {
                return score_section_name;
            }

            public void setContent_section_id(String content_section_id) {
                this.content_section_id = content_section_id;
            }

            public void setScore_section_id(String score_section_id) {
                this.score_section_id = score_section_id;
            }

            public void setScore_section_name(String score_section_name) {
                this.score_section_name = score_section_name;
            }
        }

        /**
         * Returns the stored list reference; null until setScore_standard is called.
         */
        public List<ScoreSection> getScore_standard() {
            return score_standard;
        }

        public void setScore_standard(List<ScoreSection> score_standard) {
            this.score_standard = score_standard;
        }
        public List<MockAnalysisSubjectBean> getSubject() {
            return subject;
        }

        public void setSubject(List<MockAnalysisSubjectBean> subject) {
            this.subject = subject;
        }

        /**
         * Declared after the accessors that use it; still defaults to null until
         * setStep_explanation runs.
         */
        private List<String> step_explanation;


    }

}
