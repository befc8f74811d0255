/*
 * Static helpers for the practice screens. They sort exercise lists into material groups and
 * answer-card blocks, find the subjective questions that still need a score section chosen, and
 * turn answers into upload payloads: save records plus JSON for mock and workbook subjective
 * records. Grouping methods open and extend MaterialExercise groups through createMaterialExercise
 * and addToMaterialGroup. flattenToExercises turns those groups back into a flat list with pager
 * positions. Many methods change the Exercise objects they receive (flags, positions, parsed
 * items). The record builders read UserSession, and buildSaveRecords also reads the shared
 * PracticeRecord pending-id list. parseHfjgItems has to run before findNextSectionedIndex can
 * select an exercise; the JSON builders call it themselves when an exercise has no items yet.
 */
package app.navigation2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalrotia.picture.entity.data.TempSaveData;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.BlockDoneResult;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.GroupItemDevideByPaperBlocks;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.Option;
import com.dalrotia.practice.bean.PaperReportAnswer;
import com.dalrotia.practice.bean.QuestionDoneResult;
import com.dalrotia.practice.bean.SaveRecordBean;
import com.dalrotia.practice.bean.SaveRecordQuestionBean;
import com.dalrotia.practice.bean.analysis.MsgListBean;
import com.dalrotia.practice.bean.shenlun.ShenLunHFJGItem;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEbookPracticeRecord;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunRecord;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunRecordQuestion;
import com.dalrotia.practice.bean.shenlun.mock.ScoreSection;
import com.dalrotia.practice.bean.task.TaskAnswerBean;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.MaterialAnalysisVpScrollEvent;

