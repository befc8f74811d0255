/*
 * Clips a view's drawing to a rounded rectangle or a circle and optionally paints a border along
 * that outline. The hosting view calls initFromAttributes once, which reads the shape settings and
 * creates bounds, clipPath, clipRegion and paint. It then calls onSizeChanged whenever its size
 * changes, which rebuilds the path, and draw on its canvas. draw uses the shared clipPath both for
 * the border stroke and for masking everything outside the shape. updateStrokeColorForState picks
 * a border color from the view's current state and pushes it back into the view.
 */
package ui.rounded;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.pelvavex.mini.R;

import java.util.ArrayList;

/**
 * 圆角图片工具类
 */
public class RoundedCornerDelegate {

    /**
     * radii按顺时针排布，{8个数值}代表{左上，右上，右下，左下}四个圆角的数据。
     */
    public float[] radii = new float[8];

    /**
     * 圆形
     */
    public boolean roundAsCircle = false;

    /**
     * Null until initFromAttributes runs; onSizeChanged sets it to the view's full size.
     */
    public RectF bounds;

    /**
     * Rebuilt by each updatePath; draw strokes it for the border and uses it as the mask.
     */
    public Path clipPath;

    /**
     * Area covered by clipPath, limited to the padded rectangle, recomputed in updatePath.
     */
    public Region clipRegion;

    /**
     * 是否剪切outline
     */
    public boolean clipOutline;

    /**
     * 是否剪切背景
     */
    public boolean clipBackground;

    /**
     * 边框的画笔
     */
    public Paint paint;
    /**
     * 边框颜色
     */
    public int strokeColor;
    /**
     * 边框宽度
     */
    public int strokeWidth;
    /**
     * 默认边框颜色
     */
    public int defaultStrokeColor;

    /**
     * 边框颜色
     */
    public ColorStateList strokeColors;

    public CheckedChangeListener roundedView;

    /**
     * Only acts on views implementing RoundedCornerView. It collects the Android state attributes
     * matching the view's flags. If the color list is stateful, it resolves a color and calls the
     * view's setStrokeColor. A non-stateful or missing list leaves the color unchanged.
     */
    public void updateStrokeColorForState(View view) {
        if (view instanceof RoundedCornerView) {
            ArrayList<Integer> tempStateSet = new ArrayList<>();
            if (view instanceof Checkable) {
                tempStateSet.add(android.R.attr.state_checkable);
                if (((Checkable) view).isChecked()) {
                    tempStateSet.add(android.R.attr.state_checked);
                }
            }
            if (view.isEnabled()) {
                tempStateSet.add(android.R.attr.state_enabled);
            }
            if (view.isFocused()) {
                tempStateSet.add(android.R.attr.state_focused);
            }
            if (view.isPressed()) {
                tempStateSet.add(android.R.attr.state_pressed);
            }
            if (view.isHovered()) {
                tempStateSet.add(android.R.attr.state_hovered);
            }
            if (view.isSelected()) {
                tempStateSet.add(android.R.attr.state_selected);
            }
            if (view.isActivated()) {
                tempStateSet.add(android.R.attr.state_activated);
            }
            if (view.hasWindowFocus()) {
                tempStateSet.add(android.R.attr.state_window_focused);
            }
            if (strokeColors != null && strokeColors.isStateful()) {
                // ColorStateList needs a primitive int array, so the boxed list is copied over.
                int stateSet[] = new int[tempStateSet.size()];
                for (int i = 0; i < tempStateSet.size(); i++) {
                    stateSet[i] = tempStateSet.get(i);
                }
                // Falls back to defaultStrokeColor when no entry in the list matches the collected
                // states.
                int colorForState = strokeColors.getColorForState(stateSet, defaultStrokeColor);
                ((RoundedCornerView) view).setStrokeColor(colorForState);
            }
        }
    }

