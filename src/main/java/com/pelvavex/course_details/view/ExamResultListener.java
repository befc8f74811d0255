package com.pelvavex.course_details.view;

/** The answer of ExamAnswerChecker: "1" the paper was handed in, "0" not yet; or that the check failed. */
public interface ExamResultListener {
    void onResult(String msg);

    void onFailed();
}