import app.account.PracticeRecord;
import app.core.UserSession;
import app.json.JsonUtils;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ExerciseUtils {

    /**
     * Status codes written into AnswerAnalysis by the two toAnswerAnalysisList methods. Those
     * methods also assign the literal values 0 and 6, which have no named constant here.
     */
    public static final int STATUS_BLANK = 1;
    public static final int STATUS_ANSWERED = 2;
    public static final int STATUS_FLAGGED = 3;
    public static final int STATUS_CORRECT = 4;
    public static final int STATUS_CORRECT_FLAGGED = 5;
    public static final int STATUS_WRONG_FLAGGED = 7;
    public static final int STATUS_WRONG_BLANK = 8;

    public static final int ORIGIN_CODE_1009 = 1009;

    // 材料类型：0 无材料，1 按 material_id 分组，2 按 multi_material_id 分组
    public static final String MATERIAL_TYPE_SINGLE = "0";
    /**
     * These strings are compared with equals against material_num_type. A null or any other value
     * matches none of the three, so each grouping method sends it to its fallback branch.
     */
    public static final String MATERIAL_TYPE_MATERIAL = "1";
    public static final String MATERIAL_TYPE_MULTI = "2";

    /**
     * Public and mutable; copyMaterialContentsWithIndex reads it to label materials by position.
     * Keys run from 0 to 19 only, so a 21st material gets null from get(20), and the concatenated
     * label becomes "材料null".
     */
    public static LinkedHashMap<Integer, String> CHINESE_NUMERALS = new LinkedHashMap<>();

    static {
        // 下标 0~19 对应的中文数字
        CHINESE_NUMERALS.put(0, "一");
        CHINESE_NUMERALS.put(1, "二");
        CHINESE_NUMERALS.put(2, "三");
        CHINESE_NUMERALS.put(3, "四");
        CHINESE_NUMERALS.put(4, "五");
        CHINESE_NUMERALS.put(5, "六");
        CHINESE_NUMERALS.put(6, "七");
        CHINESE_NUMERALS.put(7, "八");
        CHINESE_NUMERALS.put(8, "九");
        CHINESE_NUMERALS.put(9, "十");
        CHINESE_NUMERALS.put(10, "十一");
        CHINESE_NUMERALS.put(11, "十二");
        CHINESE_NUMERALS.put(12, "十三");
        CHINESE_NUMERALS.put(13, "十四");
        CHINESE_NUMERALS.put(14, "十五");
        CHINESE_NUMERALS.put(15, "十六");
        CHINESE_NUMERALS.put(16, "十七");
        CHINESE_NUMERALS.put(17, "十八");
        CHINESE_NUMERALS.put(18, "十九");
        CHINESE_NUMERALS.put(19, "二十");
    }

    /**
     * 转换列表
     *
     * @param answerAnalyses 答题记录数组
     * @return 题目 id 数组
     */
    public static ArrayList<String> getQuestionIds(ArrayList<AnswerAnalysis> answerAnalyses) {
        // The list is created before the null check, but null input still returns null rather than
        // an empty list. Each id goes through String.valueOf, so a numeric id 12 becomes "12".
        ArrayList<String> questionIds = new ArrayList<>();
        if (answerAnalyses == null) {
            return null;
        }
        for (AnswerAnalysis analysis : answerAnalyses) {
            questionIds.add(String.valueOf(analysis.getQuestionId()));
        }
        return questionIds;
    }

    /**
     * Every element gets a comma after it, including the last: ["3","7"] gives "3,7," and an empty
     * list gives "". Only null input returns null.
     */
    public static String joinWithComma(ArrayList<String> strings) {
        if (strings == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (String string : strings) {
            stringBuffer.append(string + ",");
        }
        return stringBuffer.toString();
    }

    /**
     * 获取题目中所有已选的选项的 id
     *
     * @param exercise 题目
     * @return 逗号分隔的选项的 id 字符串
     */
    public static String getSelectedChoiceIds(Exercise exercise) {
        // The exercise itself must be non-null; null or empty choices just give "". Example:
        // options 11 (selected), 12, 13 (selected) build "11,13," and the trailing comma is then
        // cut to give "11,13".
        StringBuffer stringBuffer = new StringBuffer();
        if (exercise.choices != null && exercise.choices.size() > 0) {
            for (Option option : exercise.choices) {
                if (option.is_selected == 1) {
                    stringBuffer.append(option.choice_id + ",");
                }
            }
        }
        String string = stringBuffer.toString();
        if (!TextUtils.isEmpty(string) && string.endsWith(",")) {
            string = string.substring(0, string.length() - 1);
        }
        return string;
    }

    /**
     * 获取题目的对错状态
     *
     * @param exercise 题目
     * @return 0：错误；1：正确
     */
    public static int isAnswerCorrect(Exercise exercise) {
        // An option list that is null or empty counts as not correct. The method returns an int (0
        // or 1) rather than a boolean because buildSaveQuestions sends it directly as is_correct.
        if (ListUtils.isEmptyList(exercise.choices)) {
            return 0;
        }
        // 正确答案是否存在
        boolean correctAnswerExists = false;
        // 用户选择是否和正确答案一致
        boolean isCorrect = true;
        // The first pass only checks whether the question has any correct option at all. A
        // question without one is never scored as correct, whatever the user picked.
        for (int i = 0; i < exercise.choices.size(); i++) {
            if (exercise.choices.get(i).is_correct == 1) {
                correctAnswerExists = true;
                break;
            }
        }
        if (!correctAnswerExists) {
            // 不做统计
            return 0;
        }
        // Correct means an exact match on every option, with is_selected using the same 0/1
        // encoding as is_correct. Example: correct flags [1,0,1] and selections [1,0,0] differ at
        // the third option, so a partly right multiple choice returns 0.
        for (Option option : exercise.choices) {
            if (option.is_correct != option.is_selected) {
                isCorrect = false;
                break;
            }
        }
        return isCorrect ? 1 : 0;
    }

    /**
     * 从当前位置起查找下一个需要选择评分档次的主观题
     *
     * @param subjectiveExercises 主观题列表
     * @param currentPosition     当前题目位置
     * @return 下一个小题的位置
     */
    public static int findNextSectionedIndex(ArrayList<Exercise> subjectiveExercises,
                                             int currentPosition) {
        // 位置越界时返回-1
        if (currentPosition > subjectiveExercises.size() - 1 || currentPosition < 0) {
            // An empty list makes size()-1 equal to -1, so every position is out of range and -1
            // comes back.
            return -1;
        }

        // 如果某一个题目未填写答案，则跳过选择评分
        for (int i = currentPosition; i < subjectiveExercises.size(); i++) {
            Exercise exercise = subjectiveExercises.get(i);
            if (TextUtils.isEmpty(exercise.getMyInput()) // 未填写答案
                    || exercise.getHfjgItems() == null || exercise.getHfjgItems().size() == 0
                    || exercise.score_section == null || exercise.score_section.size() <= 1) {
                // 跳过该题
            } else {
                return i;
            }
        }
        return -1;
    }

    /**
     * 只有一个评分档次时自动选中它
     *
     * @param exercise 题目
     */
    public static void selectFirstScoreSection(Exercise exercise) {
        // With exactly one score section there is nothing to choose, so that section is applied to
        // every HFJG item. The section is marked selected only when items exist; only the first
        // item gets selected=true, but all items receive the same section id and name.
        if (exercise.score_section != null && exercise.score_section.size() == 1) {
            // 选中第一个评分档次
            String autoSelectSectionId = exercise.score_section.get(0).getScore_section_id();
            String autoSelectSectionName = exercise.score_section.get(0).getScore_section_name();
            ArrayList<BaseBean> hfjgItems = exercise.getHfjgItems();
            if (!ListUtils.isEmptyList(hfjgItems)) {
                exercise.score_section.get(0).setSelected(true);

                for (int j = 0; j < hfjgItems.size(); j++) {
                    // The cast requires every item to be a ShenLunHFJGItem, which is what
                    // parseHfjgItems produces; any other BaseBean subtype throws
                    // ClassCastException.
                    ShenLunHFJGItem item = (ShenLunHFJGItem) hfjgItems.get(j);
                    if (j == 0) {
                        item.selected = true;
                        item.score_section_id = autoSelectSectionId;
                        item.score_section_name = autoSelectSectionName;
                    } else {
                        item.selected = false;
                        item.score_section_id = autoSelectSectionId;
                        item.score_section_name = autoSelectSectionName;
                    }
                }
            }
        }
    }

    /**
     * Compares the two referred-material lists by position: same length and equal material ids at
     * each index. The same ids in a different order count as different. Any exception, such as a
     * null list, yields false.
     */
    public static boolean isSameMaterialReferred(MaterialExercise materialExercise, Exercise exercise) {
        try {
            int size = exercise.material_referred.size();
            if (materialExercise.materialReferred.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (exercise.material_referred.get(i).getMaterial_id() != materialExercise.materialReferred.get(i).getMaterial_id()) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 组装保存记录
     *
     * @param cacheRecords 缓存记录
     * @param orgin        来源
     * @param orginId      来源 id
     * @param recordId     考试记录 id
     * @param exercises    题目列表
     * @return 保存记录
     */
    public static synchronized ArrayList<SaveRecordBean> buildSaveRecords(
            HashMap<Long, SaveRecordBean> cacheRecords, int orgin, String orginId, String recordId,
            ArrayList<Exercise> exercises) {
        // The cache is copied into a new HashMap and its values taken in hash iteration order, not
        // insertion order. The record for the current state is always appended last. The copy
        // constructor throws on a null cache. The method is synchronized on the class, so
        // concurrent callers build one list at a time.
        ArrayList<SaveRecordBean> saveRecordBeans = new ArrayList<>();
        HashMap<Long, SaveRecordBean> saveRecords = new HashMap<>(cacheRecords);
        for (Map.Entry<Long, SaveRecordBean> entry : saveRecords.entrySet()) {
            saveRecordBeans.add(entry.getValue());
        }

        SaveRecordBean saveRecordBean = new SaveRecordBean();
        saveRecordBean.setExam_id(UserSession.getExamId());
        saveRecordBean.setUser_id(UserSession.getUserId());
        saveRecordBean.setOrgin(orgin);
        saveRecordBean.setChannel(UserSession.getChannelOrDefault());
        saveRecordBean.setOrgin_id(orginId);
        saveRecordBean.setRecord_id(recordId);
        // Upload time is in whole seconds: 1700000000123 ms becomes 1700000000.
        saveRecordBean.setUpload_time(System.currentTimeMillis() / 1000);

        // 根据存储的id来找到信息
        ArrayList<SaveRecordQuestionBean> listData = buildSaveQuestions(PracticeRecord.getInstance().pendingIds, exercises);

        saveRecordBean.setQuestions(listData);
        saveRecordBeans.add(saveRecordBean);
        return saveRecordBeans;
    }

    /**
     * 按材料分组，保持原有顺序；无材料的题目会结束当前分组
     *
     * @param exercises
     * @return
     */
    public static List<BaseExercise> groupByMaterialIncludingNoGroup(List<Exercise> exercises) {
        // Single pass that keeps input order. A SINGLE exercise closes the open group. A MATERIAL
        // exercise joins the open group when its material_id equals that of the group's first
        // exercise; a MULTI exercise joins when its multi_material_id matches. Example: material
        // ids [5,5] followed by a SINGLE and then 5 again give [Group{a,b}, c, Group{d}].
        List<BaseExercise> results = new ArrayList<>();
        MaterialExercise materialExercise = null;
        for (Exercise exercise : exercises) {
            if (MATERIAL_TYPE_SINGLE.equals(exercise.material_num_type)) {
                materialExercise = null;
                results.add(exercise);
            } else if (MATERIAL_TYPE_MATERIAL.equals(exercise.material_num_type)) {
                int materialId = exercise.material_id;
                boolean added = false;
                if (materialExercise != null && !materialExercise.getExercises().isEmpty()) {
                    Exercise first = materialExercise.getExercises().get(0);
                    if (materialId == first.material_id) {
                        added = true;
                    }
                }
                materialExercise = addToMaterialGroup(results, materialExercise, exercise, added, true);
            } else if (MATERIAL_TYPE_MULTI.equals(exercise.material_num_type)) {
                String multiMaterialId = exercise.multi_material_id;
                boolean added = false;
                if (materialExercise != null && !materialExercise.getExercises().isEmpty()) {
                    Exercise first = materialExercise.getExercises().get(0);
                    // multi_material_id must be non-null for MULTI exercises, since equals is
                    // called on it.
                    if (multiMaterialId.equals(first.multi_material_id)) {
                        added = true;
                    }
                }
                materialExercise = addToMaterialGroup(results, materialExercise, exercise, added, false);
            } else {
                // Unlike the SINGLE branch, this fallback leaves the open group in place. A later
                // matching exercise can therefore still join a group placed earlier in results.
                results.add(exercise);
            }
        }
        return results;
    }


    /**
     * 判断某个题目是否需要选择评分档次：
     * 已作答、类型不为 9，且评分档次多于一个
     */
    public static boolean needsHfjgSection(Exercise exercise) {
        // True only when there is input text, type is not 9, and there are at least two score
        // sections. Example: input "abc", type 1 and two sections give true; one section gives
        // false, which is the case selectFirstScoreSection handles.
        boolean answerIsEmpty = TextUtils.isEmpty(exercise.getMyInput()) || exercise.type == 9;
        boolean sectionIsEmpty = exercise.score_section == null || exercise.score_section.size() <= 1;
        return !(answerIsEmpty || sectionIsEmpty);
    }

    /**
     * 判断是否需要处理评分档次
     *
     * @param exercises 题目列表
     * @return 是否需要评分档次
     */
    public static boolean hasNeedsHfjgSection(ArrayList<Exercise> exercises) {
        // The local starts true and flips to false on the first exercise that needs a section, and
        // the result is its negation. So the method returns true if any exercise needs one, and
        // false for an empty list.
        boolean hasHfjgSection = true;
        for (Exercise exercise : exercises) {
            if (needsHfjgSection(exercise)) {
                hasHfjgSection = false;
                break;
            }
        }
        return !hasHfjgSection;
    }

    /**
     * 判断练习册答题卡是否存在模块id
     *
     * @param exercises 题目列表
     * @return 是否存在模块id
     */
    public static boolean hasBlockId(ArrayList<Exercise> exercises) {
        // Only the first exercise is checked. A null list, an empty list, a null block_id or "0"
        // all give false, whatever later exercises carry.
        boolean hasHfjgSection = false;
        if (exercises != null && exercises.size() > 0) {
            Exercise exercise = exercises.get(0);
            if (exercise.block_id != null && !exercise.block_id.equals("0")) {
                hasHfjgSection = true;
            } else {
                hasHfjgSection = false;
            }
        }
        return hasHfjgSection;
    }

    /**
     * 组装分块数据
     *
     * @param exercises 题目列表
     * @return 分块数据
     */
    public static ArrayList<GroupItemDevideByPaperBlocks> buildBlockGroups(ArrayList<Exercise> exercises) {
        // 练习册需要分块
        if (!hasBlockId(exercises)) {
            // Returns null rather than an empty list when there are no blocks, so callers must
            // handle null.
            return null;
        }
        if (exercises != null && exercises.size() > 0) {
            ArrayList<GroupItemDevideByPaperBlocks> parentGroups = new ArrayList<>();
            // Blocks are created in the order each block_id is first seen, and exercises join
            // their block even when not adjacent. Example: blocks A, B, A give [A:{1,3}, B:{2}].
            for (Exercise exercise : exercises) {
                String blockId = exercise.block_id;
                if (containsBlock(parentGroups, blockId)) {
                    GroupItemDevideByPaperBlocks groupItem = findBlock(parentGroups, blockId);
                    ArrayList<GroupItemDevideByPaperBlocks.ChildElement> childElements = groupItem.getChildElements();
                    GroupItemDevideByPaperBlocks.ChildElement childElement = new GroupItemDevideByPaperBlocks.ChildElement();
                    childElement.setQuesionId(exercise.question_id);
                    childElement.setQuestionNumber(exercise.question_number);
                    childElement.setDone(exercise.isDone());
                    childElement.setFlagged(exercise.isFlagged());
                    // temp is the same object, not a copy, so prepareExercise changes the real
                    // exercise before needsHfjgSection reads it.
                    Exercise temp = exercise;
                    if (exercise.isZhuGuan()) {
                        ExerciseUtils.prepareExercise(temp, null);
                    }
                    // Only subjective exercises can be marked as needing a score section;
                    // objective ones always get false.
                    childElement.setNeedHfjg(exercise.isZhuGuan() && needsHfjgSection(temp));
                    childElements.add(childElement);
                } else {
                    GroupItemDevideByPaperBlocks parent = new GroupItemDevideByPaperBlocks();
                    parent.setBlockId(blockId);
                    parent.setBlockName(exercise.block_name);
                    ArrayList<GroupItemDevideByPaperBlocks.ChildElement> childElements = new ArrayList<>();
                    GroupItemDevideByPaperBlocks.ChildElement childElement = new GroupItemDevideByPaperBlocks.ChildElement();
                    childElement.setQuesionId(exercise.question_id);
                    childElement.setQuestionNumber(exercise.question_number);
                    childElement.setDone(exercise.isDone());
                    childElement.setFlagged(exercise.isFlagged());
                    Exercise temp = exercise;
                    if (exercise.isZhuGuan()) {
                        ExerciseUtils.prepareExercise(temp, null);
                    }
                    childElement.setNeedHfjg(exercise.isZhuGuan() && needsHfjgSection(temp));
                    childElements.add(childElement);
                    parent.setChildElements(childElements);
                    parentGroups.add(parent);
                }
            }
            return parentGroups;
        }
        return null;
    }

    public static void postDoExerciseEvent(AnswerAnalysis answerAnalysis) {
        // DoExerciseEvent type 2 carries the pager position of the tapped answer-card entry. For
        // material-analysis entries, a second event then tells the material pager which question
        // number to scroll to; the page event is always posted first.
        DoExerciseEvent event = new DoExerciseEvent();
        event.type = 2;
        event.positionInViewPager = answerAnalysis.getPositionInViewPager();
        EventBus.getDefault().post(event);
        // 材料分析跳转题目
        if (answerAnalysis.isMaterialAnalysis()) {
            MaterialAnalysisVpScrollEvent materialAnalysisVpScrollEvent = new MaterialAnalysisVpScrollEvent();
            materialAnalysisVpScrollEvent.setPositionInViewPager(answerAnalysis.getPositionInViewPager());
            materialAnalysisVpScrollEvent.setTargetQuestionNumber(answerAnalysis.getQuestionNumber());
            EventBus.getDefault().post(materialAnalysisVpScrollEvent);
        }
    }

    /**
     * 过滤需要 HFJG section 的题目
     *
     * @param exercises 题目列表
     * @return 过滤后的题目列表
     */
    public static ArrayList<Exercise> filterHfjgExercises(ArrayList<Exercise> exercises) {
        // Keeps only exercises that need a score section and gives each one its index in the
        // filtered list. Example: [a needs, b not, c needs] sets a=0 and c=1. Exercises left out
        // keep whatever position they had.
        ArrayList<Exercise> hfjgExercises = new ArrayList<>();
        for (Exercise exercise : exercises) {
            if (needsHfjgSection(exercise)) {
                hfjgExercises.add(exercise);
            }
        }
        // 设置所有的数据的位置
        for (int i = 0; i < hfjgExercises.size(); i++) {
            Exercise exercise = hfjgExercises.get(i);
            exercise.setPositionInHfjgAty(i);
        }
        return hfjgExercises;
    }

    /**
     * 拼接需要 HFJG section 的题目的题号
     *
     * @param exercises 题目列表
     * @return 以顿号分隔的题号，没有时返回 null
     */
    public static String joinQuestionNumbers(ArrayList<Exercise> exercises) {
        // Joins the numbers of exercises that need a section with "、", giving "2、5" for questions
        // 2 and 5. trim removes only whitespace, so the trailing separator is cut separately. No
        // match gives null, not "".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < exercises.size(); i++) {
            Exercise exercise = exercises.get(i);
            if (needsHfjgSection(exercise)) {
                stringBuffer.append(String.valueOf(exercise.question_number));
                stringBuffer.append("、");
            }
        }
        String questionNumbers = stringBuffer.toString().trim();
        if (TextUtils.isEmpty(questionNumbers)) {
            return null;
        } else if (questionNumbers.endsWith("、")) {
            questionNumbers = questionNumbers.substring(0, questionNumbers.length() - 1);
        }
        return questionNumbers;
    }

    /**
     * 过滤 HFJG section 的题目
     *
     * @param exercises 题目列表
     * @return 主观题不需要进行自评操作的题目列表
     */
    public static ArrayList<Exercise> filterNonHfjgExercises(ArrayList<Exercise> exercises) {
        // Uses the same predicate as filterHfjgExercises, negated, so the two results together
        // cover the whole input. Unlike that method, it changes no positions.
        ArrayList<Exercise> nonHfjgAttrCompatibleExercises = new ArrayList<>();
        for (Exercise exercise : exercises) {
            if (!needsHfjgSection(exercise)) {
                nonHfjgAttrCompatibleExercises.add(exercise);
            }
        }
        return nonHfjgAttrCompatibleExercises;
    }

    /**
     * 把 Exercise 分组，返回分组结果，再根据需求把分组结果转换成 Adapter 里面的集合。
     *
     * @param exercises
     * @return
     */
    public static List<BaseExercise> groupExercisesByMaterial(List<Exercise> exercises) {
        // Works in two modes. If any exercise has a non-zero group_id, exercises are split by
        // consecutive group_id and each group is given its deduplicated, numbered materials.
        // Otherwise the same single pass as groupByMaterialIncludingNoGroup runs, except that
        // SINGLE exercises do not close the open group.
        List<BaseExercise> results = new ArrayList<>();

        // 材料分组
        ArrayList<MaterialContentBean> materials = collectMaterialContents(exercises);
        LinkedHashMap<Integer, MaterialContentBean> map = indexMaterialsById(materials);

        // 是否按照题目 groupId 分组
        boolean groupedByGroupId = false;
        for (Exercise exercise : exercises) {
            if (exercise.group_id != 0) {
                groupedByGroupId = true;
                break;
            }
        }

        if (groupedByGroupId) {
            // Only reached when at least one group_id is non-zero, so the list is non-empty, as
            // groupExercisesByGroupId requires. Every resulting group becomes a MaterialExercise,
            // including one-item groups.
            List<List<Exercise>> exerciseGroups = groupExercisesByGroupId(exercises);
            List<BaseExercise> materialGroups = groupMaterialsWithIndex(map, exerciseGroups);
            results.addAll(materialGroups);
        } else {
            MaterialExercise materialExercise = null;
            for (int i = 0; i < exercises.size(); i++) {
                Exercise exercise = exercises.get(i);
                if (MATERIAL_TYPE_SINGLE.equals(exercise.material_num_type)) {
                    // 不属于一组的题目
                    results.add(exercise);
                } else if (MATERIAL_TYPE_MATERIAL.equals(exercise.material_num_type)) {
                    int materialId = exercise.material_id;
                    boolean added = false;
                    if (materialExercise != null && !materialExercise.getExercises().isEmpty()) {
                        Exercise first = materialExercise.getExercises().get(0);
                        if (materialId == first.material_id) {
                            added = true;
                        }
                    }
                    materialExercise = addToMaterialGroup(results, materialExercise, exercise, added, true);
                } else if (MATERIAL_TYPE_MULTI.equals(exercise.material_num_type)) {
                    String multiMaterialId = exercise.multi_material_id;
                    boolean added = false;
                    if (materialExercise != null && !materialExercise.getExercises().isEmpty()) {
                        Exercise first = materialExercise.getExercises().get(0);
                        if (multiMaterialId.equals(first.multi_material_id)) {
                            added = true;
                        }
                    }
                    materialExercise = addToMaterialGroup(results, materialExercise, exercise, added, false);
                } else {
                    // 不属于一组的题目
                    results.add(exercise);
                }
            }
        }

        return results;
    }

    @NonNull
    public static MaterialExercise addToMaterialGroup(List<BaseExercise> results, MaterialExercise materialExercise, Exercise exercise, boolean added, boolean isFirstMaterialAnalysis) {
        if (materialExercise == null) {
            materialExercise = createMaterialExercise(exercise);
            materialExercise.getExercises().add(exercise);
            results.add(materialExercise);
        } else {
            if (added) {
                if (isFirstMaterialAnalysis) {
                    exercise.materialAnalysis = true;
                }
                materialExercise.getExercises().add(exercise);
            } else {
                materialExercise = createMaterialExercise(exercise);
                materialExercise.getExercises().add(exercise);
                results.add(materialExercise);
            }
        }
        return materialExercise;
    }

    // 复制材料并按顺序编号
    public static ArrayList<MaterialContentBean> copyMaterialContentsWithIndex(ArrayList<MaterialContentBean> materialContentBeans) {
        // Builds new beans, so the inputs are not relabelled. Content, material_id, id and note
        // are copied, but material_video is not. Labels follow list position: three beans get 材料一,
        // 材料二, 材料三, and a null or empty input gives an empty list.
        ArrayList<MaterialContentBean> list = new ArrayList<>();
        if (!ListUtils.isEmptyList(materialContentBeans)) {
            for (int i = 0; i < materialContentBeans.size(); i++) {
                MaterialContentBean contentBean = new MaterialContentBean();
                MaterialContentBean bean = materialContentBeans.get(i);
                contentBean.setContent(bean.getContent());
                contentBean.setMaterial_id(bean.getMaterial_id());
                contentBean.setId(bean.getId());
                contentBean.setNote(bean.getNote());
                contentBean.setIndex("材料" + CHINESE_NUMERALS.get(i));
                list.add(contentBean);
            }
        }
        return list;
    }

    // 去重，保持原有顺序
    public static ArrayList<MaterialContentBean> dedupeMaterialContents(ArrayList<MaterialContentBean> materialContentBeans) {
        // contains relies on MaterialContentBean.equals, which means identity unless the class
        // overrides it. The first occurrence wins, so order is kept. Cost grows with the square of
        // the list size.
        ArrayList<MaterialContentBean> resultList = new ArrayList<>();
        for (MaterialContentBean bean : materialContentBeans) {
            if (!resultList.contains(bean)) {
                resultList.add(bean);
            }
        }
        return resultList;
    }

    /**
     * Rebuilds one material group as groups split by group_id. Materials are looked up in the
     * group's own multi material content, which must be non-null because indexMaterialsById
     * iterates it. A null or empty group gives an empty list.
     */
    public static List<BaseExercise> ungroupMaterial(MaterialExercise materialExercise) {
        List<BaseExercise> baseExercises = new ArrayList<>();
        if (materialExercise == null || materialExercise.getExercises().isEmpty()) {
            return baseExercises;
        }
        ArrayList<Exercise> exercises = materialExercise.getExercises();
        ArrayList<MaterialContentBean> multiMaterialContent = materialExercise.getMultiMaterialContent();
        List<List<Exercise>> exerciseGroups = groupExercisesByGroupId(exercises);
        LinkedHashMap<Integer, MaterialContentBean> materialIndexMap = indexMaterialsById(multiMaterialContent);
        List<BaseExercise> materialGroups = groupMaterialsWithMulti(materialIndexMap, exerciseGroups);
        baseExercises.addAll(materialGroups);
        return baseExercises;
    }

    /**
     * 判断练习册答题卡是否存在模块id
     *
     * @param exercises 题目列表
     * @return 是否存在模块id
     */
    public static boolean hasBlockAssigned(ArrayList<Exercise> exercises) {
        // Same rule as hasBlockId: only the first exercise's block_id is read, and null or "0"
        // means no blocks.
        boolean hasBlock = false;
        if (exercises != null && exercises.size() > 0) {
            Exercise exercise = exercises.get(0);
            if (exercise.block_id != null && !exercise.block_id.equals("0")) {
                hasBlock = true;
            } else {
                hasBlock = false;
            }
        }
        return hasBlock;
    }

    /**
     * 组装分块数据
     *
     * @param exercises 题目列表
     * @return 分块数据
     */
    public static ArrayList<GroupItemDevideByPaperBlocks> buildSubjectiveBlockGroups(ArrayList<Exercise> exercises) {
        // Same block grouping as buildBlockGroups, but done-ness comes from isShenlunDone. The
        // need-section flag is computed for every exercise, without the subjective check and
        // without calling prepareExercise.
        if (!hasBlockAssigned(exercises)) {
            return null;
        }
        if (exercises != null && exercises.size() > 0) {
            ArrayList<GroupItemDevideByPaperBlocks> parentGroups = new ArrayList<>();
            for (Exercise exercise : exercises) {
                String blockId = exercise.block_id;
                if (containsBlock(parentGroups, blockId)) {
                    GroupItemDevideByPaperBlocks groupItem = findBlock(parentGroups, blockId);
                    ArrayList<GroupItemDevideByPaperBlocks.ChildElement> childElements = groupItem.getChildElements();
                    GroupItemDevideByPaperBlocks.ChildElement childElement = new GroupItemDevideByPaperBlocks.ChildElement();
                    childElement.setQuesionId(exercise.question_id);
                    childElement.setQuestionNumber(exercise.question_number);
                    childElement.setDone(exercise.isShenlunDone());
                    childElement.setFlagged(exercise.isFlagged());
                    childElement.setNeedHfjg(needsHfjgSection(exercise));
                    childElements.add(childElement);
                } else {
                    GroupItemDevideByPaperBlocks parent = new GroupItemDevideByPaperBlocks();
                    parent.setBlockId(blockId);
                    parent.setBlockName(exercise.block_name);
                    ArrayList<GroupItemDevideByPaperBlocks.ChildElement> childElements = new ArrayList<>();
                    GroupItemDevideByPaperBlocks.ChildElement childElement = new GroupItemDevideByPaperBlocks.ChildElement();
                    childElement.setQuesionId(exercise.question_id);
                    childElement.setQuestionNumber(exercise.question_number);
                    childElement.setDone(exercise.isShenlunDone());
                    childElement.setFlagged(exercise.isFlagged());
                    childElement.setNeedHfjg(needsHfjgSection(exercise));
                    childElements.add(childElement);
                    parent.setChildElements(childElements);
                    parentGroups.add(parent);
                }
            }
            return parentGroups;
        }
        return null;
    }

    /**
     * Each top-level entry gets its index as its pager position. Exercises inside a group all
     * share the group's index, are flagged materialAnalysis, and point at the group's material
     * list. Example: [e, Group{a,b}, f] gives e=0, a=1, b=1, f=2. Entries that are neither
     * Exercise nor MaterialExercise are dropped.
     */
    public static ArrayList<Exercise> flattenToExercises(ArrayList<BaseExercise> aty7Exercises) {
        ArrayList<Exercise> exercises = new ArrayList<>();
        for (int i = 0; i < aty7Exercises.size(); i++) {
            BaseExercise baseExercise = aty7Exercises.get(i);
            baseExercise.positionInViewPager = i;
            if (baseExercise instanceof Exercise) {
                exercises.add((Exercise) baseExercise);
            } else if (baseExercise instanceof MaterialExercise) {
                MaterialExercise materialExercise = (MaterialExercise) baseExercise;
                for (Exercise exercise : materialExercise.getExercises()) {
                    // 默认题目在小组内部都是同一位置
                    exercise.positionInViewPager = materialExercise.positionInViewPager;
                    exercise.materialAnalysis = true;
                    exercise.isShenLun = exercise.isZhuGuan();
                    // 添加材料数据
                    exercise.multi_material_content = materialExercise.getMultiMaterialContent();
                    exercises.add(exercise);
                }
            }
        }
        return exercises;
    }

    /**
     * Status depends only on whether an answer exists and on is_signed: empty and 0 gives 0, empty
     * and 1 gives STATUS_BLANK, answered and 0 gives STATUS_ANSWERED, answered and 1 gives
     * STATUS_FLAGGED. An is_signed value other than 0 or 1 leaves 0.
     */
    public static ArrayList<AnswerAnalysis> toAnswerAnalysisList(ArrayList<PaperReportAnswer> paperReportAnswers) {
        ArrayList<AnswerAnalysis> answerAnalysesList = new ArrayList<>();
        for (int i = 0; i < paperReportAnswers.size(); i++) {
            AnswerAnalysis answerAnalysis = new AnswerAnalysis();
            answerAnalysis.setQuestionNumber(paperReportAnswers.get(i).getQuestion_number());

            int status = 0;

            String userAnswer = paperReportAnswers.get(i).getUser_answer();
            int isSign = paperReportAnswers.get(i).getIs_signed();
            if (TextUtils.isEmpty(userAnswer) && isSign == 0) {
                status = 0;
            } else if (TextUtils.isEmpty(userAnswer) && isSign == 1) {
                status = STATUS_BLANK;
            } else if (!TextUtils.isEmpty(userAnswer) && isSign == 0) {
                status = STATUS_ANSWERED;
            } else if (!TextUtils.isEmpty(userAnswer) && isSign == 1) {
                status = STATUS_FLAGGED;
            }

            answerAnalysis.setStatus(status);
            answerAnalysesList.add(answerAnalysis);
        }
        return answerAnalysesList;
    }

    /**
     * Adds the score of every exercise that isAnswerCorrect rates 1. A null or unparsable score
     * throws inside the try and is skipped. The result uses Double's string form: correct scores
     * "2" and "3.5" give "5.5", and nothing correct gives "0.0".
     */
    public static String sumScore(ArrayList<Exercise> listData) {
        double score = 0;
        for (Exercise exercise : listData) {
            if (ExerciseUtils.isAnswerCorrect(exercise) == 1) {
                try {
                    double s = Double.parseDouble(exercise.score);
                    score += s;
                } catch (Exception e) {
                }
            }
        }
        return String.valueOf(score);
    }

    /**
     * 把 Exercise 分组，返回分组结果，再根据需求把分组结果转换成 Adapter 里面的集合。
     *
     * @param exercises
     * @return
     */
    public static List<BaseExercise> groupMaterialsStrict(List<Exercise> exercises) {
        // Only MATERIAL and MULTI exercises are grouped. Every other value, SINGLE included, is
        // added alone and closes the open group, so a group never extends past a non-material
        // exercise.
        List<BaseExercise> results = new ArrayList<>();
        MaterialExercise materialExercise = null;
        for (Exercise exercise : exercises) {
            if (MATERIAL_TYPE_MATERIAL.equals(exercise.material_num_type)) {
                int materialId = exercise.material_id;
                boolean added = false;
                if (materialExercise != null && !materialExercise.getExercises().isEmpty()) {
                    Exercise first = materialExercise.getExercises().get(0);
                    if (materialId == first.material_id) {
                        added = true;
                    }
                }
                materialExercise = addToMaterialGroup(results, materialExercise, exercise, added, true);
            } else if (MATERIAL_TYPE_MULTI.equals(exercise.material_num_type)) {
                String multiMaterialId = exercise.multi_material_id;
                boolean added = false;
                if (materialExercise != null && !materialExercise.getExercises().isEmpty()) {
                    Exercise first = materialExercise.getExercises().get(0);
                    if (multiMaterialId.equals(first.multi_material_id)) {
                        added = true;
                    }
                }
                materialExercise = addToMaterialGroup(results, materialExercise, exercise, added, false);
            } else {
                materialExercise = null;
                results.add(exercise);
            }
        }
        return results;
    }

    /**
     * 把 Exercise 分组，返回分组结果，再根据需求把分组结果转换成 Adapter 里面的集合。
     *
     * @param exercises
     * @return
     */
    public static List<BaseExercise> groupByMaterialLegacy(List<Exercise> exercises) {
        // Besides grouping, numbers each exercise inside its group through material_question_num,
        // starting at 1. Example: material ids 7, 7, 9 give Group{1,2} and Group{1}. The counter
        // resets whenever a new group opens.
        List<BaseExercise> results = new ArrayList<>();
        MaterialExercise materialExercise = null;
        int materialNum = 0;
        for (Exercise exercise : exercises) {
            if (MATERIAL_TYPE_SINGLE.equals(exercise.material_num_type)) {
                // 不属于一组的题目，结束当前分组
                materialExercise = null;
                results.add(exercise);
            } else if (MATERIAL_TYPE_MATERIAL.equals(exercise.material_num_type)) {
                if (materialExercise == null) {
                    // 创建一个material，并将exercise添加到mExercise
                    materialExercise = createMaterialExercise(exercise);
                    exercise.material_question_num = 1;
                    materialExercise.getExercises().add(exercise);
                    results.add(materialExercise);
                    materialNum = 1;
                } else {
                    // 可以加入材料分组
                    if (exercise.material_id == materialExercise.materialId) {
                        materialNum++;
                        exercise.material_question_num = materialNum;
                        materialExercise.getExercises().add(exercise);
                    } else {
                        exercise.material_question_num = 1;
                        materialExercise = createMaterialExercise(exercise);
                        materialExercise.getExercises().add(exercise);
                        results.add(materialExercise);
                        materialNum = 1;
                    }
                }
            } else {
                if (materialExercise == null) {
                    // 创建一个material，并将exercise添加到mExercise
                    materialExercise = createMaterialExercise(exercise);
                    exercise.material_question_num = 1;
                    materialExercise.getExercises().add(exercise);
                    results.add(materialExercise);
                    materialNum = 1;
                } else {
                    // 可以加入材料分组
                    if (exercise.material_referred != null && isSameMaterialReferred(materialExercise, exercise)) {
                        materialNum++;
                        exercise.material_question_num = materialNum;
                        materialExercise.getExercises().add(exercise);
                    } else {
                        exercise.material_question_num = 1;
                        materialExercise = createMaterialExercise(exercise);
                        materialExercise.getExercises().add(exercise);
                        results.add(materialExercise);
                        materialNum = 1;
                    }
                }
            }
        }
        return results;
    }

    /**
     * 按材料分组，必须使用 material_id 进行分组。按上下顺序分组，顺序不能打乱。
     *
     * @param exercises
     * @return
     */
    public static List<BaseExercise> groupByMaterialId(List<Exercise> exercises) {
        // Groups every non-SINGLE exercise by material_id alone, whatever its type. MULTI, unknown
        // and null types are grouped here too, because equals on the constant with null is false.
        List<BaseExercise> results = new ArrayList<>();
        MaterialExercise materialExercise = null;
        for (Exercise exercise : exercises) {
            if (MATERIAL_TYPE_SINGLE.equals(exercise.material_num_type)) {
                // 不属于一组的题目，结束当前分组
                materialExercise = null;
                results.add(exercise);
            } else {
                if (materialExercise == null) {
                    // 创建一个material，并将exercise添加到mExercise
                    materialExercise = createMaterialExercise(exercise);
                    materialExercise.getExercises().add(exercise);
                    results.add(materialExercise);
                } else {
                    // 可以加入材料分组
                    if (exercise.material_id == materialExercise.materialId) {
                        materialExercise.getExercises().add(exercise);
                    } else {
                        materialExercise = createMaterialExercise(exercise);
                        materialExercise.getExercises().add(exercise);
                        results.add(materialExercise);
                    }
                }
            }
        }
        return results;
    }

    /**
     * Keeps entries whose file_type is 3. Unlike filterAttachmentFiles, a null list is not guarded
     * and throws.
     */
    public static List<AccessoriesFileBean> filterVideoFiles(List<AccessoriesFileBean> dataList) {
        List<AccessoriesFileBean> videoData = new ArrayList<>();
        for (AccessoriesFileBean bean : dataList) {
            if (bean.getFile_type() == 3) {
                videoData.add(bean);
            }
        }
        return videoData;
    }

    /**
     * Keeps entries with file_type 0, 1 or 2. A null or empty input gives an empty list.
     */
    public static List<AccessoriesFileBean> filterAttachmentFiles(List<AccessoriesFileBean> dataList) {
        List<AccessoriesFileBean> attachmentFiles = new ArrayList<>();
        if (!ListUtils.isEmptyList(dataList)) {
            for (AccessoriesFileBean attachmentFile : dataList) {
                if (attachmentFile.getFile_type() == 0
                        || attachmentFile.getFile_type() == 1
                        || attachmentFile.getFile_type() == 2) {
                    attachmentFiles.add(attachmentFile);
                }
            }
        }
        return attachmentFiles;
    }

    /**
     * 把作答内容按行拆分为 HFJG 条目
     *
     * @param exercise 题目
     */
    public static void parseHfjgItems(Exercise exercise) {
        // Always replaces the exercise's items, so any earlier section choices are lost. The input
        // is split on "\n", and lines that are empty or only whitespace are skipped, but kept
        // lines are stored untrimmed: "a\n\n  \nb" gives items "a" and "b". Empty input stores an
        // empty list, not null, so the builders' null checks will not parse it again.
        ArrayList<BaseBean> baseBeans = new ArrayList<>();
        String myInput = exercise.getMyInputWithLimit();
        if (!TextUtils.isEmpty(myInput)) {
            String[] contents = myInput.split("\n");
            for (int i = 0; i < contents.length; i++) {
                if (!TextUtils.isEmpty(contents[i])) {
                    if (!TextUtils.isEmpty(contents[i].trim())) {
                        ShenLunHFJGItem hfjgItem = new ShenLunHFJGItem();
                        hfjgItem.content = contents[i];
                        hfjgItem.content_section_id = "0";
                        hfjgItem.score_section_id = "0";
                        hfjgItem.score_section_name = "";
                        hfjgItem.selected = false;
                        baseBeans.add(hfjgItem);
                    }
                }
            }
        }
        exercise.setHfjgItems(baseBeans);
    }

    @NonNull
    public static MaterialExercise createMaterialExercise(Exercise exercise) {
        // References are copied from the exercise that opens the group, so the lists are shared,
        // not duplicated. The whole group's material metadata comes from that first exercise.
        MaterialExercise materialExercise = new MaterialExercise();
        materialExercise.materialAnalysis = true;
        materialExercise.materialId = exercise.material_id;
        materialExercise.materialNumType = exercise.material_num_type;
        materialExercise.materialContent = exercise.material_content;
        materialExercise.materialVideo = exercise.material_video;
        materialExercise.materialFile = exercise.material_file;
        materialExercise.materialReferred = exercise.material_referred;
        materialExercise.setMultiMaterialContent(exercise.multi_material_content);
        materialExercise.multiMaterialContents = exercise.material_multi_contents;
        materialExercise.multiMaterialId = exercise.multi_material_id;
        return materialExercise;
    }

    /**
     * Beans with empty content are left out. A repeated id replaces the value but keeps the
     * position where the id was first inserted, as LinkedHashMap does. The input list must be
     * non-null.
     */
    public static LinkedHashMap<Integer, MaterialContentBean> indexMaterialsById(ArrayList<MaterialContentBean> materialContents) {
        LinkedHashMap<Integer, MaterialContentBean> materialIndexMap = new LinkedHashMap<>();
        for (MaterialContentBean materialContentBean : materialContents) {
            int materialId = materialContentBean.getMaterial_id();
            if (!TextUtils.isEmpty(materialContentBean.getContent())) {
                materialIndexMap.put(materialId, materialContentBean);
            }
        }
        return materialIndexMap;
    }

    /**
     * 组装模考主观题作答记录 JSON
     */
    public static String buildMockShenLunRecordJson(boolean finalSubmit,
                                                    ArrayList<Exercise> listData,
                                                    DoPaperArgument doPaperArgument,
                                                    boolean newOrSubId) {

        // newOrSubId picks record_sub_id instead of record_id. is_final is 1 only for a final
        // submit, and is_hf is always 0.
        MockShenLunRecord mockShenLunRecord = new MockShenLunRecord();
        mockShenLunRecord.setChannel(UserSession.getChannelOrDefault());
        mockShenLunRecord.setUser_id(UserSession.getUserId());
        mockShenLunRecord.setExam_id(UserSession.getExamId());
        mockShenLunRecord.setOrgin(doPaperArgument.getOrgin());
        mockShenLunRecord.setOrgin_id(doPaperArgument.getPaperId());
        mockShenLunRecord.setRecord_id(newOrSubId ? doPaperArgument.getRecord_sub_id() : doPaperArgument.getRecord_id()); // 考试记录ID
        mockShenLunRecord.setIs_final(finalSubmit ? 1 : 0);
        mockShenLunRecord.setMock_subject_id(doPaperArgument.getMock_subject_id());

        // 把所有主观题题目塞入列表
        ArrayList<MockShenLunRecordQuestion> list = new ArrayList<>();
        if (!ListUtils.isEmptyList(listData)) {
            for (Exercise exercise : listData) {
                MockShenLunRecordQuestion record = new MockShenLunRecordQuestion();
                record.setQuestion_id(String.valueOf(exercise.question_id));
                record.setQuestion_number(exercise.question_number);
                record.setIs_hf(0);
                // Parsing here writes the items back onto the exercise. Items that already exist,
                // including choices made by selectFirstScoreSection, are sent as they are. Task
                // questions are parsed too, though their answer comes from the doodle data.
                if (exercise.getHfjgItems() == null) {
                    ExerciseUtils.parseHfjgItems(exercise);
                }
                if (exercise.isTaskQuestion()) {
                    record.setUser_answer(exercise.getDoodleDataToServer());
                } else {
                    record.setUser_answer(exercise.getHfjgItems());
                }
                record.setDuration(exercise.duration);
                record.setIs_signed(exercise.isFlagged() ? 1 : 0);
                record.setType(exercise.type);

                // 设置属性 是否具备使用评分档次阅卷的能力
                if (exercise.score_section != null && exercise.score_section.size() > 0) {
                    record.setAllow_correct(1);
                } else {
                    record.setAllow_correct(0);
                }

                // 作答视频地址
                record.setUser_answer_video(exercise.user_answer_video);

                list.add(record);
            }
        }
        mockShenLunRecord.setQuestions(list);
        return JsonUtils.toJson(mockShenLunRecord);
    }

    /**
     * Appends messages depth-first, each parent before its children. Example: A{B{C}}, D gives A,
     * B, C, D. The same results list is changed and returned, and a null or empty origin list
     * returns it unchanged. Recursion depth equals the nesting depth.
     */
    public static List<MsgListBean> flattenMessages(List<MsgListBean> originList, List<MsgListBean> results) {
        MsgListBean parent = new MsgListBean();
        if (!ListUtils.isEmptyList(originList)) {
            for (MsgListBean data : originList) {
                parent.setIs_new(data.getIs_new());
                parent.setMsg(data.getMsg());
                parent.setMsg_id(data.getMsg_id());
                parent.setMsg_object_type(data.getMsg_object_type());
                parent.setPid(data.getPid());
                parent.setQuestion_id(data.getQuestion_id());

                results.add(data);

                List<MsgListBean> child = data.getChild();
                if (!ListUtils.isEmptyList(child)) {
                    flattenMessages(child, results);
                }

            }
            return results;
        } else {
            return results;
        }
    }

    /**
     * 重新组装材料数据
     *
     * @param map
     * @param exerciseGroups
     * @return
     */
    public static List<BaseExercise> groupMaterialsWithIndex(LinkedHashMap<Integer, MaterialContentBean> map, List<List<Exercise>> exerciseGroups) {
        // Each inner list becomes exactly one MaterialExercise, even a one-item group without
        // material. Exercises whose material_num_type matches none of the three constants are left
        // out of the group's exercise list.
        List<BaseExercise> baseExercises = new ArrayList<>();
        // 根据分组重新设置值
        for (List<Exercise> exerciseGroup : exerciseGroups) {
            // List<Exercise> -> MaterialExercise
            MaterialExercise materialExercise = new MaterialExercise();
            ArrayList<MaterialContentBean> materialContents = new ArrayList<>();
            ArrayList<Exercise> exercisesTemp = new ArrayList<>();
            for (Exercise exercise : exerciseGroup) {
                // 标记为材料题
                exercise.materialAnalysis = true;
                if (ExerciseUtils.MATERIAL_TYPE_MATERIAL.equals(exercise.material_num_type)) {
                    // 材料-题目 一对一
                    int materialId = exercise.material_id;
                    MaterialContentBean singleBean = map.get(materialId);
                    if (singleBean != null) {
                        materialContents.add(singleBean);
                    }
                    exercisesTemp.add(exercise);
                } else if (ExerciseUtils.MATERIAL_TYPE_MULTI.equals(exercise.material_num_type)) {
                    // 材料-题目 一对多
                    String material_multi_ids = exercise.multi_material_id;

                    // Ids are split on "," and parsed with Integer.valueOf, so "3,4" works but a
                    // space or non-digit throws NumberFormatException. Ids not in the map are
                    // skipped. An empty multi id falls back to material_id.
                    if (!TextUtils.isEmpty(material_multi_ids)) {
                        // 逗号分隔的多个材料 id
                        String[] split = material_multi_ids.split(",");
                        for (int i = 0; i < split.length; i++) {
                            MaterialContentBean bean = map.get(Integer.valueOf(split[i]));
                            if (bean != null) {
                                materialContents.add(bean);
                            }
                        }
                    } else {
                        // 把 material_id 当做 key
                        MaterialContentBean materialContentBean = map.get(exercise.material_id);
                        if (materialContentBean != null) {
                            materialContents.add(materialContentBean);
                        }
                    }
                    exercisesTemp.add(exercise);
                } else if (ExerciseUtils.MATERIAL_TYPE_SINGLE.equals(exercise.material_num_type)) {
                    exercisesTemp.add(exercise);
                }
            }
            // Dedupe first, then label in first-seen order: ids "3,4" followed by material 3 give
            // [3,4], labelled 材料一 and 材料二. If no material was found, the multi material content is
            // left unset.
            if (!ListUtils.isEmptyList(materialContents)) {
                // 去重后按顺序编号
                ArrayList<MaterialContentBean> deduplication = dedupeMaterialContents(materialContents);
                ArrayList<MaterialContentBean> newMaterialContents = copyMaterialContentsWithIndex(deduplication);
                materialExercise.setMultiMaterialContent(newMaterialContents);
            }
            materialExercise.setExercises(exercisesTemp);
            baseExercises.add(materialExercise);
        }
        return baseExercises;
    }

    /**
     * 重新组装材料数据
     *
     * @param map
     * @param exerciseGroups
     * @return
     */
    public static List<BaseExercise> groupMaterialsWithMulti(LinkedHashMap<Integer, MaterialContentBean> map, List<List<Exercise>> exerciseGroups) {
        // Same assembly as groupMaterialsWithIndex, but the map's beans are reused directly after
        // dedupe: no copies and no 材料 labels.
        List<BaseExercise> baseExercises = new ArrayList<>();
        // 根据分组重新设置值
        for (List<Exercise> exerciseGroup : exerciseGroups) {
            // List<Exercise> -> MaterialExercise
            MaterialExercise materialExercise = new MaterialExercise();
            ArrayList<MaterialContentBean> materialContents = new ArrayList<>();
            ArrayList<Exercise> exercisesTemp = new ArrayList<>();
            for (Exercise exercise : exerciseGroup) {
                // 标记为材料题
                exercise.materialAnalysis = true;
                if (ExerciseUtils.MATERIAL_TYPE_MATERIAL.equals(exercise.material_num_type)) {
                    // 材料-题目 一对一
                    int materialId = exercise.material_id;
                    MaterialContentBean singleBean = map.get(materialId);
                    if (singleBean != null) {
                        materialContents.add(singleBean);
                    }
                    exercisesTemp.add(exercise);
                } else if (ExerciseUtils.MATERIAL_TYPE_MULTI.equals(exercise.material_num_type)) {
                    // 材料-题目 一对多
                    String material_multi_ids = exercise.multi_material_id;

                    if (!TextUtils.isEmpty(material_multi_ids)) {
                        // 逗号分隔的多个材料 id
                        String[] split = material_multi_ids.split(",");
                        for (int i = 0; i < split.length; i++) {
                            MaterialContentBean bean = map.get(Integer.valueOf(split[i]));
                            if (bean != null) {
                                materialContents.add(bean);
                            }
                        }
                    } else {
                        // 把 material_id 当做 key
                        MaterialContentBean materialContentBean = map.get(exercise.material_id);
                        if (materialContentBean != null) {
                            materialContents.add(materialContentBean);
                        }
                    }
                    exercisesTemp.add(exercise);
                } else if (ExerciseUtils.MATERIAL_TYPE_SINGLE.equals(exercise.material_num_type)) {
                    exercisesTemp.add(exercise);
                }
            }
            if (!ListUtils.isEmptyList(materialContents)) {
                // 去重，不编号
                ArrayList<MaterialContentBean> newMaterialContents = dedupeMaterialContents(materialContents);
                materialExercise.setMultiMaterialContent(newMaterialContents);
            }
            materialExercise.setExercises(exercisesTemp);
            baseExercises.add(materialExercise);
        }
        return baseExercises;
    }

    /**
     * 获取要上传的数据
     *
     * @param savePendingIds
     * @param listData
     * @return
     */
    public static ArrayList<SaveRecordQuestionBean> buildSaveQuestions(ArrayList<String> savePendingIds, ArrayList<Exercise> listData) {
        // 按待保存 id 的顺序收集题目
        ArrayList<Exercise> collector = new ArrayList<>();
        ArrayList<String> collectorTemp = new ArrayList<>(savePendingIds); // 复制一份，避免交叉影响

        // Output follows the order of the pending ids. An id listed twice, or matching two
        // exercises, yields duplicate entries. Ids with no matching exercise are ignored.
        for (String questionId : collectorTemp) {
            for (Exercise exercise : listData) {
                if (questionId.equals(String.valueOf(exercise.question_id))) {
                    collector.add(exercise);
                }
            }
        }

        ArrayList<SaveRecordQuestionBean> list = new ArrayList<>();

        for (Exercise exercise : collector) {
            SaveRecordQuestionBean bean = new SaveRecordQuestionBean();
            bean.setDuration(exercise.duration);
            bean.setIs_signed(exercise.isFlagged() ? 1 : 0);
            bean.setQuestion_id(String.valueOf(exercise.question_id));
            bean.setQuestion_number(String.valueOf(exercise.question_number));
            bean.setType(exercise.type);
            // The answer is the comma-joined selected choice ids, and is_correct is 0 for a
            // question with no correct option.
            bean.setUser_answer(getSelectedChoiceIds(exercise));
            bean.setIs_correct(isAnswerCorrect(exercise));
            list.add(bean);
        }
        return list;
    }

    /**
     * 主观题数据准备
     *
     * @param currentQuestion
     * @param cachedByExerciseId
     * @return
     */
    public static Exercise prepareExercise(Exercise currentQuestion, ArrayList<TempSaveData> cachedByExerciseId) {
        // Changes and returns the same instance. Picture data is set only when a cache list is
        // given; buildBlockGroups passes null, so only the step-explanation flag changes.
        currentQuestion.setStep_explanation_expand(currentQuestion.analysisVisible);
        if (cachedByExerciseId != null) {
            currentQuestion.setPictureData(cachedByExerciseId);
        }
        return currentQuestion;
    }

    /**
     * 组装练习册成绩报告参数
     *
     * @param doBookArgument
     * @param doPaperArgument
     * @param answerQuestionIds
     * @return
     */
    public static BookScoreReportArgument buildScoreReportArgument(DoBookArgument doBookArgument,
                                                                   DoPaperArgument doPaperArgument,
                                                                   ArrayList<String> answerQuestionIds) {
        // stage and skipFrom are always 0. The record id comes from the paper argument, not the
        // book argument.
        BookScoreReportArgument reportArgument = new BookScoreReportArgument();
        reportArgument.setDoBookArgument(doBookArgument);
        reportArgument.setRecordId(doPaperArgument.getRecord_id());
        reportArgument.setQuestionIds(answerQuestionIds);
        reportArgument.setStage(0);
        reportArgument.setSkipFrom(0);
        return reportArgument;
    }

    /**
     * 组装主观题作答记录
     *
     * @param isFinal
     * @return
     */
    public static String buildZhuGuanRecordJson(boolean isFinal,
                                                ArrayList<Exercise> listData,
                                                DoBookArgument doBookArgument,
                                                DoPaperArgument doPaperArgument) {
        // Each exercise becomes one question entry. Subjects come from the book categories. Task
        // questions build their answer by homework_type, and all others send parsed HFJG items.
        ZhuGuanEbookPracticeRecord ebookPracticeRecord = new ZhuGuanEbookPracticeRecord();
        ebookPracticeRecord.setChannel(UserSession.getChannelOrDefault());
        ebookPracticeRecord.setUser_id(UserSession.getUserId());
        ebookPracticeRecord.setExam_id(UserSession.getExamId());
        ebookPracticeRecord.setOrgin(doPaperArgument.getOrgin());
        ebookPracticeRecord.setOrgin_id(doPaperArgument.getPaperId());
        ebookPracticeRecord.setRecord_id(doPaperArgument.getRecord_id());
        ebookPracticeRecord.setIs_final(isFinal ? 1 : 0);

        ArrayList<ZhuGuanEbookPracticeRecord.QuestionsBean> questionsBeans = new ArrayList<>();

        for (Exercise exercise : listData) {
            boolean questionTypeIsTask = exercise.isTaskQuestion();
            ZhuGuanEbookPracticeRecord.QuestionsBean questionsBean = new ZhuGuanEbookPracticeRecord.QuestionsBean();
            questionsBean.setDuration(exercise.duration);
            questionsBean.setIs_hf(0);
            questionsBean.setIs_signed(exercise.isFlagged() ? 1 : 0);
            questionsBean.setQuestion_id(exercise.question_id);
            questionsBean.setQuestion_number(exercise.question_number);
            questionsBean.setSubject_1(doBookArgument.getBookCate1Name());
            questionsBean.setSubject_2(doBookArgument.getBookCate2Name());
            questionsBean.setSubject_3(doBookArgument.getBookCate3Name());
            questionsBean.setType(exercise.type);
            if (questionTypeIsTask) {
                questionsBean.setUser_answer_type(exercise.getHomework_type());
                List<BaseBean> answers = new ArrayList<>();
                TaskAnswerBean taskAnswerBean = exercise.getTaskAnswerBean();
                // A homework_type not listed here leaves user_answer unset. In the listed cases it
                // is also left unset when there is no content and no file.
                switch (exercise.getHomework_type()) {
                    case 1:
                        if (taskAnswerBean != null) {
                            String content = taskAnswerBean.getContent();
                            if (!TextUtils.isEmpty(content)) {
                                // Only the text is carried into a new bean; the second constructor
                                // argument is passed as null.
                                TaskAnswerBean contentForUpload = new TaskAnswerBean(content, null);
                                answers.add(contentForUpload);
                                questionsBean.setUser_answer(answers);
                            }
                        }
                        break;
                    case 2:
                    case 5:
                        // 作答文件，使用 url
                        List<AccessoriesFileBean> imgFiles = taskAnswerBean != null ? taskAnswerBean.getFile() : null;
                        if (imgFiles != null && !ListUtils.isEmptyList(imgFiles)) {
                            for (AccessoriesFileBean fileBean : imgFiles) {
                                // Only file type, name and url are carried over; the remaining
                                // constructor arguments are null.
                                AccessoriesFileBean imgUploadBean = new AccessoriesFileBean(
                                        fileBean.getFile_type(),
                                        fileBean.getFile_name(),
                                        fileBean.getFile_url(),
                                        null,
                                        null,
                                        null);
                                answers.add(imgUploadBean);
                            }
                            questionsBean.setUser_answer(answers);
                        }
                        break;
                    case 4:
                    case 6:
                        // 作答文件，使用 mediaId
                        List<AccessoriesFileBean> voiceFiles = taskAnswerBean != null ? taskAnswerBean.getFile() : null;
                        if (voiceFiles != null && !ListUtils.isEmptyList(voiceFiles)) {
                            for (AccessoriesFileBean fileBean : voiceFiles) {
                                // These types send the media id instead of the url.
                                AccessoriesFileBean voiceUploadBean = new AccessoriesFileBean(
                                        fileBean.getFile_type(),
                                        fileBean.getFile_name(),
                                        null,
                                        fileBean.getMedia_id(),
                                        null,
                                        null);
                                answers.add(voiceUploadBean);
                            }
                            questionsBean.setUser_answer(answers);
                        }
                        break;
                    case 7:
                        questionsBean.setUser_answer(exercise.getDoodleDataToServer());
                        break;
                    case 3:
                        // Text and url files are sent together in one bean. Either one is enough,
                        // and a missing one is simply not set.
                        if (taskAnswerBean != null) {
                            String content = taskAnswerBean.getContent();
                            List<AccessoriesFileBean> file = taskAnswerBean.getFile();
                            if (!TextUtils.isEmpty(content) || !ListUtils.isEmptyList(file)) {
                                TaskAnswerBean bean = new TaskAnswerBean();
                                if (!TextUtils.isEmpty(content)) {
                                    bean.setContent(content);
                                }
                                if (!ListUtils.isEmptyList(file)) {
                                    List<AccessoriesFileBean> files = new ArrayList<>();
                                    for (AccessoriesFileBean fileBean : file) {
                                        AccessoriesFileBean voiceUploadBean = new AccessoriesFileBean(
                                                fileBean.getFile_type(),
                                                fileBean.getFile_name(),
                                                fileBean.getFile_url(),
                                                null,
                                                null,
                                                null);
                                        files.add(voiceUploadBean);
                                    }
                                    bean.setFile(files);
                                }
                                answers.add(bean);
                                questionsBean.setUser_answer(answers);
                            }
                        }
                        break;
                }
            } else {
                // Same lazy parse as in the mock builder: the parsed items are stored on the
                // exercise and reused on later calls.
                if (exercise.getHfjgItems() == null) {
                    ExerciseUtils.parseHfjgItems(exercise);
                }
                questionsBean.setUser_answer(exercise.getHfjgItems());
            }
            int allowCorrect = 0;
            if (exercise.score_section != null && exercise.score_section.size() > 0) {
                allowCorrect = 1;
            }
            questionsBean.setAllow_correct(allowCorrect);
            questionsBeans.add(questionsBean);
        }
        ebookPracticeRecord.setQuestions(questionsBeans);

        return JsonUtils.toJson(ebookPracticeRecord);
    }

    /**
     * 主观题看是否有得分，客观题看是否选择了选项
     *
     * @param exercise
     * @return
     */
    public static boolean hasUserAnswer(Exercise exercise) {
        // Subjective questions count as answered only when a user score exists, not just input
        // text. For objective ones, choices must be non-null, since iterating null throws.
        if (exercise.isZhuGuan()) {
            return !TextUtils.isEmpty(exercise.userScore);
        } else {
            for (Option option : exercise.choices) {
                if (option.is_selected == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断题目是否已经作答
     *
     * @param exercise
     * @return
     */
    public static boolean hasAnswer(Exercise exercise) {
        // Subjective questions count as answered when input text exists. Objective ones need at
        // least one selected option, and null or empty choices give false.
        if (exercise.isZhuGuan()) {
            return !TextUtils.isEmpty(exercise.getMyInput());
        } else {
            if (ListUtils.isEmptyList(exercise.choices)) {
                return false;
            }
            for (Option option : exercise.choices) {
                if (option.is_selected == 1) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The list must be non-empty, since get(0) runs first. The first exercise always opens a
     * group, and group_id 0 always stands alone. A non-zero group_id joins only when it equals the
     * last exercise's group_id. Example: [0,5,5,0,5] gives [[0],[5,5],[0],[5]].
     */
    public static List<List<Exercise>> groupExercisesByGroupId(List<Exercise> exercises) {
        List<List<Exercise>> exerciseGroups = new ArrayList<>();
        List<Exercise> tempGroup = new ArrayList<Exercise>();
        tempGroup.add(exercises.get(0));
        exerciseGroups.add(tempGroup);
        for (int i = 0; i < exercises.size(); i++) {
            if (i == 0) {
                continue;
            } else {
                Exercise exercise = exercises.get(i);
                // group_id 为0代表的是不分组
                if (exercise.group_id == 0) {
                    ArrayList<Exercise> exercises2 = new ArrayList<>();
                    exercises2.add(exercise);
                    exerciseGroups.add(exercises2);
                } else {
                    List<Exercise> lastGroup = exerciseGroups.get(exerciseGroups.size() - 1);
                    Exercise lastExercise = lastGroup.get(lastGroup.size() - 1);
                    if (exercise.group_id == lastExercise.group_id) {
                        lastGroup.add(exercise);
                    } else {
                        ArrayList<Exercise> exercises2 = new ArrayList<>();
                        exercises2.add(exercise);
                        exerciseGroups.add(exercises2);
                    }
                }

            }
        }
        return exerciseGroups;
    }

    /**
     * An exercise with a multi_material_id contributes its whole multi_material_content list,
     * which must then be non-null. Other exercises contribute one new bean built from material_id,
     * content and video. Empty-content beans are removed later by indexMaterialsById.
     */
    public static ArrayList<MaterialContentBean> collectMaterialContents(List<Exercise> exercises) {
        // 材料分组
        ArrayList<MaterialContentBean> materialContents = new ArrayList<>();
        for (Exercise exercise : exercises) {
            // multi_material_ids
            if (!TextUtils.isEmpty(exercise.multi_material_id)) {
                materialContents.addAll(exercise.multi_material_content);
            } else {
                MaterialContentBean contentBean = new MaterialContentBean();
                contentBean.setMaterial_id(exercise.material_id);
                contentBean.setContent(exercise.material_content);
                contentBean.setMaterial_video(exercise.material_video);
                materialContents.add(contentBean);
            }
        }
        return materialContents;
    }

    /**
     * 查找某列表中是否存在某blockId
     *
     * @param parentGroups
     * @param blockId
     * @return
     */
    public static boolean containsBlock(ArrayList<GroupItemDevideByPaperBlocks> parentGroups, String blockId) {
        // Each group's blockId must be non-null, because equals is called on it. A null blockId
        // argument simply never matches.
        boolean containsBlock = false;
        for (GroupItemDevideByPaperBlocks group : parentGroups) {
            if (group.getBlockId().equals(blockId)) {
                containsBlock = true;
                break;
            }
        }
        return containsBlock;
    }

    /**
     * 根据 blockId 获取对应的 block 对象
     *
     * @param parentGroups
     * @param blockId
     * @return
     */
    public static GroupItemDevideByPaperBlocks findBlock(ArrayList<GroupItemDevideByPaperBlocks> parentGroups, String blockId) {
        // Linear scan returning the first match or null. buildBlockGroups calls containsBlock
        // first, so this never returns null there.
        for (GroupItemDevideByPaperBlocks group : parentGroups) {
            if (group.getBlockId().equals(blockId)) {
                return group;
            }
        }
        return null;
    }

    /**
     * 组装分块的结果数据
     *
     * @param questionDoneResults
     * @return
     */
    public static ArrayList<BlockDoneResult> buildBlockDoneResults(ArrayList<QuestionDoneResult> questionDoneResults) {
        // Counts totals and done questions per block. Seeding the done map with 0 on first sight
        // keeps done.get(id) non-null for every key in count. Example: [A done, A not, B done]
        // gives A 1/2 and B 1/1. Output order follows HashMap key order, not input order.
        HashMap<String, Integer> count = new HashMap<>();
        HashMap<String, Integer> done = new HashMap<>();

        for (QuestionDoneResult questionDoneResult : questionDoneResults) {
            if (count.containsKey(questionDoneResult.getBlockId())) {
                count.put(questionDoneResult.getBlockId(), count.get(questionDoneResult.getBlockId()) + 1);
            } else {
                count.put(questionDoneResult.getBlockId(), 1);
            }

            if (done.containsKey(questionDoneResult.getBlockId())) {
                if (questionDoneResult.isDone()) {
                    done.put(questionDoneResult.getBlockId(), done.get(questionDoneResult.getBlockId()) + 1);
                }
            } else {
                if (questionDoneResult.isDone()) {
                    done.put(questionDoneResult.getBlockId(), 1);
                } else {
                    done.put(questionDoneResult.getBlockId(), 0);
                }
            }
        }

        ArrayList<BlockDoneResult> results = new ArrayList<>();

        Set<String> blockId = count.keySet();
        for (String id : blockId) {
            BlockDoneResult result = new BlockDoneResult();
            result.setBlockId(id);
            result.setQuestionsDoneCount(done.get(id));
            result.setQuestionsTotalCount(count.get(id));
            results.add(result);
        }

        return results;
    }

    /**
     * 组装题目的完成状态
     *
     * @param exercises
     * @return
     */
    public static ArrayList<QuestionDoneResult> buildQuestionDoneResults(ArrayList<Exercise> exercises) {
        // Done-ness follows hasAnswer: input text for subjective questions, a selected option for
        // objective ones.
        ArrayList<QuestionDoneResult> results = new ArrayList<>();
        for (Exercise exercise : exercises) {
            QuestionDoneResult result = new QuestionDoneResult();
            result.setBlockId(exercise.block_id);
            result.setQuestionId(exercise.question_id);
            result.setDone(ExerciseUtils.hasAnswer(exercise));
            results.add(result);
        }
        return results;
    }

    /**
     * 根据作答的结果对分块内容进行计算
     *
     * @param exercises
     * @return
     */
    public static ArrayList<QuestionDoneResult> buildDoneResultsByInput(ArrayList<Exercise> exercises) {
        // Done-ness here is only whether input text exists, whatever the question type.
        ArrayList<QuestionDoneResult> results = new ArrayList<>();
        for (Exercise exercise : exercises) {
            QuestionDoneResult result = new QuestionDoneResult();
            result.setBlockId(exercise.block_id);
            result.setQuestionId(exercise.question_id);
            result.setDone(!TextUtils.isEmpty(exercise.getMyInput()));
            results.add(result);
        }
        return results;
    }

    /**
     * 根据对错结果和作答，得到题目的状态
     *
     * @param paperReportAnswers
     * @return
     */
    public static ArrayList<AnswerAnalysis> toAnswerAnalysisListWithScore(ArrayList<PaperReportAnswer> paperReportAnswers) {
        // First pass: without an answer the status is 0, or STATUS_BLANK when signed. With one,
        // is_correct and is_signed give STATUS_CORRECT_FLAGGED, STATUS_CORRECT,
        // STATUS_WRONG_FLAGGED or 6. An is_correct value other than 0 or 1 leaves 0.
        ArrayList<AnswerAnalysis> answerAnalysesList = new ArrayList<>();
        for (int i = 0; i < paperReportAnswers.size(); i++) {
            AnswerAnalysis answerAnalysis = new AnswerAnalysis();
            answerAnalysis.setQuestionNumber(paperReportAnswers.get(i).getQuestion_number());
            int status = 0;
            String userAnswer = paperReportAnswers.get(i).getUser_answer();
            String userScore = paperReportAnswers.get(i).getUser_score();
            int isCorrect = paperReportAnswers.get(i).getIs_correct();
            int isSign = paperReportAnswers.get(i).getIs_signed();

            if (TextUtils.isEmpty(userAnswer) && isSign == 0) {
                status = 0;
            } else if (TextUtils.isEmpty(userAnswer) && isSign == 1) {
                status = STATUS_BLANK;
            } else if (isCorrect == 1 && isSign == 1) {
                //正确
                status = STATUS_CORRECT_FLAGGED;
            } else if (isCorrect == 1 && isSign == 0) {
                status = STATUS_CORRECT;
            } else if (isCorrect == 0 && isSign == 1) {
                //错误
                status = STATUS_WRONG_FLAGGED;
            } else if (isCorrect == 0 && isSign == 0) {
                status = 6;
            }

            answerAnalysis.setStatus(status);

            // A non-empty user score replaces that status with STATUS_ANSWERED, or STATUS_FLAGGED
            // when signed. Example: answer "A", correct, unsigned gives 4 with no score, but 2
            // with score "8".
            if (!TextUtils.isEmpty(userScore)) {
                if (TextUtils.isEmpty(userScore) && isSign == 0) {
                    status = 0;
                } else if (TextUtils.isEmpty(userScore) && isSign == 1) {
                    status = STATUS_BLANK;
                } else if (!TextUtils.isEmpty(userScore) && isSign == 0) {
                    status = STATUS_ANSWERED;
                } else if (!TextUtils.isEmpty(userScore) && isSign == 1) {
                    status = STATUS_FLAGGED;
                } else {
                    status = 0;
                }
                answerAnalysis.setStatus(status);
            }

            answerAnalysesList.add(answerAnalysis);
        }
        return answerAnalysesList;
    }
}
