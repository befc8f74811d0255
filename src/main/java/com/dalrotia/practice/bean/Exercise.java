/*
 * Holds one practice question for display, with its stem, choice list, material and analysis
 * attachments, together with the user's answer state, which the methods read and rewrite. The form
 * value splits the behaviour: when isKeGuan holds (form 1, 2, 3 or 5), clearAnswer and
 * finishAnswer work through the choices list, and for any other form they work on the myInput
 * text. finishAnswer grades the question by comparing the indexes of the selected options with
 * those of the correct options, then writes queStatus, isCorrect and useTime. clearAnswer resets
 * those fields so the question can be answered again. isDone and isShenlunDone work out whether
 * the question has been answered from choices, userScore, myInput, the answer video and the doodle
 * data, and change no state.
 */
package com.dalrotia.practice.bean;

import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.dalrotia.picture.entity.data.TempSaveData;
import com.dalrotia.practice.bean.shenlun.ManualCorrectResult;
import com.dalrotia.practice.bean.shenlun.mock.KnowledgeListBean;
import com.dalrotia.practice.bean.shenlun.mock.MockAnalysisSubjectBean;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean;
import com.dalrotia.practice.bean.shenlun.mock.ScoreSection;
import com.dalrotia.practice.bean.task.TaskAnswerBean;
import com.dalrotia.practice.bean.task.TaskIdeaReferenceBean;

import app.util.ListUtils;
import app.util.ScoreTextBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 练习基本类（题干,选项基本类）
 */

public class Exercise extends BaseExercise implements Serializable {
    public static final int TYPE_SINGLE_OPTION = 1;
    public static final int TYPE_MULTI_OPTION = 2;
    public String localPhotoPath;//本地图片路径
    public String localVideoPath;//本地视频路径
    public String user_answer_video;
    private String accuracy;
    public String stem;
    /**
     * finishAnswer grades through each Option's is_selected and is_correct flags, where 1 means
     * set. The order of this list fixes the order of indexes in both strings that finishAnswer
     * compares.
     */
    public ArrayList<Option> choices;//选项
    public String title;
    public long duration;//做题时间
    /**
     * Works together with form: form 4 with type 9 makes isTaskQuestion true, and getTitle passes
     * both form and type to ScoreTextBuilder.
     */
    public int type;
    public String analysis;
    public String choose_question_tip;
    public int is_hf;
    public List<MockShenLunAnalysisResponseBean.ExplainListBean.AnswerExplainBean> answer_explain;
    public List<String> explain_media_ids;
    public boolean is_choose_question;
    public String explain_a;
    public String score;//满分分数
    public String userScore;
    public int question_number;//题号
    /**
     * Limit used by getMyInputWithLimit. Only a value above 0 truncates, so the default of 0 means
     * no limit.
     */
    public int maxAllowInputCharCount;
    /** Set when grouped into a material: whether the question is answered in writing. */
    public transient boolean isShenLun;
    public String question_id;
    public String rubric;
    public ArrayList<ScoreSection> score_section = new ArrayList<>();
    public int group_id;
    public String block_id;
    public String block_name;
    public boolean analysisVisible;
    public MaterialExercise materialExercise;
    public int material_id;
    public String material_content;
    public String material_num_type;
    public int material_question_num = 0;
    /**
     * Selects the answer path: isKeGuan is true for 1, 2, 3 or 5 and isZhuGuan is true for 4. Any
     * other value makes both false, so clearAnswer and finishAnswer then handle the question by
     * its myInput text.
     */
    public int form;
    public String canKaoDaAn;
    /**
     * This is separate from isCorrect: finishAnswer sets isCorrect and leaves this integer
     * unchanged.
     */
    public int is_correct;//是否做对
    public String multi_material_id;
    public ArrayList<MaterialContentBean> multi_material_content = new ArrayList<>();//多文材料
    public ArrayList<AccessoriesFileBean> material_file;
    public ArrayList<MaterialContentBean> material_multi_contents; //主文下面的多文内容
    public ArrayList<MaterialContentBean> material_referred;
    public int is_note;
    private String answerStyleB;
    /**
     * setDone writes this field, but isDone() does not read it; isDone() works out its result from
     * choices, userScore and myInput instead.
     */
    private boolean done;//是否已做过
    private String explanation;
    private int is_essay;//是否为申论题
    public String knowledge_expand;
    private ArrayList<BaseBean> hfjgItems;
    private List<TaskIdeaReferenceBean> new_explain;
    private List<TaskIdeaReferenceBean> new_step_explain;
    private List<KnowledgeListBean> knowledgeList;

