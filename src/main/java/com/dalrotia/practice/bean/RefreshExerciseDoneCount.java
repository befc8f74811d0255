package com.dalrotia.practice.bean;

import java.util.ArrayList;

/** Posted by an evaluation practice with all its questions, so the paper's cover recounts the done ones. */
public class RefreshExerciseDoneCount {
    private ArrayList<Exercise> exercises;

    public ArrayList<Exercise> getExercises() {
        return exercises;
    }

    public void setExercises(ArrayList<Exercise> exercises) {
        this.exercises = exercises;
    }
}
