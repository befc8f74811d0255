/*
 * Top-level catalog response. It holds the practice header, the last exit position, a jump flag
 * and the list of first-level catalog nodes, each of which can expand into lower levels. eachCanDo
 * forwards to the header's flag test, so practiceMsg must be set first.
 */
package com.dalrotia.component_exercise_book.bean.catalog;

import java.io.Serializable;
import java.util.List;

public class ExerciseDetailBean implements Serializable {

    private ExerciseDetailHead practiceMsg;
    /**
     * 是否要跳转列表
     */
    private boolean jump;
    /**
     * 上次退出到的位置
     */
    private ExerciseDoBean cataMsg;
    private List<ExerciseDetailLevelFirst> catalog;

    /**
     * 是否可以 每个叶子 做习题
     */
    public boolean eachCanDo(){
        // Dereferences practiceMsg, so calling this on a bean without a header throws
        // NullPointerException.
        return practiceMsg.allowEachLeafDoExercise();
    }

    public ExerciseDoBean getCataMsg() {
        return cataMsg;
    }

    public void setCataMsg(ExerciseDoBean cataMsg) {
        this.cataMsg = cataMsg;
    }

    public List<ExerciseDetailLevelFirst> getCatalog() {
        return catalog;
    }

    public void setCatalog(List<ExerciseDetailLevelFirst> catalog) {
        this.catalog = catalog;
    }

    public ExerciseDetailHead getPracticeMsg() {
        return practiceMsg;
    }

    public void setPracticeMsg(ExerciseDetailHead practiceMsg) {
        this.practiceMsg = practiceMsg;
    }

    public boolean isJump() {
        return jump;
    }

    public void setJump(boolean jump) {
        this.jump = jump;
    }
}