    public List<AccessoriesFileBean> getMaterial_file() {
        return material_file;
    }

    public List<BaseBean> getDoodleDataToServer() {
        return doodleDataToServer;
    }

    public void setDoodleDataToServer(List<BaseBean> doodleDataToServer) {
        this.doodleDataToServer = doodleDataToServer;
    }

    /**
     * isShenlunDone counts a non-empty list here as an answer, in the same way as a non-empty
     * myInput or user_answer_video.
     */
    private List<BaseBean> doodleDataToServer;
    public void setHfjgItems(ArrayList<BaseBean> hfjgItems) {
        this.hfjgItems = hfjgItems;
    }

    public ArrayList<BaseBean> getHfjgItems() {
        return hfjgItems;
    }
    public int getIs_essay() {
        return is_essay;
    }

    public void setIs_essay(int is_essay) {
        this.is_essay = is_essay;
    }

    public void setIs_correct_done(int is_correct_done) {
        this.is_correct_done = is_correct_done;
    }

    public int getIs_correct_done() {
        return is_correct_done;
    }

    private int is_correct_done;
    private int homework_type;
    /**
     * Holds a choice id. getEasy_wrong does not return this raw value; it translates it to the
     * matching option's index.
     */
    private String easy_wrong;//解析易错项 选项id
    private int mockId;
    //作答答案内容
    private String myInput;
    private boolean flagged;
    /**
     * finishAnswer sets this to true only when the selected indexes equal the correct ones. It is
     * cleared at the start of finishAnswer and by clearAnswer.
     */
    public boolean isCorrect = false;//是否回答正确
    public boolean isShowAnalysis = false;

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    /**
     * Resets the answer state along one of two paths. When choices is null or isKeGuan is false,
     * only queStatus and myInput are cleared and the timing is kept. Otherwise every non-null
     * option loses its selection and exclusion, useTime and duration go to 0, and myInput is left
     * as it is. On both paths isCorrect, the finishAnswer field and isShowAnalysis become false.
     */
    public void clearAnswer() {
        this.isCorrect = false;
        this.finishAnswer = false;
        this.isShowAnalysis = false;
        if (this.choices == null || !isKeGuan()) {
            this.queStatus = 0;
            this.myInput = "";
        } else {
            for (Option oneOption : this.choices) {
                if (oneOption == null) {
                    continue;
                }
                oneOption.is_excluded = false;
                oneOption.is_selected = 0;
            }
            this.queStatus = 0;
            this.useTime = 0;
            this.duration = 0;
            this.isCorrect = false;
        }
    }

    /**
     * Grades the current answer and records the result in queStatus and isCorrect. On the isKeGuan
     * path, choices must be non-null because it is iterated without a check. The method
     * concatenates the indexes of selected options and of correct options in list order and
     * compares the two strings exactly. With correct options B and D: selecting only D gives "D"
     * against "BD", so queStatus becomes 3; selecting B and D gives 2 and isCorrect true;
     * selecting nothing gives 0. For other forms, queStatus becomes 1 when myInput is non-empty
     * and 0 otherwise. The finishAnswer field is not touched here.
     */
    public void finishAnswer() {
        this.isCorrect = false;
        if (this.isKeGuan()) {
            StringBuilder tempAnswerSb = new StringBuilder("");
            StringBuilder tempAnswerCorreStr = new StringBuilder("");
            boolean wanCheng = false;//默认未完成
            for (Option oneOption : this.choices) {
                oneOption.is_excluded = false;//去掉排除
                if (oneOption.is_selected == 1) {
                    tempAnswerSb.append(oneOption.index);
                    wanCheng = true;
                }
                if (oneOption.is_correct == 1) {
                    tempAnswerCorreStr.append(oneOption.index);
                }
            }
            if (wanCheng == false) {
                this.queStatus = 0;
            } else if (tempAnswerCorreStr.toString().equals(tempAnswerSb.toString())) {
                this.queStatus = 2;
                this.isCorrect = true;
            } else {
                this.queStatus = 3;
            }
            // useTime is filled only while it is still 0, so a nonzero time from an earlier call
            // survives. clearAnswer on the choice path sets it back to zero, so the next call
            // copies duration again.
            if (this.useTime == 0) {
                this.useTime = this.duration;
            }
        } else {
            this.queStatus = TextUtils.isEmpty(this.myInput) ? 0 : 1;
        }
    }

