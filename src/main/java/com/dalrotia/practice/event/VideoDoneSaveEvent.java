package com.dalrotia.practice.event;

import com.dalrotia.practice.bean.Exercise;

/** Posted when a video answer was saved; the bottom pages showing that question refresh it. */
public class VideoDoneSaveEvent {
    private Exercise shenLunExercise;

    public VideoDoneSaveEvent(Exercise shenLunExercise) {
        this.shenLunExercise = shenLunExercise;
    }

    public Exercise getShenLunExercise() {
        return shenLunExercise;
    }
}
