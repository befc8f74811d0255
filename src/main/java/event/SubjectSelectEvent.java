package event;

import com.dalrotia.tikulib.beans.datareport.DataReportSubject;

/**
 * A data-report subject was chosen; tag tells which screen asked.
 */
public class SubjectSelectEvent {
    private final String tag;
    private final DataReportSubject subject;

    public SubjectSelectEvent(String tag, DataReportSubject subject) {
        this.tag = tag;
        this.subject = subject;
    }

    public String getTag() {
        return tag;
    }

    public DataReportSubject getSubject() {
        return subject;
    }
}
