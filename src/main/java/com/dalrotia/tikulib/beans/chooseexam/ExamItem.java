/*
 * Holds one exam entry kept in the ObjectBox store: dataId is the store's key, while id, name and
 * the is_exam flag carry the entry's own data.
 */
package com.dalrotia.tikulib.beans.chooseexam;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 考试Item
 *
 */
@Entity
public class ExamItem {
    @Id
    public long dataId;

    private String id;
    private String name;
    private int is_exam;

    public String getId() {
        return id;
    }

    public int getIs_exam() {
        return is_exam;
    }

    public String getName() {
        return name;
    }

    /**
     * True only when is_exam is exactly 1; 0, the default for an unset field, and any other value
     * read as false.
     */
    public boolean isExam() {
        return is_exam == 1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_exam(int is_exam) {
        this.is_exam = is_exam;
    }

    public void setName(String name) {
        this.name = name;
    }
}
