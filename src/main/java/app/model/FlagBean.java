/*
 * Holds one boolean flag given at construction, exposed through a public field.
 */
package app.model;

public class FlagBean {
   public boolean enabled;
   public FlagBean(boolean enabled) { this.enabled = enabled; }
   public boolean isEnabled() { return enabled; }
}
