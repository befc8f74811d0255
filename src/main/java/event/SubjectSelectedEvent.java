package event;

public class SubjectSelectedEvent {
    private final String subjectId;

    public SubjectSelectedEvent(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }
}
