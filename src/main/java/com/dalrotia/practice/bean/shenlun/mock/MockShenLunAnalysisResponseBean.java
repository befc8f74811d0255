/*
 * Holds an analysis response as a tree of beans. The top level carries a json_url and a list of
 * ExplainListBean entries, and each entry nests AnswerExplainBean parts holding evaluation text,
 * diagnosis points, merit and defect entries, and per-paragraph user answers with their Bean
 * items. No method validates, copies or derives a value, so unset objects and lists stay null and
 * unset ints read 0. All classes are static nested and Serializable, so any branch can be built,
 * passed around or serialized without its parent.
 */
package com.dalrotia.practice.bean.shenlun.mock;

import com.dalrotia.practice.bean.shenlun.ManualCorrectResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so adding, removing or renaming a
 * field changes the computed one, and instances serialized earlier will no longer deserialize.
 */
public class MockShenLunAnalysisResponseBean implements Serializable {

    /**
     * This json_url is independent of the json_url on each ExplainListBean, and setting one leaves
     * the others unchanged.
     */
    private String json_url;
    /**
     * Null until setExplain_list is called. The getter returns the same list object, so adding to
     * it or removing from it changes this response.
     */
    private List<ExplainListBean> explain_list;

    public List<ExplainListBean> getExplain_list() {
        return explain_list;
    }

    public String getJson_url() {
        return json_url;
    }

    public void setExplain_list(List<ExplainListBean> explain_list) {
        this.explain_list = explain_list;
    }

    public void setJson_url(String json_url) {
        this.json_url = json_url;
    }

    /**
     * Each entry carries its own question_id. Its text and scores sit directly on it, while the
     * detailed breakdown is held in answer_explain, subject and manual_correct.
     */
    public static class ExplainListBean implements Serializable{

        private String question_explain;
        /**
         * duration is an int here but a long on MockShenLunRecordQuestion, so copying it across
         * needs an explicit narrowing cast, and values above Integer.MAX_VALUE wrap.
         */
        private int duration;

        private String question_answer;
        /**
         * score and user_score are Strings, so any arithmetic or comparison needs parsing first,
         * and Integer.parseInt or Double.parseDouble throw on null or non-numeric text.
         */
        private String score;
        private String note;
        private String teacher_comment;
        private String question_media;
        private String intell_pigai;
        private String stem_source;
        /**
         * is_essay, is_correct_done, is_show_explain and allow_correct are plain ints, so any
         * value is stored unchecked, and an unset field reads 0 that can't be told apart from an
         * explicit 0.
         */
        private int is_essay;
        private String user_score;
        private int is_correct_done;
        private int is_show_explain;
        private String question_id;
        private int allow_correct;
        /**
         * pigai_status is a String, unlike the int fields beside it, so tests against it must
         * compare text with equals rather than ==.
         */
        private String pigai_status;
        private String json_url;
        /**
         * question_source is a raw array: getQuestion_source returns that same array and
         * setQuestion_source keeps the caller's array, so writing an element through either one
         * changes this bean.
         */
        private String[] question_source;
        /**
         * Holds the per-part breakdown as AnswerExplainBean items and, like every list here, is
         * null until set.
         */
        private List<AnswerExplainBean> answer_explain;
        /**
         * Uses MockAnalysisSubjectBean from this package. That class is also Serializable, so
         * serializing an entry carries the subject list along.
         */
        private List<MockAnalysisSubjectBean> subject;
        /**
         * note_images and tip are declared as ArrayList rather than List, so their setters accept
         * only ArrayList instances, and a plain List must first be wrapped, for example with new
         * ArrayList<>(list).
         */
        private ArrayList<String> note_images;
        private ArrayList<String> tip;
        /**
         * manual_correct's type comes from the parent shenlun package. When this field is
         * non-null, Java serialization of an ExplainListBean also requires that object to be
         * Serializable.
         */
        private ManualCorrectResult manual_correct;


        public String getQuestion_explain() {
            return question_explain;
        }

        public int getDuration() {
            return duration;
        }

