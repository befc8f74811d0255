package com.dalrotia.practice.event;

/**
 * 材料题事件，exerciseType 如 "material"
 */
public class MaterialEvent {
    private String exerciseType;

    public String getExerciseType() {
        return exerciseType;
    }

    public void setExerciseType(String exerciseType) {
        this.exerciseType = exerciseType;
    }
}
