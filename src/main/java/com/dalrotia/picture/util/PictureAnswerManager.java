package com.dalrotia.picture.util;

import com.dalrotia.picture.entity.data.TempSaveData;

import java.util.ArrayList;

/** The question whose picture answers the editor has open, and the pictures kept for it. */
public class PictureAnswerManager {
    public static final PictureAnswerManager INSTANCE = new PictureAnswerManager();

    private String questionId;
    private ArrayList<TempSaveData> tempSaveData = new ArrayList<>();

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public ArrayList<TempSaveData> getTempSaveData() {
        return tempSaveData;
    }

    public void setTempSaveData(ArrayList<TempSaveData> tempSaveData) {
        this.tempSaveData = tempSaveData;
    }

    /** Forgets the pictures once they went into the answer; the list handed out before stays as it was. */
    public void clear() {
        tempSaveData = new ArrayList<>();
    }
}