    // 问题的当前状态
    public int queStatus = 0;
    //当前题目的用时
    public long useTime = 0;
    //选择题是否已经做完,主观题是否已经填充输入结果
    public boolean finishAnswer = false;
    private String out_question_answer;
    private ArrayList<String> answer = new ArrayList<>();
    private List<String> step_explanation;
    private String pigai_status;
    private String recordSubId;
    /**
     * Transient drawing state. Java serialization drops both lists, and a Serializable class's own
     * field initializers do not run on deserialization, so a restored copy holds null here rather
     * than an empty list.
     */
    public transient ArrayList<Pair<Path, Paint>> paths = new ArrayList<>(); // 画板使用
    public transient ArrayList<Pair<Path, Paint>> undoPaths = new ArrayList<>(); // 画板使用
    public List<String> stem_video = new ArrayList<>();//试题视频
    private List<AccessoriesFileBean> stem_file;//试题附件
    private List<AccessoriesFileBean> step_explain_file;//解析步骤附件
    private List<AccessoriesFileBean> explain_append; //解析附件
    private List<AccessoriesFileBean> explain_a_file;
    private int explain_level;
    private int step_level;
    private boolean step_explanation_expand;//步骤答案是否展开

    private String[] question_source; //题源
    /**
     * getQuestionSourceStr neither reads nor fills this field; it rebuilds its text from
     * question_source on each call.
     */
    private String questionSourceStr;//自拼题源字符串

    public ArrayList<String> material_video = new ArrayList<>(); // 材料视频地址集合
    public List<Integer> answer_way = new ArrayList<>();
    /**
     * This field is transient and has no initializer, so it is null until setPictureData runs and
     * null again after Java deserialization.
     */
    private transient ArrayList<TempSaveData> pictureData;
    private ArrayList<String> images = new ArrayList<>();
    //判断是否做完
    public boolean isDone() {
        // Computed on each call: true when any option is selected, when userScore is non-empty, or
        // when isZhuGuan holds and myInput is non-empty. The loop scans every option rather than
        // stopping at the first selected one, and choices may be null here.
        boolean done = false;
        if(choices!=null) {
            for (Option tempOption : this.choices) {
                if (tempOption.is_selected == 1) {
                    done = true;
                }
            }
        }
        if (!TextUtils.isEmpty(userScore)) {
            done = true;
        }
        if (isZhuGuan() && !TextUtils.isEmpty(myInput)) {
            done = true;
        }
        return done;
    }

    private TaskAnswerBean taskAnswerBean;
    private int allow_correct;//是否可纠错
    private int sold_num;//做题人数

    private String stem_source;//题目出处

    public String getAnswerStyleB() {
        return answerStyleB;
    }

