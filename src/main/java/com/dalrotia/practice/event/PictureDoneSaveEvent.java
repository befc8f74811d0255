package com.dalrotia.practice.event;

import com.dalrotia.practice.bean.Exercise;

/** Posted when a photographed answer was saved; the bottom pages showing that question refresh it. */
public class PictureDoneSaveEvent {
    private Exercise shenLunExercise;

    public PictureDoneSaveEvent(Exercise shenLunExercise) {
        this.shenLunExercise = shenLunExercise;
    }

    public Exercise getShenLunExercise() {
        return shenLunExercise;
    }
}
