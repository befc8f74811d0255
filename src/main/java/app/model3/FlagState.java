/*
 * Holds a locked flag given to the constructor (false with the no-argument one) and a selected
 * flag that starts false and has a setter.
 */
package app.model3;

public class FlagState {
    public boolean locked;
    public boolean selected = false;

    public FlagState() {
    }

    public FlagState(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
