/*
 * Two public text fields, accessed directly without any getters or setters.
 */
package app.model;

public class PairBean {
   public String firstText;
   public String secondText;
}
