/*
 * Mutable holder for one text string, which is null until set.
 */
package app.model;

public class TextBean {
   public String text;
   public String getText() { return text; }
   public void setText(String text) { this.text = text; }
}
