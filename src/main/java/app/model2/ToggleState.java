/*
 * Mutable holder for an enabled flag, a checked flag and an int count, all three set by the
 * constructor and changeable one at a time by setters; nothing ties them together or limits the
 * count.
 */
package app.model2;

public class ToggleState {
    private boolean enabled;
    private boolean checked;
    private int count;

    public ToggleState(boolean enabled, boolean checked, int count) {
        this.enabled = enabled;
        this.checked = checked;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
