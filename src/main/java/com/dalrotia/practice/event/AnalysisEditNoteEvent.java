/*
 * Carries note text, a list of image paths and a question ID from sender to receiver. Setters fill
 * it and getters read it back, with no checks on any value.
 */
package com.dalrotia.practice.event;

import java.util.ArrayList;

/**
 * 传递笔记内容和图片
 */
public class AnalysisEditNoteEvent {


    private ArrayList<String> imagePaths;
    /**
     * 笔记内容
     */
    public String noteContent;
    /**
     * 试题ID
     */
    public String questionId;

    public ArrayList<String> getImagePaths() {
        return imagePaths;
    }

    public String getNoteContent() {
        return noteContent;
    }

    /**
     * 获取试题ID
     */
    public String getQuestionId(){
        return questionId;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show through
     * getImagePaths.
     */
    public void setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    /**
     * 设置试题ID
     */
    public void setQuestionId(String questionId){
        this.questionId = questionId;
    }
}
