package event;

import com.dalrotia.tikulib.beans.datareport.DataReportExam;

public class ExamSelectEvent {
    private final DataReportExam exam;

    public ExamSelectEvent(DataReportExam exam) {
        this.exam = exam;
    }

    public DataReportExam getExam() {
        return exam;
    }
}
