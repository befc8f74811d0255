/*
 * Deprecated pair of two text fields with no accessors, read and written directly.
 */
package app.model;

@Deprecated
public class LegacyPairBean {
   public String firstText;
   public String secondText;
}