    /**
     * 初始化数据
     *
     * @param context
     * @param attrs
     */
    public void initFromAttributes(Context context, AttributeSet attrs) {
        // The styleable indices are read by position; each index feeds the field it is assigned to
        // below.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        roundAsCircle = a.getBoolean(1, false);
        strokeColors = a.getColorStateList(7);
        if (strokeColors != null) {
            // Without a color list both the current and the default border color become white.
            strokeColor = strokeColors.getDefaultColor();
            defaultStrokeColor = strokeColors.getDefaultColor();
        } else {
            strokeColor = Color.WHITE;
            defaultStrokeColor = Color.WHITE;
        }
        strokeWidth = a.getDimensionPixelSize(8, 0);
        clipBackground = a.getBoolean(0, false);

        // Index 2 gives a shared radius that each corner falls back to. For example, a shared 10
        // with only index 5 set to 4 gives a top-left radius of 4 and 10 for the other three
        // corners.
        int defaultRadius = a.getDimensionPixelSize(2, 0);
        int topLeftRadius = a.getDimensionPixelSize(5, defaultRadius);
        int topRightRadius = a.getDimensionPixelSize(6, defaultRadius);
        int bottomLeftRadius = a.getDimensionPixelSize(3, defaultRadius);
        int bottomRightRadius = a.getDimensionPixelSize(4, defaultRadius);
        a.recycle();

        // Each corner takes two slots, x radius then y radius, set equal, in the clockwise order
        // top-left, top-right, bottom-right, bottom-left.
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;
        // These objects must exist before onSizeChanged or draw is called, or those calls hit null
        // fields.
        bounds = new RectF();
        clipPath = new Path();
        clipRegion = new Region();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);

    }

    /**
     * 绘制
     *
     * @param canvas
     */
    public void draw(Canvas canvas) {
        // The stroke is centred on the path, so a width of strokeWidth * 2 reaches strokeWidth on
        // each side. With strokeWidth 4, paint width 8 first erases (DST_OUT) a band along the
        // outline, then redraws it in strokeColor. The outer half is cut away by the masking step
        // below, leaving a 4px border inside the shape.
        if (strokeWidth > 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);
        }
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // On API 27 and lower, drawing the filled path with DST_IN keeps content only inside the
        // shape. On later versions the view rectangle minus the path is built and erased with
        // DST_OUT instead.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.O_MR1) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(clipPath, paint);
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path path = new Path();
            path.addRect(0, 0, (int) bounds.width(), (int) bounds.height(), Path.Direction.CW);
            path.op(clipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(path, paint);
        }

    }

    /**
     * 改变路径
     *
     * @param view
     * @param w
     * @param h
     */
    public void onSizeChanged(View view, int w, int h) {
        // Bounds cover the full view from the origin; padding is applied later in updatePath.
        bounds.set(0, 0, w, h);
        updatePath(view);
    }

    /**
     * 更新路径
     *
     * @param view
     */
    public void updatePath(View view) {
        int right = (int) bounds.width();
        int bottom = (int) bounds.height();
        RectF rectF = new RectF();

        // The shape is inset by the view's padding on all four sides.
        rectF.left = view.getPaddingLeft();
        rectF.top = view.getPaddingTop();
        rectF.right = right - view.getPaddingRight();
        rectF.bottom = bottom - view.getPaddingBottom();

        clipPath.reset();
        if (roundAsCircle) {
            // The radius is half the shorter padded side. A 200x100 view without padding gives
            // radius 50, centred at (100, 50). The centre uses integer halves of the unpadded
            // size, so a 201-wide view centres at x 100.
            float radius = rectF.width() >= rectF.height() ? rectF.height() / 2 : rectF.width() / 2;
            PointF centerPoint = new PointF(right / 2, bottom / 2);
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.O_MR1) {
                clipPath.addCircle(centerPoint.x, centerPoint.y, radius, Path.Direction.CW);
                // Adds two move-to points at the view's opposite corners without drawing any
                // segment.
                clipPath.moveTo(0, 0);
                clipPath.moveTo(right, bottom);
            } else {
                clipPath.moveTo(rectF.left, centerPoint.y - radius);
                // The y expression reduces to centerPoint.y, so the circle is the same as in the
                // other branch.
                clipPath.addCircle(centerPoint.x, centerPoint.y - radius + radius, radius, Path.Direction.CW);
            }
        } else {
            clipPath.addRoundRect(rectF, radii, Path.Direction.CW);
        }
        // Limits the region to the padded rectangle, so clipRegion never extends into the padding.
        Region clip = new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        clipRegion.setPath(clipPath, clip);
    }


    public interface CheckedChangeListener {

        /**
         * 状态改变监听
         */
        void onCheckedChanged(View buttonView, boolean isChecked);
    }


}
