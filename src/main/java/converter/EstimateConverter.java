package converter;

import com.dalrotia.tikulib.beans.evaluate.EstimateResponse;
import com.dalrotia.tikulib.beans.evaluate.EvaluateExam;
import com.dalrotia.tikulib.beans.evaluate.Subject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the estimate answer (EstimateResponse) into the cards of the estimate screen (EvaluateExam and its subjects,
 * one per examine paper, with the state of the user's record of that paper).
 */
public class EstimateConverter {

    public static ArrayList<EvaluateExam> toExamList(List<EstimateResponse> responses) {
        ArrayList<EvaluateExam> exams = new ArrayList<>();
        if (responses != null) {
            for (EstimateResponse response : responses) exams.add(toExam(response));
        }
        return exams;
    }

    public static EvaluateExam toExam(EstimateResponse response) {
        EvaluateExam exam = new EvaluateExam();
        exam.setExamineId(response.getExamine_id());
        exam.setName(response.getTitle());
        exam.setDesc(response.getNote());
        exam.setAreaInfo(response.getExaminfo());
        exam.setDepartment(response.getDepartment());
        exam.setPosition(response.getPosition());
        exam.setAverage(response.getAvg());
        exam.setMax(response.getMax());
        exam.setDefeat(response.getDefeat());
        exam.setTotalScore(response.getScore());
        exam.setExplainUrl(response.getExplain_url());
        exam.setHasExplain(response.getHas_explain() == 1);
        exam.setShowReport(response.getShow_report() == 1);
        exam.setHavePositionList(response.getIsPosition() == 1);
        EstimateResponse.Record record = response.getRecord();
        if (record != null) {
            exam.setScore(record.getScore());
            exam.setRank(record.getSort());
        }
        ArrayList<Subject> subjects = new ArrayList<>();
        if (response.getExaminepaper() != null) {
            long now = System.currentTimeMillis() / 1000;
            for (EstimateResponse.ExaminPaper paper : response.getExaminepaper()) {
                Subject subject = new Subject();
                subject.setName(paper.getTitle());
                subject.setExaminName(response.getTitle());
                subject.setExamine_id(paper.getExamine_id());
                subject.setExamine_paper_id(paper.getExamine_paper_id());
                subject.setPaperId(paper.getPaper_id());
                subject.setPaper_pattern(paper.getPaper_pattern());
                subject.setSubjectId(paper.getSubject_id());
                subject.setSubjectTotalScore(paper.getScore());
                subject.setExamHavePositionList(exam.isHavePositionList());
                EstimateResponse.SubRecord sub = null;
                if (record != null && record.getSubrecord() != null) {
                    for (EstimateResponse.SubRecord r : record.getSubrecord()) {
                        if (r.getExamine_paper_id() != null && r.getExamine_paper_id().equals(paper.getExamine_paper_id())) sub = r;
                    }
                }
                if (now < paper.getBegin()) {
                    subject.setStatus(Subject.STATUS_DISABLE);
                } else if (sub == null) {
                    subject.setStatus(Subject.STATUS_BEGIN);
                } else {
                    subject.setRecordId(sub.getId());
                    subject.setSubjectScore(sub.getScore());
                    subject.setStatus(sub.getIs_done() == 1 ? Subject.STATUS_DONE : Subject.STATUS_CONTINUE);
                }
                subjects.add(subject);
            }
        }
        exam.setSubjects(subjects);
        return exam;
    }
}
