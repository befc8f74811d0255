/*
 * Mutable holder for one int value, which is zero until set.
 */
package app.model;

public class IntBean {
   public int value;
   public int getValue() { return value; }
   public void setValue(int value) { this.value = value; }
}
