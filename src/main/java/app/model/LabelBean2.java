/*
 * Mutable holder for one label string, which is given at construction.
 */
package app.model;

public class LabelBean2 {
   public String label;
   public LabelBean2(String label) { this.label = label; }
   public String getLabel() { return label; }
   public void setLabel(String label) { this.label = label; }
}
