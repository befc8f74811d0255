/*
 * Serializable holder for a single integer flag, is_first_study, read and written through its
 * getter and setter.
 */
package com.dalrotia.component_exercise_book.bean.catalog;

import java.io.Serializable;

public class ExerciseDoBean implements Serializable {
    private int is_first_study;

    public int getIs_first_study() {
        return is_first_study;
    }

    public void setIs_first_study(int is_first_study) {
        this.is_first_study = is_first_study;
    }
}
