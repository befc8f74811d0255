/*
 * Turns per-question answer beans from a response into scores and answer-analysis rows, and builds
 * comma-joined choice id strings. isAnswerCorrect is the central rule. A question counts only if
 * at least one choice is marked correct and every choice's is_correct value equals its chosen flag
 * (0 or 1) from isChoiceChosen. Both score methods add the parsed score of each question that
 * passes this rule. toAnalysisList uses the rule for is_correct, and picks firstCorrectId or
 * joinCorrectIds for the correct answer depending on the form. joinSelectedIds and firstSelectedId
 * match user letters to each choice's answer letter and mark matches through setSelect, which is
 * the state isAnswerCorrect later reads.
 */
package app.account;

import android.text.TextUtils;

import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.ZxAnswerResponseBean;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ZxAnswerUtils {


    /**
     * Adds the score of every question that isAnswerCorrect rates 1. A score string that fails to
     * parse is printed and skipped, so two correct questions scored "2" and "x" give "2.0". An
     * empty list gives "0.0".
     */
    public static String sumScores(ArrayList<ZxAnswerResponseBean.ListBean> mList) {
        double score = 0;
        for (ZxAnswerResponseBean.ListBean bean : mList) {
            if (ZxAnswerUtils.isAnswerCorrect(bean) == 1) {
                try {
                    double temp = Double.parseDouble(bean.getScore());
                    score += temp;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return String.valueOf(score);
    }


    /**
     * Same summing as sumScores, but it returns null, not "0.0", when the response is null or its
     * list is null or empty.
     */
    public static String totalScore(ZxAnswerResponseBean zxAnswerResponseBean){
        if (zxAnswerResponseBean == null || zxAnswerResponseBean.getList() == null || zxAnswerResponseBean.getList().size() == 0) {
            return null;
        }
        // The cast requires getList to return an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<ZxAnswerResponseBean.ListBean> mList = (ArrayList<ZxAnswerResponseBean.ListBean>) zxAnswerResponseBean.getList();
        double totalScore = 0;
        for (ZxAnswerResponseBean.ListBean listBean : mList) {
            if (isAnswerCorrect(listBean)==1){
                try {
                    double singleScore = Double.parseDouble(listBean.getScore());
                    totalScore+=singleScore;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return String.valueOf(totalScore);
    }


    /**
     * 将答案信息转换为答案解析集合类型
     */
    public static List<AnswerAnalysis> toAnalysisList(ZxAnswerResponseBean zxAnswerResponseBean){
        // Returns null rather than an empty list for a missing response or an empty list, so
        // callers must null-check.
        if (zxAnswerResponseBean == null || zxAnswerResponseBean.getList() == null || zxAnswerResponseBean.getList().size() == 0) {
            return null;
        }
        ArrayList<ZxAnswerResponseBean.ListBean> mList = (ArrayList<ZxAnswerResponseBean.ListBean>) zxAnswerResponseBean.getList();
        List<AnswerAnalysis> answerArry = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {

            ZxAnswerResponseBean.ListBean bean = mList.get(i);
            AnswerAnalysis answerAnalysis = new AnswerAnalysis();
            // 题目id
            answerAnalysis.setQuestionId(bean.getQuestion_id());
            // 题目序号
            answerAnalysis.setQuestionNumber(bean.getQuestion_number());
            // 题目类型
            answerAnalysis.setType(bean.getType());
            // 题目大块名称
            answerAnalysis.setBlockName(bean.getBlock_name());
            // 用户答案
           String userAnswer = bean.getAnswerIds();
           // Drops a single trailing comma, so "12,15," becomes "12,15". Only the last character
           // goes, so "12,," becomes "12,".
           if (!TextUtils.isEmpty(userAnswer) && userAnswer.endsWith(",")){
               userAnswer = userAnswer.substring(0,userAnswer.length()-1);
           }
            answerAnalysis.setUserAnswer(userAnswer);
            // 是否答对
            answerAnalysis.setIs_correct(ZxAnswerUtils.isAnswerCorrect(bean));


            // 正确答案
            if (bean.getForm() == 1){
                //单选题
                answerAnalysis.setCorrect_answer(firstCorrectId(bean.getChoices()));
            }else {
                //多选判断题
                answerAnalysis.setCorrect_answer(ZxAnswerUtils.joinCorrectIds(bean.getChoices()));
            }

           // These three values are set to zero on every row built here, whatever the input bean
           // holds.
           answerAnalysis.setIsHf(0);
           answerAnalysis.setDuration(0L);
           answerAnalysis.setIsSigned(0);
            // Uses the comma-stripped answer, so an answer of only "," becomes "" and gives status
            // 0. Any non-empty answer gives 2.
            if (TextUtils.isEmpty(userAnswer)){
                // 状态(有无答题)
                answerAnalysis.setStatus(0);
            }else {
                answerAnalysis.setStatus(2);
            }



            answerArry.add(answerAnalysis);
        }
        return answerArry;
    }


    /**
     * 拼接用户选择的所有答案序列,以","分割
     *
     * @param choices
     * @return
     */
    public static String joinSelectedIds(List<ZxAnswerResponseBean.ListBean.ChoicesBean> choices, List<String> ids) {
        // Walks the choices in their own order and checks every user id against each one. Each
        // match appends that choice id, putting a comma before all but the first, and sets select
        // to 2. The output follows choice order, not id order. Example: choices A(7) and B(9) with
        // ids [B, A] give "7,9". A letter repeated in ids appends the same choice id twice.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < choices.size(); i++) {
            ZxAnswerResponseBean.ListBean.ChoicesBean choicesBean = choices.get(i);

            for (int j = 0; j < ids.size(); j++) {

                if (!TextUtils.isEmpty(ids.get(j))) {
                    if (ids.get(j).equals(choicesBean.getAnswerAbcd())) {
                        if (stringBuffer.length() > 0) {
                            stringBuffer.append(",");
                        }
                        stringBuffer.append(choicesBean.getChoice_id());

                        choicesBean.setSelect(2);  // 标记为已选(多选)


                    }
                }
            }


        }

        return stringBuffer.toString();
    }

    /**
     * 拼接所有正确选项的ID,以","分割
     *
     * @param choices
     * @return
     */
    public static String joinCorrectIds(List<ZxAnswerResponseBean.ListBean.ChoicesBean> choices) {
        // Appends each correct choice id followed by a comma, then strips the final comma. Correct
        // ids 3 and 5 give "3,5"; no correct choice gives "".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < choices.size(); i++) {
            ZxAnswerResponseBean.ListBean.ChoicesBean choicesBean = choices.get(i);
            if (choicesBean.getIs_correct() == 1) {
                stringBuffer.append(choicesBean.getChoice_id() + ",");

            }
        }
        String ids = stringBuffer.toString();
        if (!TextUtils.isEmpty(ids) && ids.endsWith(",")){
            ids = ids.substring(0,ids.length()-1);
        }
        return ids;
    }

    /**
     * Returns the id of the first choice, in choice order, whose letter appears in ids, and marks
     * only that choice with select 1. It returns at once, so later matches stay unmarked. With no
     * match the result is "".
     */
    public static String firstSelectedId(List<ZxAnswerResponseBean.ListBean.ChoicesBean> choices,List<String> ids) {
        StringBuffer stringBuffer = new StringBuffer();
        for (ZxAnswerResponseBean.ListBean.ChoicesBean choicesBean : choices) {
            for (int i = 0; i < ids.size(); i++) {
                // 用户选择的某个答案
                String id = ids.get(i);
                if (!TextUtils.isEmpty(id)){
                    if (id.equals(choicesBean.getAnswerAbcd())){
                        stringBuffer.append(choicesBean.getChoice_id());
                        choicesBean.setSelect(1);
                        return stringBuffer.toString();
                    }
                }
            }
        }
        return stringBuffer.toString();
    }


    /**
     * Returns "" for a list that ListUtils.isEmptyList treats as empty. Otherwise it returns the
     * id of the first choice with is_correct 1, or "" if no choice has it.
     */
    public static String firstCorrectId(List<ZxAnswerResponseBean.ListBean.ChoicesBean> choices) {

        if (ListUtils.isEmptyList(choices)){
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < choices.size(); i++) {
            ZxAnswerResponseBean.ListBean.ChoicesBean choicesBean = choices.get(i);
            if (choicesBean.getIs_correct() == 1) {
                stringBuffer.append(choicesBean.getChoice_id());
            return stringBuffer.toString();
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 拼接用户提交时选择的所有答案序列
     *
     * @param listBean
     * @param answerArry
     * @return
     */
    public static String joinUserAnswers(ZxAnswerResponseBean.ListBean listBean, List<String> answerArry) {

        // An empty answer list gives "". Form 1 keeps only the first answer. Other forms
        // concatenate all answers with no separator, so ["A","C"] becomes "AC".
        StringBuffer stringBuffer = new StringBuffer();

        if (ListUtils.isEmptyList(answerArry)) return stringBuffer.toString();

        if (listBean.getForm() == 1) {
            //单选判断题
            stringBuffer.append(answerArry.get(0));
            return stringBuffer.toString();
        }

        for (int i = 0; i < answerArry.size(); i++) {
            stringBuffer.append(answerArry.get(i));
        }
        return stringBuffer.toString();
    }


    /**
     * 单个答案选择正确
     * 1: right
     * 0: error
     *
     * @param bean
     * @return
     */
    public static int isAnswerCorrect(ZxAnswerResponseBean.ListBean bean) {

        // No choices gives 0. A question with no choice marked correct also gives 0, even when
        // nothing was selected.
        if (ListUtils.isEmptyList(bean.getChoices())) return 0;

        boolean isOk = false;

        for (int i = 0; i < bean.getChoices().size(); i++) {
            boolean is_correct = bean.getChoices().get(i).getIs_correct() == 1;
            if (is_correct) {
                isOk = true;
                break;
            }
        }

        if (!isOk) return 0;


        // Every choice must match exactly, so a missed correct choice or a selected wrong one
        // fails the question. Example: A and C are correct and the user picks only A; C has
        // is_correct 1 but chosen 0, so the method returns 0.
        for (ZxAnswerResponseBean.ListBean.ChoicesBean choice : bean.getChoices()) {
            if (choice.getIs_correct() != isChoiceChosen(choice)) {
                return 0;
            }
        }

        return 1;
    }


    /**
     * 判断选项是否被选择
     *
     * @param choice
     * @return
     */
    public static int isChoiceSelected(ZxAnswerResponseBean.ListBean.ChoicesBean choice) {
        // Any nonzero select counts as selected, whether it is 1 from firstSelectedId or 2 from
        // joinSelectedIds.
        if (choice.getSelect() == 0) return 0;
        return 1;
    }

    /**
     * 判断选项是否被选择
     *
     * @param choice
     * @return
     */
    public static int isChoiceChosen(ZxAnswerResponseBean.ListBean.ChoicesBean choice) {
        // Same 0/1 mapping as isChoiceSelected; this is the variant isAnswerCorrect calls.
        if (choice.getSelect() == 0) return 0;
        return 1;
    }
}
