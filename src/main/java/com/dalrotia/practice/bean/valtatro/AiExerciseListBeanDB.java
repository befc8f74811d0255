/*
 * ObjectBox entity that caches one whole exercise list as a JSON string, keyed by practice_id,
 * alongside a record_id and the list's total question count. AiExerciseListBeanDBCursor writes its
 * fields to the store and puts the store-assigned key back into id; AiExerciseListBeanDB_
 * describes the same properties to ObjectBox.
 */
package com.dalrotia.practice.bean.valtatro;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * 智能题单缓存
 */
@Entity
public class AiExerciseListBeanDB implements Serializable {

    /**
     * ObjectBox treats 0 as a new object and assigns a key on put; the cursor then writes that key
     * back here.
     */
    @Id
    public long id;
    private String practice_id;//题单id
    private String record_id;
    private String smartListData;//缓存的整个题单的json
    private int totalCount;//题单总题量

    public AiExerciseListBeanDB(){

    }

    /**
     * Leaves record_id null and totalCount 0; the cursor skips null strings when writing, so
     * record_id is simply absent for such rows.
     */
    public AiExerciseListBeanDB(String practice_id,String smartListData){
        this.practice_id = practice_id;
        this.smartListData = smartListData;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getSmartListData() {
        return smartListData;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setSmartListData(String smartListData) {
        this.smartListData = smartListData;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
