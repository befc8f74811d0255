/*
 * Carries the text result of correcting one question: advice, evaluation, issue and merit strings,
 * a status code, content and structure scores, and a teacher comment, all read and written through
 * plain accessors with Java serialization support.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;

public class CorrectTextResultBean implements Serializable {

  private String question_advice;
  private String question_evaluation;
  private String question_issue;
  private String question_merit;
  /**
   * status is 0 until it is set; the meaning of each code is left to the code that reads it.
   */
  private int status;
  /**
   * Both score fields are typed as Object, so they may hold numbers, strings or null. Callers must
   * check the runtime type before formatting them, and each stored value must be serializable for
   * the bean to serialize.
   */
  private Object content_score;
  private Object structure_score;
  private String teacher_comment;

  public Object getContent_score() {
    return content_score;
  }

  public void setContent_score(Object content_score) {
    this.content_score = content_score;
  }

  public Object getStructure_score() {
    return structure_score;
  }

  public void setStructure_score(Object structure_score) {
    this.structure_score = structure_score;
  }

  public String getQuestion_advice() {
    return question_advice;
  }

  public void setQuestion_advice(String question_advice) {
    this.question_advice = question_advice;
  }

  public String getQuestion_evaluation() {
    return question_evaluation;
  }

  public void setQuestion_evaluation(String question_evaluation) {
    this.question_evaluation = question_evaluation;
  }

  public String getQuestion_issue() {
    return question_issue;
  }

  public void setQuestion_issue(String question_issue) {
    this.question_issue = question_issue;
  }

  public String getQuestion_merit() {
    return question_merit;
  }

  public void setQuestion_merit(String question_merit) {
    this.question_merit = question_merit;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getTeacher_comment() {
    return teacher_comment;
  }

  public void setTeacher_comment(String teacher_comment) {
    this.teacher_comment = teacher_comment;
  }
}
