package com.dalrotia.practice.event;

import com.dalrotia.practice.bean.Exercise;

/** Posted when a typed essay answer was saved; the bottom pages showing that question refresh it. */
public class EditDoneSaveEvent {
    private Exercise shenLunExercise;

    public EditDoneSaveEvent() {
    }

    public EditDoneSaveEvent(Exercise shenLunExercise) {
        this.shenLunExercise = shenLunExercise;
    }

    public Exercise getShenLunExercise() {
        return shenLunExercise;
    }
}
