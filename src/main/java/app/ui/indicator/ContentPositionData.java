/*
 * A title view that also reports the pixel edges of its content.
 */
package app.ui.indicator;

public interface ContentPositionData extends PositionSelectListener {
    int getContentBottom();

    int getContentLeft();

    int getContentRight();

    int getContentTop();
}
