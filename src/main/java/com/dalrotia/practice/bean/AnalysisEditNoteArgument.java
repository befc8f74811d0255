/*
 * Serializable bundle of a question id, note text, an image list and a flag for showing an
 * add-image control.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AnalysisEditNoteArgument implements Serializable {

    private String questionId;
    private String noteContent;
    /**
     * Starts as an empty list, so getImages returns non-null unless setImages is given null.
     */
    private ArrayList<String> images = new ArrayList<>();
    private boolean showAddImage;

    public ArrayList<String> getImages() {
        return images;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public String getQuestionId() {
        return questionId;
    }

    public boolean isShowAddImage() {
        return showAddImage;
    }

    /**
     * Keeps the caller's list reference; the list is not copied.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setShowAddImage(boolean showAddImage) {
        this.showAddImage = showAddImage;
    }
}
