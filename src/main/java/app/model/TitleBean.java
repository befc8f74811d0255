/*
 * Mutable holder for one title string, which is given at construction.
 */
package app.model;

public class TitleBean {
   public String title;
   public TitleBean(String title) { this.title = title; }
   public String getTitle() { return title; }
   public void setTitle(String title) { this.title = title; }
}
