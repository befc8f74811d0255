/*
 * Describes one block of a paper by id and name, together with a list of child elements. Each
 * child is a small per-question summary holding its id, question number and done, flagged and
 * needHfjg flags. Both classes are Serializable, so a whole block with its children can pass
 * through Java serialization.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupItemDevideByPaperBlocks implements Serializable {
    private String blockId;

    private String blockName;
    /**
     * Null until setChildElements runs. The element type is itself Serializable, which lets this
     * ArrayList be serialized with the block.
     */
    private ArrayList<ChildElement> childElements;

    public String getBlockId() {
        return blockId;
    }

    public String getBlockName() {
        return blockName;
    }

    public ArrayList<ChildElement> getChildElements() {
        return childElements;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setChildElements(ArrayList<ChildElement> childElements) {
        this.childElements = childElements;
    }

    /**
     * Summary of one question inside a block. It has setters only and no link back to an Exercise,
     * so its flags change only when they are set here.
     */
    public static class ChildElement implements Serializable {

        /**
         * The accessors are isDone() and setDone, so bean-style introspection sees a property
         * named done, not isDone.
         */
        private boolean isDone;
        private boolean isFlagged;
        private boolean needHfjg;
        private String quesionId;
        private int questionNumber;

        public String getQuesionId() {
            return quesionId;
        }

        public int getQuestionNumber() {
            return questionNumber;
        }

        public boolean isDone() {
            return isDone;
        }

        public boolean isFlagged() {
            return isFlagged;
        }

        public boolean isNeedHfjg() {
            return needHfjg;
        }

        public void setDone(boolean done) {
            isDone = done;
        }

        public void setFlagged(boolean flagged) {
            isFlagged = flagged;
        }

        public void setNeedHfjg(boolean needHfjg) {
            this.needHfjg = needHfjg;
        }

        public void setQuesionId(String quesionId) {
            this.quesionId = quesionId;
        }

        public void setQuestionNumber(int questionNumber) {
            this.questionNumber = questionNumber;
        }
    }
}
