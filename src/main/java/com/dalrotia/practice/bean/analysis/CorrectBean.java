/*
 * Holds one correction mark on an answer: a paragraph number, a position string, a postil text, a
 * score, the marked text and a show_score flag, all with plain accessors.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;

public class CorrectBean implements Serializable {

  private int paragraph;
  private String position;
  private String postil;
  /**
   * score is a String while show_score is a separate int flag, so whether the score is shown is
   * decided apart from its value.
   */
  private String score;
  private String text;
  private int show_score;

  public int getParagraph() {
    return paragraph;
  }

  public String getPosition() {
    return position;
  }

  public String getPostil() {
    return postil;
  }

  public String getScore() {
    return score;
  }

  public String getText() {
    return text;
  }

  public int getShow_score() {
    return show_score;
  }

  public void setParagraph(int paragraph) {
    this.paragraph = paragraph;
  }

  public void setPosition(String position) {
    this.position = position;
  }

  public void setPostil(String postil) {
    this.postil = postil;
  }

  public void setScore(String score) {
    this.score = score;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setShow_score(int show_score) {
    this.show_score = show_score;
  }
}