    public void setAnswerStyleB(String answerStyleB) {
        this.answerStyleB = answerStyleB;
    }

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }

    /**
     * Joins the answer list with newlines and adds no trailing newline: ["a", "b"] gives "a\nb",
     * and an empty list gives "". The list is read directly, so it must be non-null.
     */
    public String getAnswerStr() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < this.answer.size(); i++) {
            if (i != this.answer.size() - 1) {
                stringBuilder.append(this.answer.get(i)).append("\n");
            } else {
                stringBuilder.append(this.answer.get(i));
            }
        }
        return stringBuilder.toString();
    }

    public TaskAnswerBean getTaskAnswerBean() {
        return taskAnswerBean;
    }

    public void setTaskAnswerBean(TaskAnswerBean taskAnswerBean) {
        this.taskAnswerBean = taskAnswerBean;
    }

    public String getVideo_explain_url() {
        return video_explain_url;
    }

    private String video_explain_url;//视频解析路径
    private String teacher_comment;

    public String getTeacher_comment() {
        return teacher_comment;
    }

    public void setTeacher_comment(String teacher_comment) {
        this.teacher_comment = teacher_comment;
    }

    public String getIntell_pigai() {
        return intell_pigai;
    }

    public void setIntell_pigai(String intell_pigai) {
        this.intell_pigai = intell_pigai;
    }

    private String intell_pigai;//智能批改结果

    public String getStem_source() {
        return stem_source;
    }

    public void setStem_source(String stem_source) {
        this.stem_source = stem_source;
    }

    public String getManualBuyStatus() {
        return manualBuyStatus;
    }

    public void setManualBuyStatus(String manualBuyStatus) {
        this.manualBuyStatus = manualBuyStatus;
    }

    private String manualBuyStatus;
    private ManualCorrectResult manual_correct;

    /**
     * True only for form 4. isKeGuan covers forms 1, 2, 3 and 5, so the two are never true at the
     * same time.
     */
    public boolean isZhuGuan() {
        return form == 4;
    }

    /**
     * A narrower case of isZhuGuan that also requires type 9.
     */
    public boolean isTaskQuestion() {
        boolean isTaskQuestion = false;
        if (form == 4 && type == 9) {
            isTaskQuestion = true;
        }
        return isTaskQuestion;
    }

    /**
     * Returns a new empty list when the field is null, so items added to that returned list are
     * not stored on the exercise.
     */
    public List<KnowledgeListBean> getKnowledgeList() {
        return knowledgeList == null ? new ArrayList<>() : knowledgeList;
    }


    public void setKnowledgeList(List<KnowledgeListBean> knowledgeList) {
        this.knowledgeList = knowledgeList;
    }

    /**
     * Handles null the same way as getKnowledgeList: the fallback empty list is not stored in the
     * field.
     */
    public ArrayList getImages() {
        return images == null ? new ArrayList() : images;
    }

    public void setImages(ArrayList images) {
        this.images = images;
    }

    //申论（是否完成）
    public boolean isShenlunDone() {
        // Checks myInput, then user_answer_video, then doodleDataToServer, and is true as soon as
        // one of them is non-empty. Unlike isDone, it ignores form, choices and userScore.
        boolean done = false;
        if (!TextUtils.isEmpty(myInput)) {
            done = true;
        } else if (!TextUtils.isEmpty(user_answer_video)) {
            done = true;
        } else if (!ListUtils.isEmptyList(doodleDataToServer)) {
            done = true;
        }
        return done;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Joins the non-empty entries of question_source with "、", placing the separator only between
     * entries that are kept: ["X", "", null, "Y"] gives "X、Y". A null or empty array gives "".
     */
    public String getQuestionSourceStr() {
        StringBuilder questionSourceStr = new StringBuilder();
        if (question_source != null && question_source.length > 0) {
            for (int i = 0; i < question_source.length; i++) {
                if (!TextUtils.isEmpty(question_source[i])) {
                    if (!TextUtils.isEmpty(questionSourceStr.toString())) {
                        questionSourceStr.append("、").append(question_source[i]);
                    } else {
                        questionSourceStr.append(question_source[i]);
                    }
                }
            }
        }
        return questionSourceStr.toString();
    }
    /**
     * Maps the stored choice id to the display index of that option by comparing it with
     * String.valueOf(choice_id) for each option. For example, easy_wrong "57" matching an option
     * with choice_id 57 and index "C" returns "C". A null field, null choices or no match all
     * return "-".
     */
    public String getEasy_wrong() {
        if (choices != null) {
            for (Option tempOption : choices) {
                if (Objects.equals(easy_wrong, String.valueOf(tempOption.choice_id))) {
                    return tempOption.index;
                }
            }
        }
        return "-";
    }

    public void setEasy_wrong(String easy_wrong) {
        this.easy_wrong = easy_wrong;
    }

    /**
     * Forms listed here take the choice-based paths of clearAnswer and finishAnswer. Form 4 and
     * any value not listed do not.
     */
    public boolean isKeGuan() {
        return form == 1 || form == 5 || form == 2 || form == 3;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public int getHomework_type() {
        return homework_type;
    }

    public void setHomework_type(int homework_type) {
        this.homework_type = homework_type;
    }

    public int getPositionInHfjgAty() {
        return positionInHfjgAty;
    }

    public void setPositionInHfjgAty(int positionInHfjgAty) {
        this.positionInHfjgAty = positionInHfjgAty;
    }

    private int positionInHfjgAty;

    public String[] getQuestion_source() {
        return question_source;
    }

    public void setQuestion_source(String[] question_source) {
        this.question_source = question_source;
    }

    /**
     * Joins step_explanation with newlines and skips null or empty items. Whether a separator is
     * added depends on the item's position in the full list, so an empty last item leaves a
     * trailing newline: ["a", "b", ""] gives "a\nb\n". A null or empty list gives "".
     */
    public String getStep_explanation_str() {
        if (ListUtils.isEmptyList(getStep_explanation())) return "";
        StringBuilder stepExplanationStr = new StringBuilder();
        for (int i = 0; i < getStep_explanation().size(); i++) {
            String item = getStep_explanation().get(i);
            if (!TextUtils.isEmpty(item)) {
                if (i != getStep_explanation().size() - 1) {
                    stepExplanationStr.append(item).append("\n");
                } else {
                    stepExplanationStr.append(item);
                }
            }
        }
        return stepExplanationStr.toString();
    }

    public List<String> getStep_explanation() {
        return step_explanation;
    }

    public void setStep_explanation(List<String> step_explanation) {
        this.step_explanation = step_explanation;
    }

    public boolean isStep_explanation_expand() {
        return step_explanation_expand;
    }

    public void setStep_explanation_expand(boolean step_explanation_expand) {
        this.step_explanation_expand = step_explanation_expand;
    }

    public int getMockId() {
        return mockId;
    }

    public void setMockId(int mockId) {
        this.mockId = mockId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    private String note;//笔记

    /**
     * A null field reads as "", so this getter does not pass on null.
     */
    public String getMyInput() {
        return myInput != null ? myInput : "";
    }

    public void setMyInput(String myInput) {
        this.myInput = myInput;
    }

    /**
     * Cuts the input to its first maxAllowInputCharCount chars when that limit is positive and the
     * input is longer. For example, a limit of 5 turns "abcdefg" into "abcde". Length is counted
     * in UTF-16 chars, as String.length counts them. Null input gives "".
     */
    public String getMyInputWithLimit() {
        String input = "";
        if (myInput != null) {
            input = myInput;
            if (maxAllowInputCharCount > 0 && myInput.length() > maxAllowInputCharCount) {
                input = myInput.substring(0, maxAllowInputCharCount);
            }
        }
        return input;
    }

    public List<String> getExplain_media_ids() {
        return explain_media_ids;
    }

    public void setExplain_media_ids(List<String> explain_media_ids) {
        this.explain_media_ids = explain_media_ids;
    }

    public void setVideo_explain_url(String video_explain_url) {
        this.video_explain_url = video_explain_url;
    }

    /**
     * Null and "" both come back as "".
     */
    public String getOut_question_answer() {
        return TextUtils.isEmpty(out_question_answer) ? "" : out_question_answer;
    }

    public void setOut_question_answer(String out_question_answer) {
        this.out_question_answer = out_question_answer;
    }

    public String getRecordSubId() {
        return recordSubId;
    }

    public void setRecordSubId(String recordSubId) {
        this.recordSubId = recordSubId;
    }

    /**
     * Ignores the title field and builds the name from form and type through ScoreTextBuilder, so
     * setting title does not change what this method returns.
     */
    public String getTitle() {
        return ScoreTextBuilder.getQuestionTypeName(form, type);
    }

    //选择题所有知识点数据
    public String getSubjectKnowledgePointStr() {
        // Builds one line per subject entry from its non-empty first, second and third names,
        // joined by " > ". A separator appears only when an earlier name was present, so the names
        // "A", "" and "C" give "A > C". A null entry still adds an empty line, and every line ends
        // in a newline, including the last one.
        StringBuilder subjectMsg = new StringBuilder();
        if (!ListUtils.isEmptyList(subject)) {
            for (int i = 0; i < subject.size(); i++) {
                MockAnalysisSubjectBean knowledgeBean = subject.get(i);
                if (knowledgeBean != null) {
                    if (!TextUtils.isEmpty(knowledgeBean.getFirst_name())) {
                        subjectMsg.append(knowledgeBean.getFirst_name());
                    }
                    if (!TextUtils.isEmpty(knowledgeBean.getSecond_name())) {
                        if (!TextUtils.isEmpty(knowledgeBean.getFirst_name())) {
                            subjectMsg.append(" > ");
                        }
                        subjectMsg.append(knowledgeBean.getSecond_name());
                    }
                    if (!TextUtils.isEmpty(knowledgeBean.getThird_name())) {
                        if (!TextUtils.isEmpty(knowledgeBean.getFirst_name()) || !TextUtils.isEmpty(knowledgeBean.getSecond_name())) {
                            subjectMsg.append(" > ");
                        }
                        subjectMsg.append(knowledgeBean.getThird_name());
                    }
                }
                subjectMsg.append("\n");
            }
        }
        String result = subjectMsg.toString();
        //如果result只有换行符
        if (!TextUtils.isEmpty(result) && TextUtils.isEmpty(result.replaceAll("\n", ""))) {
            // Text made only of newlines, such as the output from entries that have no names,
            // collapses to "". replaceAll treats the newline pattern as a regex that matches each
            // newline.
            result = "";
        }
        return result;
    }

    public List<MockAnalysisSubjectBean> getSubject() {
        return subject;
    }

    public void setSubject(List<MockAnalysisSubjectBean> subject) {
        this.subject = subject;
    }

    private List<MockAnalysisSubjectBean> subject;

    public List<AccessoriesFileBean> getStem_file() {
        return stem_file;
    }

    public void setStem_file(List<AccessoriesFileBean> stem_file) {
        this.stem_file = stem_file;
    }

    public int getSold_num() {
        return sold_num;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }

    public int getAllow_correct() {
        return allow_correct;
    }

    public void setAllow_correct(int allow_correct) {
        this.allow_correct = allow_correct;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getKnowledge_expand() {
        return knowledge_expand;
    }

    public void setKnowledge_expand(String knowledge_expand) {
        this.knowledge_expand = knowledge_expand;
    }

    public List<AccessoriesFileBean> getExplain_a_file() {
        return explain_a_file;
    }

    public void setExplain_a_file(List<AccessoriesFileBean> explain_a_file) {
        this.explain_a_file = explain_a_file;
    }

    public List<AccessoriesFileBean> getExplain_append() {
        return explain_append;
    }

    public void setExplain_append(List<AccessoriesFileBean> explain_append) {
        this.explain_append = explain_append;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public int getExplain_level() {
        return explain_level;
    }

    public void setExplain_level(int explain_level) {
        this.explain_level = explain_level;
    }

    public int getStep_level() {
        return step_level;
    }

    public void setStep_level(int step_level) {
        this.step_level = step_level;
    }



    public String getPigai_status() {
        return pigai_status;
    }

    public void setPigai_status(String pigai_status) {
        this.pigai_status = pigai_status;
    }

    public ArrayList<TempSaveData> getPictureData() {
        return pictureData;
    }

    public void setPictureData(ArrayList<TempSaveData> pictureData) {
        this.pictureData = pictureData;
    }

    public ManualCorrectResult getManual_correct() {
        return manual_correct;
    }

    public void setManual_correct(ManualCorrectResult manual_correct) {
        this.manual_correct = manual_correct;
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

    public List<AccessoriesFileBean> getStep_explain_file() {
        return step_explain_file;
    }

    public void setStep_explain_file(List<AccessoriesFileBean> step_explain_file) {
        this.step_explain_file = step_explain_file;
    }

    public int getIs_show_explain() {
        return is_show_explain;
    }

    public void setIs_show_explain(int is_show_explain) {
        this.is_show_explain = is_show_explain;
    }

    private int is_show_explain;

}
