package app.model;

/**
 * Asks the question-bank home to refresh its authorization; examId names the exam when known.
 */
public class ExamRefreshEvent {
    private String examId;

    public ExamRefreshEvent() {
    }

    public ExamRefreshEvent(String examId) {
        this.examId = examId;
    }
}
