/*
 * Stores a user's input text for one question locally in ObjectBox, together with user, exam,
 * book, record and question id strings; ZhuGuanEbookPracticeUserInputCursor writes these six
 * strings when the entity is put.
 */
package com.dalrotia.practice.bean.shenlun.valtatro;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class ZhuGuanEbookPracticeUserInput {

    /**
     * Public and 0 on a new object; a put assigns an id and the cursor writes it back here, after
     * which putting again overwrites the same stored object.
     */
    @Id
    public long id;

    private String userId;// 用户id
    private String examId;
    private String bookId;
    private String recordId;// 练习记录id
    private String questionId;// 题目id
    private String userInput;// 用户输入的内容

    /**
     * Takes no arguments and leaves every string null and id at 0.
     */
    public ZhuGuanEbookPracticeUserInput() {
    }

    /**
     * Leaves id at 0, so the first put stores a new object.
     */
    public ZhuGuanEbookPracticeUserInput(String userId, String examId, String bookId, String recordId, String questionId, String userInput) {
        this.userId = userId;
        this.examId = examId;
        this.bookId = bookId;
        this.recordId = recordId;
        this.questionId = questionId;
        this.userInput = userInput;
    }

    public String getBookId() {
        return bookId;
    }

    public String getExamId() {
        return examId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserInput() {
        return userInput;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }
}
