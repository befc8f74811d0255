/*
 * A TextView that draws a shape background with an optional pressed color, stroke and corner
 * radius, built by ShapeBackgrounds from the fields below. The constructor reads these fields from
 * zShapeTextView attributes, and each setter changes some of them and then calls updateBackground
 * to rebuild the drawable. onDraw centers a compound drawable together with its text by shrinking
 * the padding on one side and shifting the canvas.
 */
package landaria.zjconstruction.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.finance.common.R;

import util.screen.ScreenUtil;
import nm.ShapeBackgrounds;

/**
 * 包含按压状态的TextView控件
 */

public class ShapeTextView extends AppCompatTextView {

    public int normalColor, pressColor;
    public int strokeColor;
    public int strokeWidth = 0;
    public int radius; // 圆角弧度
    public int shapeType;//圆角形状
    public boolean pressState = false;//是否有按压状态
    public boolean translateState = false;//按压时是否透明(不设置本属性时需设置normalColor色值)

    public void setNormalColorAndRadius(int color, int radius) {
        this.normalColor = color;
        this.radius = radius;
        updateBackground();
    }

    public void setTextColorAndStroke(int textColor, int normalColor, int storkColor) {
        this.setTextColor(textColor);
        // strokeWidth is left unchanged here, so this stroke color goes out with whatever width
        // the attributes set, which is 0 if showStork was off.
        this.normalColor = normalColor;
        this.strokeColor = storkColor;
        updateBackground();
    }

    public void setColorScheme(int normalColor, int pressColor, int strokeColor) {
        this.normalColor = normalColor;
        this.pressColor = pressColor;
        this.strokeColor = strokeColor;
        updateBackground();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Branches run in the order left, top, right, bottom, and each one that finds a drawable
        // sets the padding and translates the canvas again.
        Drawable[] drawables = this.getCompoundDrawables();
        if (drawables != null) {// 有drawable
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                //得到文字的宽度
                float textWidth = getPaint().measureText(this.getText().toString());
                int drawablePadding = this.getCompoundDrawablePadding();

                int LedtDrawableWidth = drawableLeft.getIntrinsicWidth();
                // Example: width 300, text 100, drawable 24 and drawable padding 8 give 132; the
                // right padding becomes 168, so the text area is just wide enough, and the canvas
                // moves 84 to the right to center it.
                float ContentWidth = textWidth + LedtDrawableWidth + drawablePadding;
                this.setPadding(0, this.getPaddingTop()
                        , (int) (this.getWidth() - ContentWidth)
                        , this.getPaddingBottom());
                canvas.translate((this.getWidth() - ContentWidth) / 2, 0);
            }
            Drawable drawableTopt = drawables[1];
            if (drawableTopt != null) {
                //得到文字的高度
                float textHeight = getPaint().descent() - getPaint().ascent();
                int drawablePadding = this.getCompoundDrawablePadding();

                int topDrawableHeight = drawableTopt.getIntrinsicHeight();
                float ContentWidth = textHeight + topDrawableHeight + drawablePadding;
                this.setPadding(this.getPaddingLeft(), 0
                        , this.getPaddingRight()
                        , (int) (this.getHeight() - ContentWidth));
                canvas.translate(0, (this.getHeight() - ContentWidth) / 2);
            }
            Drawable drawableRight = drawables[2];
            if (drawableRight != null) {
                //得到文字的宽度
                float textWidth = getPaint().measureText(this.getText().toString());
                int drawablePadding = this.getCompoundDrawablePadding();

                int rightDrawableWidth = drawableRight.getIntrinsicWidth();
                float ContentWidth = textWidth + rightDrawableWidth + drawablePadding;
                this.setPadding(0, this.getPaddingTop()
                        , (int) (this.getWidth() - ContentWidth)
                        , this.getPaddingBottom());
                canvas.translate((this.getWidth() - ContentWidth) / 2, 0);
            }
            Drawable drawableBottom = drawables[3];
            if (drawableBottom != null) {
                //得到文字的高度
                float textHeight = getPaint().descent() - getPaint().ascent();
                int drawablePadding = this.getCompoundDrawablePadding();

                int bottomDrawableHeight = drawableBottom.getIntrinsicHeight();
                float ContentWidth = textHeight + bottomDrawableHeight + drawablePadding;
                this.setPadding(this.getPaddingLeft(), 0
                        , this.getPaddingRight()
                        , (int) (this.getHeight() - ContentWidth));
                canvas.translate(0, (this.getHeight() - ContentWidth) / 2);
            }
        }
        // Drawing happens after the translate, so the text and drawable land in the centered
        // position.
        super.onDraw(canvas);
    }

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read inside try, so a failure leaves every field not yet assigned at its
        // default; recycle and updateBackground still run afterwards.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.zShapeTextView);
        try {
            // Both colors default to skin_main_color, and radius defaults to 5dp.
            normalColor = a.getColor(R.styleable.zShapeTextView_znormalColor, getResources().getColor(R.color.skin_main_color));
            pressColor = a.getColor(R.styleable.zShapeTextView_zpressColor, getResources().getColor(R.color.skin_main_color));
            radius = (int) a.getDimension(R.styleable.zShapeTextView_zradius, ScreenUtil.dp2px(context, 5.0F));
            shapeType = a.getInt(R.styleable.zShapeTextView_zshapeType, 0);
            // Without showStork the stroke width is 0 and its color copies normalColor, ignoring
            // zstork and zstorkColor.
            boolean showStork = a.getBoolean(R.styleable.zShapeTextView_zshowStork, false);
            if (showStork) {
                strokeWidth = (int) a.getDimension(R.styleable.zShapeTextView_zstork, ScreenUtil.dp2px(context, 1.0F));
                strokeColor = a.getColor(R.styleable.zShapeTextView_zstorkColor,
                        getResources().getColor(R.color.skin_main_color));
            } else {
                strokeWidth = 0;
                strokeColor = normalColor;
            }
            pressState = a.getBoolean(R.styleable.zShapeTextView_zshowPressState, false);
            translateState = a.getBoolean(R.styleable.zShapeTextView_ztranslateState, false);
        } catch (Exception e) {
            //不用处理
        }
        a.recycle();
        updateBackground();
    }

    /**
     * 设置背景颜色
     */
    public void setNormalColor(int color) {
        this.normalColor = color;
        updateBackground();
    }

    public void updateBackground() {
        // Clickable is forced on at each rebuild so the pressed state can take effect even without
        // a click listener.
        setClickable(true);
        // With translateState, every rebuild resets normalColor to 0, so setNormalColor and the
        // other setters cannot change it while that flag is true.
        if (translateState)
            this.normalColor = 0;
        setBackgroundDrawable(ShapeBackgrounds.createBackground(normalColor, pressColor
                , radius, strokeWidth, strokeColor, pressState, shapeType));
        // Gravity is reset to center on each rebuild, replacing any gravity set from XML.
        setGravity(Gravity.CENTER);
    }
}
