/*
 * Carries one response of error-exercise records as a list of entries plus a total count.
 */
package com.dalrotia.tikulib.beans.exerciserecord;

import java.util.ArrayList;
import java.util.List;

public class ErrorExerciseRecordBean {

    private List<ErrorExerciseRecordListBean> data;
    private int total;

    public List<ErrorExerciseRecordListBean> getData() {
        // Lazily creates an empty list, so this getter never returns null, even after
        // setData(null).
        if (data == null){
            data = new ArrayList<>();
        }
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<ErrorExerciseRecordListBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
