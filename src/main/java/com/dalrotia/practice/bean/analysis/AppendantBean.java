/*
 * Holds one attached file record: its id, the cm_id it links to, the file name, URL and type, two
 * time fields, the file_encr and media_id strings, lock and popup flags, and a type icon, all
 * reached through plain getters and setters.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;

public class AppendantBean implements Serializable {

  private int id;
  private int cm_id;
  private String file_name;
  private String file_url;
  private int file_type;
  /**
   * The time fields use two different forms: updated_at is a String while create_time is an int,
   * so comparing them requires converting one to the other first.
   */
  private String updated_at;
  /**
   * deleted_at is typed as Object, so it can hold null or a value of any type. Readers must check
   * its runtime type before using it, and the stored object must itself be serializable for Java
   * serialization of the record to succeed.
   */
  private Object deleted_at;
  private int create_time;
  private String file_encr;
  private String media_id;
  private int is_lock;
  private int pop_flag;
  private String type_icon;

  public int getId() {
    return id;
  }

  public int getCm_id() {
    return cm_id;
  }

  public String getFile_name() {
    return file_name;
  }

  public String getFile_url() {
    return file_url;
  }

  public int getFile_type() {
    return file_type;
  }

  public String getUpdated_at() {
    return updated_at;
  }

  public Object getDeleted_at() {
    return deleted_at;
  }

  public int getCreate_time() {
    return create_time;
  }

  public String getFile_encr() {
    return file_encr;
  }

  public String getMedia_id() {
    return media_id;
  }

  public int getIs_lock() {
    return is_lock;
  }

  public int getPop_flag() {
    return pop_flag;
  }

  public String getType_icon() {
    return type_icon;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setCm_id(int cm_id) {
    this.cm_id = cm_id;
  }

  public void setFile_name(String file_name) {
    this.file_name = file_name;
  }

  public void setFile_url(String file_url) {
    this.file_url = file_url;
  }

  public void setFile_type(int file_type) {
    this.file_type = file_type;
  }

  public void setUpdated_at(String updated_at) {
    this.updated_at = updated_at;
  }

  public void setDeleted_at(Object deleted_at) {
    this.deleted_at = deleted_at;
  }

  public void setCreate_time(int create_time) {
    this.create_time = create_time;
  }

  public void setFile_encr(String file_encr) {
    this.file_encr = file_encr;
  }

  public void setMedia_id(String media_id) {
    this.media_id = media_id;
  }

  public void setIs_lock(int is_lock) {
    this.is_lock = is_lock;
  }

  public void setPop_flag(int pop_flag) {
    this.pop_flag = pop_flag;
  }

  public void setType_icon(String type_icon) {
    this.type_icon = type_icon;
  }
}
