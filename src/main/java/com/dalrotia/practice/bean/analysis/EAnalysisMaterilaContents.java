/*
 * Holds one material passage: index, content and note strings, a material id, and a list of video
 * strings. It has plain accessors and is Serializable with a fixed serialVersionUID.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;
import java.util.List;

public class EAnalysisMaterilaContents implements Serializable {

  /**
   * A fixed serialVersionUID keeps earlier serialized instances readable after compatible changes
   * to the class, while changing this number makes them fail to deserialize.
   */
  private static final long serialVersionUID = 3705380850689373759L;

  private String index;
  private String content;
  private String note;
  private List<String> material_video;
  private String material_id;

  public String getContent() {
    return content;
  }

  public String getIndex() {
    return index;
  }

  public String getMaterial_id() {
    return material_id;
  }

  public List<String> getMaterial_video() {
    return material_video;
  }

  public String getNote() {
    return note;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setIndex(String index) {
    this.index = index;
  }

  public void setMaterial_id(String material_id) {
    this.material_id = material_id;
  }

  public void setMaterial_video(List<String> material_video) {
    this.material_video = material_video;
  }

  public void setNote(String note) {
    this.note = note;
  }
}
