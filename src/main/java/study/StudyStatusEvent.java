package study;

/** Posted when a practice's study state changes (2: the book's progress changed, 3: a practice was finished). */
public class StudyStatusEvent {
    private final int status;

    public StudyStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
