package event;

/**
 * Switches the mock-exam page to another exam.
 */
public class MockSwitchEvent {
    private final String examId;

    public MockSwitchEvent(String examId) {
        this.examId = examId;
    }

    public String getExamId() {
        return examId;
    }
}
