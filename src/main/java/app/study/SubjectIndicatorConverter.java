/*
 * Converts each exam into a new SubjectIndicatorBean that keeps the exam's id and name, and
 * returns them in input order.
 */
package app.study;

import com.dalrotia.tikulib.beans.pellemex.SubjectIndicatorBean;
import com.dalrotia.tikulib.beans.pellemex.PelleMexExamBean;

import java.util.ArrayList;
import java.util.List;

public class SubjectIndicatorConverter {

    public static ArrayList<SubjectIndicatorBean> toIndicators(List<PelleMexExamBean> exams) {
        ArrayList<SubjectIndicatorBean> indicators = new ArrayList<>();
        for (PelleMexExamBean exam : exams) {
            SubjectIndicatorBean subjectIndicatorBean = new SubjectIndicatorBean();
            subjectIndicatorBean.setId(exam.getId());
            subjectIndicatorBean.setName(exam.getName());
            // The exam name fills both the name and the indicator name.
            subjectIndicatorBean.setIndicatorName(exam.getName());
            indicators.add(subjectIndicatorBean);
        }
        return indicators;
    }
}
