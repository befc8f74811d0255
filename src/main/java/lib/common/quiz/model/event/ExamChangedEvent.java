package lib.common.quiz.model.event;

/**
 * Posted when a pellemex page (re)loads for an exam: the exam whose goods are now shown.
 */
public class ExamChangedEvent {
    private String examId;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
