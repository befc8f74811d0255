package event;

/**
 * Reports a list's item count to its tab title; type tells which tab.
 */
public class ExerciseCountEvent {
    private final int count;
    private final int type;

    public ExerciseCountEvent(int count, int type) {
        this.count = count;
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
