package nm;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/** Backgrounds of the shaped text views. */
public class ShapeBackgrounds {
    /**
     * A rounded (shapeType 0) or oval shape in normalColor with the given stroke; with pressState, pressColor
     * while pressed.
     */
    public static Drawable createBackground(int normalColor, int pressColor, int radius, int strokeWidth,
                                            int strokeColor, boolean pressState, int shapeType) {
        StateListDrawable states = new StateListDrawable();
        if (pressState) {
            states.addState(new int[]{android.R.attr.state_pressed}, shape(pressColor, radius, strokeWidth, strokeColor, shapeType));
        }
        states.addState(new int[]{}, shape(normalColor, radius, strokeWidth, strokeColor, shapeType));
        return states;
    }

    /**
     * As above, with a left-to-right gradient from startColor (pressStartColor while pressed) to the
     * colour when a start colour is given.
     */
    public static Drawable createBackground(int normalColor, int pressColor, int startColor, int pressStartColor, int radius,
                                            int strokeWidth, int strokeColor, boolean pressState, int shapeType) {
        StateListDrawable states = new StateListDrawable();
        if (pressState) {
            states.addState(new int[]{android.R.attr.state_pressed}, gradient(shape(pressColor, radius, strokeWidth, strokeColor, shapeType), pressStartColor, pressColor));
        }
        states.addState(new int[]{}, gradient(shape(normalColor, radius, strokeWidth, strokeColor, shapeType), startColor, normalColor));
        return states;
    }

    private static GradientDrawable gradient(GradientDrawable d, int startColor, int endColor) {
        if (startColor != 0) {
            d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(new int[]{startColor, endColor});
        }
        return d;
    }

    private static GradientDrawable shape(int color, int radius, int strokeWidth, int strokeColor, int shapeType) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shapeType == 0 ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        d.setCornerRadius(radius);
        d.setColor(color);
        d.setStroke(strokeWidth, strokeColor);
        return d;
    }
}
