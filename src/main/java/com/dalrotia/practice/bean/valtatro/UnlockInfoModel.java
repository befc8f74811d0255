/*
 * Holds three integers describing an unlock, namely status, category id and question type;
 * ValtaTroScoreReport carries one as unlock_info.
 */
package com.dalrotia.practice.bean.valtatro;

/**
 * 解锁信息
 */
public class UnlockInfoModel {
    private int unlock_status;
    private int unlock_cate_id;
    private int unlock_question_type;

    /**
     * Leaves all three values at 0, so a field never set reads as 0 rather than null.
     */
    public UnlockInfoModel() {
    }

    /**
     * Arguments go status, category id, question type; all are int, so passing them in the wrong
     * order still compiles.
     */
    public UnlockInfoModel(int unlock_status, int unlock_cate_id, int unlock_question_type) {
        this.unlock_status = unlock_status;
        this.unlock_cate_id = unlock_cate_id;
        this.unlock_question_type = unlock_question_type;
    }

    public int getUnlock_cate_id() {
        return unlock_cate_id;
    }

    public int getUnlock_question_type() {
        return unlock_question_type;
    }

    public int getUnlock_status() {
        return unlock_status;
    }

    public void setUnlock_cate_id(int unlock_cate_id) {
        this.unlock_cate_id = unlock_cate_id;
    }

    public void setUnlock_question_type(int unlock_question_type) {
        this.unlock_question_type = unlock_question_type;
    }

    public void setUnlock_status(int unlock_status) {
        this.unlock_status = unlock_status;
    }
}
