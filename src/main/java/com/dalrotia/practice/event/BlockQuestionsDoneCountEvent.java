package com.dalrotia.practice.event;

import com.dalrotia.practice.bean.BlockDoneResult;

import java.util.ArrayList;

/** Done counts per block of the paper, posted when answering ends; the cover shows them. */
public class BlockQuestionsDoneCountEvent {
    private ArrayList<BlockDoneResult> list;

    public ArrayList<BlockDoneResult> getList() {
        return list;
    }

    public void setList(ArrayList<BlockDoneResult> list) {
        this.list = list;
    }
}
