/*
 * Data bean pairing a count with a list of exams. The count is stored separately and never derived
 * from the list, so the two can differ.
 */
package app.model;

import com.dalrotia.tikulib.beans.pellemex.PelleMexExamBean;

import java.util.ArrayList;

public class ExamListBean {
   public int count;
   public ArrayList<PelleMexExamBean> exams;
   public ArrayList<PelleMexExamBean> getExams() { return exams; }
   public int getCount() { return count; }
   public void setExams(ArrayList<PelleMexExamBean> exams) { this.exams = exams; }
   public void setCount(int count) { this.count = count; }
}
