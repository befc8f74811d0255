package nm;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/** Backgrounds of the shaped text views. */
public class DialogView {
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

    private static GradientDrawable shape(int color, int radius, int strokeWidth, int strokeColor, int shapeType) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shapeType == 0 ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        d.setCornerRadius(radius);
        d.setColor(color);
        d.setStroke(strokeWidth, strokeColor);
        return d;
    }
}
