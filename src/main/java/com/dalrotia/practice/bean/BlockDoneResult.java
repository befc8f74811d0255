/*
 * Answer-progress counts for one block: the block id, how many questions were answered and how
 * many there are in total.
 */
package com.dalrotia.practice.bean;

public class BlockDoneResult {

    /**
     * blockId : 左侧树的id
     * questionsDoneCount : 答了几道题  已作答
     * questionsTotalCount : 总共几道题  题目总数
     */

    private String blockId;
    /**
     * Both counts are stored exactly as given. A ratio such as 3 of 10 has to be worked out by the
     * caller.
     */
    private int questionsDoneCount;
    private int questionsTotalCount;

    public String getBlockId() {
        return blockId;
    }

    public int getQuestionsDoneCount() {
        return questionsDoneCount;
    }

    public int getQuestionsTotalCount() {
        return questionsTotalCount;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setQuestionsDoneCount(int questionsDoneCount) {
        this.questionsDoneCount = questionsDoneCount;
    }

    public void setQuestionsTotalCount(int questionsTotalCount) {
        this.questionsTotalCount = questionsTotalCount;
    }
}
