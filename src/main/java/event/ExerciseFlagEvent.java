package event;

import com.dalrotia.practice.bean.Exercise;

/** Posted when a question is flagged or unflagged; pages showing that question refresh it. */
public class ExerciseFlagEvent {
    public final Exercise exercise;

    public ExerciseFlagEvent(Exercise exercise) {
        this.exercise = exercise;
    }
}
