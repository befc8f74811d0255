package exercise;

/**
 * Posted to the answering page from the reports it opened: done closes it; checked turns it to
 * the question at progress (the first when redoing); visible asks the presenter to refresh.
 */
public class ExerciseState {
    private final boolean done;
    private final boolean checked;
    private boolean visible;
    private int progress;

    public ExerciseState(boolean done, boolean checked) {
        this.done = done;
        this.checked = checked;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getProgress() {
        return progress;
    }
}
