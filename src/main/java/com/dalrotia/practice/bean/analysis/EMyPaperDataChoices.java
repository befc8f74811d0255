/*
 * Holds one answer choice of a question: its id, content, index label, question id, an int
 * correctness flag and a chosen flag, all through plain accessors with Java serialization support.
 */
package com.dalrotia.practice.bean.analysis;

import android.text.TextUtils;

import java.io.Serializable;

public class EMyPaperDataChoices implements Serializable {

  /**
   * 选项ID
   */
  private String choice_id;
  /**
   * 选项内容
   */
  private String choice;
  /**
   * 是否为正确答案
   */
  private int is_correct;
  /**
   * 选项索引
   */
  private String choiceName;

  private String question_id;
  /**
   * 是否被选中
   */
  private boolean choosed;

  /**
   * Returns "" in place of a null or empty id, so callers can compare or concatenate it without a
   * null check. The other getters return their fields exactly as stored.
   */
  public String getChoice_id() {
    if (TextUtils.isEmpty(choice_id)){
      return "";
    }
    return choice_id;
  }

  public String getChoice() {
    return choice;
  }

  public String getChoiceName() {
    return choiceName;
  }

  public int getIs_correct() {
    return is_correct;
  }

  public String getQuestion_id() {
    return question_id;
  }

  public boolean isChoosed() {
    return choosed;
  }

  public void setChoice(String choice) {
    this.choice = choice;
  }

  public void setChoiceName(String choiceName) {
    this.choiceName = choiceName;
  }

  public void setChoice_id(String choice_id) {
    this.choice_id = choice_id;
  }

  public void setChoosed(boolean choosed) {
    this.choosed = choosed;
  }

  public void setIs_correct(int is_correct) {
    this.is_correct = is_correct;
  }

  public void setQuestion_id(String question_id) {
    this.question_id = question_id;
  }
}