        public String getQuestion_answer() {
            return question_answer;
        }

        public String getScore() {
            return score;
        }

        public String getNote() {
            return note;
        }

        public String getTeacher_comment() {
            return teacher_comment;
        }

        public String getQuestion_media() {
            return question_media;
        }

        public String getIntell_pigai() {
            return intell_pigai;
        }

        public String getStem_source() {
            return stem_source;
        }

        public int getIs_essay() {
            return is_essay;
        }

        public String getUser_score() {
            return user_score;
        }

        public int getIs_correct_done() {
            return is_correct_done;
        }

        public int getIs_show_explain() {
            return is_show_explain;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public int getAllow_correct() {
            return allow_correct;
        }

        public String getPigai_status() {
            return pigai_status;
        }

        public String getJson_url() {
            return json_url;
        }

        public String[] getQuestion_source() {
            return question_source;
        }

        public List<AnswerExplainBean> getAnswer_explain() {
            return answer_explain;
        }

        public List<MockAnalysisSubjectBean> getSubject() {
            return subject;
        }

        public ArrayList<String> getNote_images() {
            return note_images;
        }

        public ArrayList<String> getTip() {
            return tip;
        }

        public ManualCorrectResult getManual_correct() {
            return manual_correct;
        }

        public void setQuestion_explain(String question_explain) {
            this.question_explain = question_explain;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setQuestion_answer(String question_answer) {
            this.question_answer = question_answer;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setTeacher_comment(String teacher_comment) {
            this.teacher_comment = teacher_comment;
        }

        public void setQuestion_media(String question_media) {
            this.question_media = question_media;
        }

        public void setIntell_pigai(String intell_pigai) {
            this.intell_pigai = intell_pigai;
        }

        public void setStem_source(String stem_source) {
            this.stem_source = stem_source;
        }

        public void setIs_essay(int is_essay) {
            this.is_essay = is_essay;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }

        public void setIs_correct_done(int is_correct_done) {
            this.is_correct_done = is_correct_done;
        }

        public void setIs_show_explain(int is_show_explain) {
            this.is_show_explain = is_show_explain;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setAllow_correct(int allow_correct) {
            this.allow_correct = allow_correct;
        }

        public void setPigai_status(String pigai_status) {
            this.pigai_status = pigai_status;
        }

        public void setJson_url(String json_url) {
            this.json_url = json_url;
        }

        public void setQuestion_source(String[] question_source) {
            this.question_source = question_source;
        }

        public void setAnswer_explain(List<AnswerExplainBean> answer_explain) {
            this.answer_explain = answer_explain;
        }

        public void setSubject(List<MockAnalysisSubjectBean> subject) {
            this.subject = subject;
        }

        public void setNote_images(ArrayList<String> note_images) {
            this.note_images = note_images;
        }

        public void setTip(ArrayList<String> tip) {
            this.tip = tip;
        }

        public void setManual_correct(ManualCorrectResult manual_correct) {
            this.manual_correct = manual_correct;
        }

        /**
         * One part of an answer's explanation, identified by part_id and part_name. Each object
         * and list field stays null until its own setter runs, so a reader must check each one
         * before use.
         */
        public static class AnswerExplainBean implements Serializable{

            private String part_name;
            private int part_id;
            /**
             * is_show is an unchecked int, and nothing in this class acts on its value.
             */
            private int is_show;
            /**
             * allEvaluate_content, diagnose_content and cquestionAdvice_ontent each hold one
             * object, not a list. Their names are kept as they stand, since renaming a field
             * changes its serialized field name.
             */
            private AllEvaluateContentBean allEvaluate_content;
            private DiagnoseContentBean diagnose_content;
            private CquestionAdviceOntentBean cquestionAdvice_ontent;
            /**
             * merit_content and defect_content are parallel lists of different types.
             * MeritContentBean carries a part_id but DefectContentBean does not, so a defect can
             * be matched to a part only by part_name.
             */
            private List<MeritContentBean> merit_content;
            private List<DefectContentBean> defect_content;
            /**
             * Holds one UserAnswerContentBean per paragraph entry, and each one carries the scored
             * Bean items inside it.
             */
            private List<UserAnswerContentBean> user_answer_content;


            public String getPart_name() {
                return part_name;
            }

            public int getPart_id() {
                return part_id;
            }

            public int getIs_show() {
                return is_show;
            }

            public AllEvaluateContentBean getAllEvaluate_content() {
                return allEvaluate_content;
            }

            public DiagnoseContentBean getDiagnose_content() {
                return diagnose_content;
            }

            public CquestionAdviceOntentBean getCquestionAdvice_ontent() {
                return cquestionAdvice_ontent;
            }

            public List<MeritContentBean> getMerit_content() {
                return merit_content;
            }

            public List<DefectContentBean> getDefect_content() {
                return defect_content;
            }

            public List<UserAnswerContentBean> getUser_answer_content() {
                return user_answer_content;
            }

            public void setPart_name(String part_name) {
                this.part_name = part_name;
            }

            public void setPart_id(int part_id) {
                this.part_id = part_id;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setAllEvaluate_content(AllEvaluateContentBean allEvaluate_content) {
                this.allEvaluate_content = allEvaluate_content;
            }

            public void setDiagnose_content(DiagnoseContentBean diagnose_content) {
                this.diagnose_content = diagnose_content;
            }

            public void setCquestionAdvice_ontent(CquestionAdviceOntentBean cquestionAdvice_ontent) {
                this.cquestionAdvice_ontent = cquestionAdvice_ontent;
            }

            public void setMerit_content(List<MeritContentBean> merit_content) {
                this.merit_content = merit_content;
            }

            public void setDefect_content(List<DefectContentBean> defect_content) {
                this.defect_content = defect_content;
            }

            public void setUser_answer_content(List<UserAnswerContentBean> user_answer_content) {
                this.user_answer_content = user_answer_content;
            }

            /**
             * Wraps a single text String. CquestionAdviceOntentBean has the same shape but is a
             * separate type, so one cannot be assigned to the other.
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
             * A header_text plus two lists that share the MissPointBean element type, so the same
             * reading or copying code can serve both miss_point and inaccurate_point.
             */
            public static class DiagnoseContentBean implements Serializable {

                private String header_text;
                private List<MissPointBean> miss_point;
                /**
                 * Declared with MissPointBean rather than a type of its own. The two lists are
                 * independent, and setting one leaves the other null if it was never set.
                 */
                private List<MissPointBean> inaccurate_point;

                public String getHeader_text() {
                    return header_text;
                }

                public List<MissPointBean> getMiss_point() {
                    return miss_point;
                }

                public List<MissPointBean> getInaccurate_point() {
                    return inaccurate_point;
                }

                public void setHeader_text(String header_text) {
                    this.header_text = header_text;
                }

                public void setMiss_point(List<MissPointBean> miss_point) {
                    this.miss_point = miss_point;
                }

                public void setInaccurate_point(List<MissPointBean> inaccurate_point) {
                    this.inaccurate_point = inaccurate_point;
                }

                /**
                 * One diagnosed point: the material text and its analysis, the user's and the
                 * standard answer, and the user's and the standard score. Every field is a String
                 * except part_id.
                 */
                public static class MissPointBean implements Serializable {

                    private String material_content;
                    private String material_analysis;
                    /**
                     * An int that can be matched against AnswerExplainBean.part_id or
                     * MeritContentBean.part_id, and it reads 0 when unset.
                     */
                    private int part_id;
                    /**
                     * user_score and standard_score are text, so comparing them as numbers, for
                     * instance checking whether the user reached the standard score, needs both
                     * parsed first and fails on null.
                     */
                    private String user_score;
                    private String standard_score;
                    private String user_answer;
                    private String standard_answer;

                    public String getMaterial_content() {
                        return material_content;
                    }

                    public String getMaterial_analysis() {
                        return material_analysis;
                    }

                    public int getPart_id() {
                        return part_id;
                    }

                    public String getUser_score() {
                        return user_score;
                    }

                    public String getStandard_score() {
                        return standard_score;
                    }

                    public String getUser_answer() {
                        return user_answer;
                    }

                    public String getStandard_answer() {
                        return standard_answer;
                    }

                    public void setMaterial_content(String material_content) {
                        this.material_content = material_content;
                    }

                    public void setMaterial_analysis(String material_analysis) {
                        this.material_analysis = material_analysis;
                    }

                    public void setPart_id(int part_id) {
                        this.part_id = part_id;
                    }

                    public void setUser_score(String user_score) {
                        this.user_score = user_score;
                    }

                    public void setStandard_score(String standard_score) {
                        this.standard_score = standard_score;
                    }

                    public void setUser_answer(String user_answer) {
                        this.user_answer = user_answer;
                    }

                    public void setStandard_answer(String standard_answer) {
                        this.standard_answer = standard_answer;
                    }
                }
            }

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
             * A merit entry for a part, and unlike DefectContentBean it also records part_id.
             */
            public static class MeritContentBean implements Serializable {

                /**
                 * list holds a single String, not a collection, and this class does no splitting
                 * of it.
                 */
                private String list;
                private String part_name;
                private int part_id;

                public String getList() {
                    return list;
                }

                public String getPart_name() {
                    return part_name;
                }

                public int getPart_id() {
                    return part_id;
                }

                public void setList(String list) {
                    this.list = list;
                }

                public void setPart_name(String part_name) {
                    this.part_name = part_name;
                }

                public void setPart_id(int part_id) {
                    this.part_id = part_id;
                }
            }

            /**
             * A defect entry with only list and part_name, so a lookup by int part_id cannot reach
             * it.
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
             * One paragraph of the user's answer: its int paragraph number, the paragraph text and
             * the scored Bean items found in it.
             */
            public static class UserAnswerContentBean implements Serializable {

                /**
                 * is_show_correct is an unchecked int that reads 0 when unset.
                 */
                private int is_show_correct;
                /**
                 * paragraph is an int here but a String in the nested Bean, so matching a Bean to
                 * its paragraph needs a conversion first, for example comparing
                 * String.valueOf(paragraph) with bean.getParagraph().
                 */
                private int paragraph;
                private String paragraph_content;
                /**
                 * Null until set, and the getter returns the stored list, not a copy.
                 */
                private List<Bean> correct;

                public int getIs_show_correct() {
                    return is_show_correct;
                }

                public int getParagraph() {
                    return paragraph;
                }

                public String getParagraph_content() {
                    return paragraph_content;
                }

                public List<Bean> getCorrect() {
                    return correct;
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

                public void setCorrect(List<Bean> correct) {
                    this.correct = correct;
                }

                /**
                 * One scored item inside a paragraph, holding text, paragraph, score, show_score,
                 * position and postil exactly as given.
                 */
                public static class Bean implements Serializable {

                    private String text;
                    private String paragraph;
                    /**
                     * score is text while show_score is an int, and the two are separate fields,
                     * so setting one does not change the other.
                     */
                    private String score;
                    private int show_score;
                    /**
                     * position is kept as a String that this class neither parses nor checks, so
                     * any structure inside it must be read by the caller.
                     */
                    private String position;
                    private String postil;

                    public String getText() {
                        return text;
                    }

                    public String getParagraph() {
                        return paragraph;
                    }

                    public String getScore() {
                        return score;
                    }

                    public int getShow_score() {
                        return show_score;
                    }

                    public String getPosition() {
                        return position;
                    }

                    public String getPostil() {
                        return postil;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public void setParagraph(String paragraph) {
                        this.paragraph = paragraph;
                    }

                    public void setScore(String score) {
                        this.score = score;
                    }

                    public void setShow_score(int show_score) {
                        this.show_score = show_score;
                    }

                    public void setPosition(String position) {
                        this.position = position;
                    }

                    public void setPostil(String postil) {
                        this.postil = postil;
                    }
                }
            }
        }
    }
}
