/*
 * Carries the data for one practice entry detail: a header object with the flags and counts, the
 * arguments for doing a paper by question number, and the list of first-level catalog nodes. Its
 * only derived answer, whether each leaf can be practised alone, is read from the header's flag
 * bits. The header must therefore be set before eachCanDo is called.
 */
package com.dalrotia.books.bean;

import com.dalrotia.books.bean.detail.ExerciseDetailLevelFirst;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 往年试卷入口详情
 */

public class ExerciseDetailBean implements Serializable {

    /**
     * 往年试卷详情
     */
    private ExerciseDetailHead practiceMsg;

    /**
     * 模考试卷按题号刷题参数
     */
    private ExerciseDoBean cataMsg;

    public ExerciseDetailHead getPracticeMsg() {
        return practiceMsg;
    }

    /**
     * 题库按节点刷题, 指定刷哪个节点
     */
    private List<ExerciseDetailLevelFirst> catalog;

    public List<ExerciseDetailLevelFirst> getCatalog() {
        return catalog;
    }

    public void setCataMsg(ExerciseDoBean cataMsg) {
        this.cataMsg = cataMsg;
    }

    public void setCatalog(List<ExerciseDetailLevelFirst> catalog) {
        this.catalog = catalog;
    }

    public ExerciseDoBean getCataMsg() {
        return cataMsg;
    }

    public void setPracticeMsg(ExerciseDetailHead practiceMsg) {
        this.practiceMsg = practiceMsg;
    }

    /**
     * 每个叶子节点可单独刷题
     * 权限
     */
    public boolean eachCanDo() {
        // Dereferences practiceMsg directly, so it needs setPracticeMsg to have been called with a
        // non-null header first.
        return practiceMsg.allowEachLeafDoExercise();
    }
}
