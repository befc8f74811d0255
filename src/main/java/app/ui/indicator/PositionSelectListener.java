/*
 * Per-title callbacks for index out of totalCount: selection changes, plus enter and leave
 * progress with a fraction and a direction.
 */
package app.ui.indicator;

public interface PositionSelectListener {
    void onDeselected(int index, int totalCount);

    void onEnter(int index, int totalCount, float fraction, boolean leftToRight);

    void onLeave(int index, int totalCount, float fraction, boolean leftToRight);

    void onSelected(int index, int totalCount);
}
