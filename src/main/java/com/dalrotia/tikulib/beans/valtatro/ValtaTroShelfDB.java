/*
 * ObjectBox entity that stores, for each exam id, a level-one id and a level-two id as strings,
 * plus a long id that the store assigns.
 */
package com.dalrotia.tikulib.beans.valtatro;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 类表述：存储一级题库和二级题库id的实体类
 *
 */
@Entity
public class ValtaTroShelfDB {
    /**
     * id stays 0 until the first put, and then ValtaTroShelfDBCursor writes the assigned id into
     * this public field.
     */
    @Id
    public long id;
    private String examId;
    private String levelOneId;
    private String levelSecondId;

    public String getExamId() {
        return examId;
    }

    public String getLevelOneId() {
        return levelOneId;
    }

    public String getLevelSecondId() {
        return levelSecondId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setLevelOneId(String levelOneId) {
        this.levelOneId = levelOneId;
    }

    public void setLevelSecondId(String levelSecondId) {
        this.levelSecondId = levelSecondId;
    }

}
