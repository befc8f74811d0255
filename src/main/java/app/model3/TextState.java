/*
 * Pairs a text string with an enabled flag; the constructor requires both, so there are no
 * defaults.
 */
package app.model3;

public class TextState {
    public boolean enabled;
    public String text;

    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public TextState(boolean enabled, String text) {
        this.text = text;
        this.enabled = enabled;
    }
}
