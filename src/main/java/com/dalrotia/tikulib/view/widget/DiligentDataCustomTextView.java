/*
 * Draws a single-line label inside a custom View. Depending on a gravity attribute, the label is
 * either right-aligned or placed after an optional rotatable left icon. When the label is cut
 * short, a rounded "tag" with its own caption is drawn right after it. onDraw resets the paint and
 * the hit areas, then chooses plain drawing or drawTextWithTag; drawTextWithTag stores the tag
 * bounds and the icon bitmap in fields. handleTap reads those fields after onTouchEvent debounces
 * ACTION_UP, then reports tag or icon taps to the TipListener. fold/unfold animate the icon angle
 * through the "degrees" property, and each change redraws the view.
 */
package com.dalrotia.tikulib.view.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalrotia.tikulib.R;
import dimen.DimenConverter;

public class DiligentDataCustomTextView extends View {
    public final String tag = DiligentDataCustomTextView.class.getSimpleName();
    public float textSize = DimenConverter.dpToPx(13);
    /**
     * Field initializers run after the super constructor call has set the context, so getContext()
     * works here. They run before initAttributes, which uses these values as its fallbacks.
     */
    public int textColor = getContext().getResources().getColor(R.color.c2a2e3d);
    public String text;

    public int bold = 0;//是否粗体 0 正常 1加粗

    public static final int BOLD_ON = 1;//加粗
    public int maxLength = 4;//限制字符个数

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public float roundRectLeftMargin = DimenConverter.dpToPx(4);
    public float roundRectBottomMargin = DimenConverter.dpToPx(8);
    public float roundRectWidth = DimenConverter.dpToPx(34);
    public int roundRectBackgroundColor = getContext().getResources().getColor(R.color.cf0f0f0);
    public Drawable rightIcon;
    public Bitmap iconBitmap;
    public float iconMarginLeft = 0;
    public int iconTextGap = DimenConverter.dpToPx(10);//图标与文字之间的间隙
    public String roundRectText = this.getContext().getString(R.string.full_name);
    public int roundRectTextColor = getContext().getResources().getColor(R.color.tikusdk_color_main);
    public float roundRectTextSize = DimenConverter.dpToPx(11);

    public static final int GRAVITY_TEXT = 0;
    public static final int GRAVITY_ICON = 1;
    public int viewGravity = GRAVITY_TEXT;


    /**
     * A single animator is shared by getAnimator and getUnfoldAnimator. Whichever of the two is
     * called first creates it, and later calls to either one reuse that range.
     */
    public ObjectAnimator animator;
    public float degrees = 0;
    public long lastClickTime = 0;
    /**
     * Tag hit area in view coordinates, written during drawing and read by handleTap. Each onDraw
     * resets it to 0, so a tag only responds after the draw that produced it.
     */
    public float rectLeft;
    public float rectTop;
    public float rectRight;
    public float rectBottom;

    public DiligentDataCustomTextView(Context context) {
        this(context, null);
    }

    public DiligentDataCustomTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ObjectAnimator getAnimator() {
        if (animator != null) {
            return animator;
        }

        // The property name "degrees" makes ObjectAnimator drive setDegrees/getDegrees through
        // reflection. The rotation goes from 0 to -180.
        animator = ObjectAnimator.ofFloat(this, "degrees", 0, -180);
        return animator;
    }

    private ObjectAnimator getUnfoldAnimator() {
        if (animator != null) {
            return animator;
        }

        animator = ObjectAnimator.ofFloat(this, "degrees", 0, 180);
        return animator;
    }

    public DiligentDataCustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }



    /**
     * x and y are view-local and rawX is screen x. The tag bounds come from the last draw. When
     * it drew no tag they are all 0, so the strict comparisons never match.
     */
    public final void handleTap(float x, float y,float rawX) {
        //是否点击到某种样式
        if (rectLeft < x && x < rectRight && rectTop < y && y < rectBottom) {
            if (tipListener != null) {
                // The tip anchor x is the raw screen x shifted left by half the tag width. The y
                // is the vertical centre of the tag in view coordinates.
                tipListener.onTipClick(this,rawX-roundRectWidth/2,(rectTop+rectBottom)/2);
            }
        }

        //是否点击图标
        if (iconBitmap != null) {
            float left = iconMarginLeft;
            float right = iconMarginLeft + iconBitmap.getWidth();
            // Integer division on the height terms. For view height 51 and icon height 20, the hit
            // band runs from 15 to 35.
            float top = getHeight() / 2 - iconBitmap.getHeight() / 2;
            float bottom = getHeight() / 2 + iconBitmap.getHeight() / 2;

            if (left < x && x < right && y > top && y < bottom) {
                if (tipListener != null) {
                    tipListener.onIconClick();
                }
            }
        }
    }

    public final void drawRotatedBitmap(Canvas canvas, Paint paint, Bitmap bitmap, float rotation, float x, float y) {
        Matrix matrix = new Matrix();

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();


        // Moves the bitmap centre to the origin so the rotation pivots around it. The last
        // translate then puts the unrotated top-left at (x, y). For a 40x20 bitmap at (10, 5), the
        // centre lands at (30, 15).
        matrix.postTranslate(-bitmapWidth / 2, -bitmapHeight / 2);
        matrix.postRotate(rotation);
        matrix.postTranslate(x + bitmapWidth / 2, y + bitmapHeight / 2);

        canvas.drawBitmap(bitmap, matrix, paint);
    }

    public final void drawTextWithTag(Canvas canvas) {

        // Half of ascent+descent is negative, so a baseline of getHeight()/2 - top centres the
        // text vertically. For ascent -30 and descent 8, top is -11 and the baseline sits 11 px
        // below the middle. w (38 here) is the line height used for the tag box.
        int top = (int) ((fontMetrics.ascent + fontMetrics.descent) / 2);
        float drawX;
        float left;
        float right;
        int w = (int) (fontMetrics.descent - fontMetrics.ascent);
        switch (viewGravity) {
            case GRAVITY_TEXT:
                // Right-aligns the text so that it ends just before the margin and the tag, which
                // sit at the right edge.
                drawX = getWidth() - paint.measureText(text) - roundRectWidth-roundRectLeftMargin;
                canvas.drawText(text, drawX, getHeight() / 2 - top, paint);
                paint.getFontMetrics(fontMetrics);
                paint.setColor(roundRectBackgroundColor);
                // The measureText terms cancel, so left is getWidth() - roundRectWidth. This pins
                // the tag to the right edge whatever the text width.
                left = getWidth() - paint.measureText(text) - roundRectWidth-roundRectLeftMargin + paint.measureText(text)+roundRectLeftMargin;
                top = getHeight() / 2 - w / 2;
                right = getWidth() - paint.measureText(text) - roundRectWidth-roundRectLeftMargin + paint.measureText(text) + roundRectLeftMargin + roundRectWidth;
                int bottom = getHeight() / 2 + w / 2;

                rectLeft=left;
                rectTop=top;
                rectRight=right;
                rectBottom=bottom;

                // Corner radii are a fixed 30 px and do not scale with density.
                canvas.drawRoundRect(new RectF(left, top, right, bottom), 30, 30, paint);

                paint.setColor(roundRectTextColor);
                paint.setTextSize(roundRectTextSize);
                paint.getFontMetrics(fontMetrics);
                int roundRectTextTop = (int) ((fontMetrics.ascent + fontMetrics.descent) / 2);

                // Centres the caption horizontally inside the tag. The paint now carries the
                // caption size and colour, so measureText gives the caption width.
                float roundRectTextLeft = getWidth() - roundRectWidth + (roundRectWidth - paint.measureText(roundRectText)) / 2;
                // All terms are ints, so this reduces to getHeight()/2. The caption is centred on
                // the same middle line as the main text.
                float roundRectTextHeight = (getHeight() / 2 - w / 2 + getHeight() / 2 + w / 2) / 2;
                canvas.drawText(roundRectText, roundRectTextLeft, roundRectTextHeight - roundRectTextTop, paint);
                break;
            case GRAVITY_ICON:
                // Without an icon, the text starts at iconMarginLeft. ellipsize trims it so that
                // the text, the margin and the tag fit in the remaining width.
                if (rightIcon == null) {
                    float leftWidth = this.iconMarginLeft;
                    String ellipsizedText = ellipsize(getWidth() - leftWidth);
                    if (bold == BOLD_ON) {
                        paint.setFakeBoldText(true);
                    } else {
                        paint.setFakeBoldText(false);
                    }

                    canvas.drawText(ellipsizedText, leftWidth, getHeight() / 2 - top, paint);
                    paint.getFontMetrics(fontMetrics);
                    paint.setColor(roundRectBackgroundColor);
                    left = leftWidth + roundRectLeftMargin + paint.measureText(ellipsizedText);
                    top = getHeight() / 2 - w / 2;
                    right = left + roundRectWidth;
                    bottom = getHeight() / 2 + w / 2;

                    rectLeft=left;
                    rectTop=top;
                    rectRight=right;
                    rectBottom=bottom;
                    canvas.drawRoundRect(new RectF(left, top, right, bottom), 30, 30, paint);

                    paint.setColor(roundRectTextColor);
                    paint.setTextSize(roundRectTextSize);
                    paint.getFontMetrics(fontMetrics);
                    roundRectTextTop = (int) ((fontMetrics.ascent + fontMetrics.descent) / 2);

                    roundRectTextLeft = left + (roundRectWidth - paint.measureText(roundRectText)) / 2;
                    roundRectTextHeight = (getHeight() / 2 - w / 2 + getHeight() / 2 + w / 2) / 2;
                    paint.setFakeBoldText(false);
                    canvas.drawText(roundRectText, roundRectTextLeft, roundRectTextHeight - roundRectTextTop, paint);

                    // Returns early so the icon drawing below runs only when rightIcon is set.
                    return;
                }

                // The bitmap is rebuilt on every draw and stored so that handleTap can hit-test
                // the icon. It is drawn rotated by the current degrees.
                this.iconBitmap = drawableToBitmap(rightIcon);
                drawRotatedBitmap(canvas, paint, iconBitmap, degrees, iconMarginLeft, getHeight() / 2 - iconBitmap.getHeight() / 2);
                float leftWidth = this.iconBitmap.getWidth() + this.iconMarginLeft + iconTextGap;
                String ellipsizedText = ellipsize(getWidth() - leftWidth);
                if (bold == BOLD_ON) {
                    paint.setFakeBoldText(true);
                } else {
                    paint.setFakeBoldText(false);
                }

                canvas.drawText(ellipsizedText, leftWidth, getHeight() / 2 - top, paint);
                paint.getFontMetrics(fontMetrics);
                paint.setColor(roundRectBackgroundColor);
                left = leftWidth + roundRectLeftMargin + paint.measureText(ellipsizedText);
                top = getHeight() / 2 - w / 2;
                right = left + roundRectWidth;
                bottom = getHeight() / 2 + w / 2;

                rectLeft=left;
                rectTop=top;
                rectRight=right;
                rectBottom=bottom;
                canvas.drawRoundRect(new RectF(left, top, right, bottom), 30, 30, paint);

                paint.setColor(roundRectTextColor);
                paint.setTextSize(roundRectTextSize);
                paint.getFontMetrics(fontMetrics);
                roundRectTextTop = (int) ((fontMetrics.ascent + fontMetrics.descent) / 2);

                roundRectTextLeft = left + (roundRectWidth - paint.measureText(roundRectText)) / 2;
                roundRectTextHeight = (getHeight() / 2 - w / 2 + getHeight() / 2 + w / 2) / 2;
                paint.setFakeBoldText(false);
                canvas.drawText(roundRectText, roundRectTextLeft, roundRectTextHeight - roundRectTextTop, paint);
                break;
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is rendered once at its
     * intrinsic size, which therefore has to be positive in both width and height for createBitmap
     * to accept it.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    public final void initAttributes(AttributeSet attrs) {
        // Each attribute falls back to the current field value when it is absent. rightIcon stays
        // null when no icon attribute is given.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DiligentDataCustomTextView);
        textSize = ta.getDimension(R.styleable.DiligentDataCustomTextView_diligent_text_size, textSize);
        textColor = ta.getColor(R.styleable.DiligentDataCustomTextView_textColor, textColor);
        bold = ta.getColor(R.styleable.DiligentDataCustomTextView_textBold, bold);
        maxLength = ta.getInteger(R.styleable.DiligentDataCustomTextView_textLength, maxLength);

        roundRectWidth = ta.getDimension(R.styleable.DiligentDataCustomTextView_round_rect_width, roundRectWidth);
        roundRectLeftMargin = ta.getDimension(R.styleable.DiligentDataCustomTextView_round_rect_left_margin, roundRectLeftMargin);
        roundRectBottomMargin = ta.getDimension(R.styleable.DiligentDataCustomTextView_round_rect_bottom_margin, roundRectBottomMargin);
        roundRectBackgroundColor = ta.getColor(R.styleable.DiligentDataCustomTextView_round_rect_background_color, roundRectBackgroundColor);
        roundRectTextColor = ta.getColor(R.styleable.DiligentDataCustomTextView_round_rect_text_color, roundRectTextColor);
        roundRectTextSize = ta.getDimension(R.styleable.DiligentDataCustomTextView_round_rect_text_size, roundRectTextSize);


        rightIcon = ta.getDrawable(R.styleable.DiligentDataCustomTextView_right_icon);
        viewGravity = ta.getInt(R.styleable.DiligentDataCustomTextView_view_gravity, viewGravity);
        iconMarginLeft = ta.getDimension(R.styleable.DiligentDataCustomTextView_icon_margin_left, iconMarginLeft);

        // The TypedArray must be recycled after reading. No values are taken from it after this
        // point.
        ta.recycle();
    }

    /**
     * Measures with the paint's current text size, so the caller sets the paint up first. The text
     * is trimmed one char at a time until text + "..." + margin + tag fit; if nothing fits, only
     * "..." is left. Example: with maxWidth 200 and margin+tag 80, the result keeps enough chars
     * for text+"..." to stay within 120 px.
     */
    public final String ellipsize(float maxWidth) {

        float measureText = paint.measureText(text) + roundRectLeftMargin + roundRectWidth;
        String newString=text;
        if (measureText > maxWidth) {
            while (newString.length() > 0 && paint.measureText(newString) + paint.measureText("...")  + roundRectLeftMargin + roundRectWidth> maxWidth) {
                newString = newString.substring(0, newString.length() - 1);
            }

            newString += "...";
        }

        return newString;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // drawTextWithTag leaves the paint set to the tag colour and caption size. Colour, size
        // and metrics are therefore re-applied at the start of every draw.
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.getFontMetrics(fontMetrics);
        rectLeft = rectTop = rectRight = rectBottom = 0;
        // Cleared so the icon hit test stays off unless this pass draws the icon again.
        iconBitmap = null;
        if (TextUtils.isEmpty(text)) return;

        boolean hasTag = false;

        // A maxLength of -1 turns the character limit off. Otherwise the field text is replaced by
        // its first maxLength-1 chars plus "...": with maxLength 4, "abcdef" becomes "abc...".
        if (text.length() > maxLength && maxLength != -1) {
            hasTag = true;
            text = text.substring(0, this.maxLength - 1);
            text += "...";
        }

        int top = (int) ((fontMetrics.ascent + fontMetrics.descent) / 2);

        if (hasTag) {
            drawTextWithTag(canvas);
        } else {
            if (this.viewGravity == GRAVITY_TEXT) {
                // When nothing is cut, GRAVITY_TEXT right-aligns the text and draws no tag.
                canvas.drawText(text, getWidth() - paint.measureText(text), getHeight() / 2 - top, paint);
            } else {
//                ICON
                if (rightIcon == null) {
                    float left = iconMarginLeft + paint.measureText(text);

                    // If the text would run past the right edge after the margin, the tag layout
                    // takes over. That layout ellipsizes the text.
                    if (left > getWidth()) {
                        drawTextWithTag(canvas);
                    } else {
                        if (bold == BOLD_ON) {
                            paint.setFakeBoldText(true);
                        } else {
                            paint.setFakeBoldText(false);
                        }
                        canvas.drawText(text, this.iconMarginLeft, getHeight() / 2 - top, paint);
                    }
                } else {
                    Bitmap bitmap = drawableToBitmap(rightIcon);
                    this.iconBitmap = bitmap;
                    // Right end of the icon, the gap and the full text. If this passes the view
                    // width, the same tag layout is used.
                    float left = this.iconMarginLeft + bitmap.getWidth() + iconTextGap + paint.measureText(text);

                    if (left > getWidth()) {
                        drawTextWithTag(canvas);
                    } else {
                        if (bold == BOLD_ON) {
                            paint.setFakeBoldText(true);
                        } else {
                            paint.setFakeBoldText(false);
                        }
                        float leftAxis = this.iconMarginLeft;
                        float topAxis = (getHeight() / 2 - bitmap.getHeight() / 2);

                        drawRotatedBitmap(canvas, paint, bitmap, degrees, leftAxis, topAxis);
                        float textLeft = leftAxis+bitmap.getWidth() + iconTextGap;
                        canvas.drawText(text, textLeft, getHeight() / 2 - top, paint);
                    }
                }

            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float rawX = event.getRawX();
        // Always returning true keeps the gesture coming to this view, so ACTION_UP arrives. An UP
        // within 2000 ms of the previous UP is ignored, but it still restarts the 2000 ms window.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (System.currentTimeMillis() - lastClickTime > 2000) {
                lastClickTime = System.currentTimeMillis();
                handleTap(x, y,rawX);
            } else {
                lastClickTime = System.currentTimeMillis();
            }
        }

        return true;
    }

    public void setDegrees(float degrees) {
        this.degrees = degrees;
        // Each animation frame calls this, so the icon is redrawn at the new angle.
        invalidate();
    }

    public void setRightIcon(Drawable rightIcon) {
        this.rightIcon = rightIcon;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void reverseFold() {
        ObjectAnimator animator = getAnimator();

        // Plays the shared animator backwards from its current point, turning the icon back toward
        // 0.
        animator.reverse();
    }

    public float getDegrees() {
        return degrees;
    }

    public void reverseUnfold() {
        ObjectAnimator animator = getUnfoldAnimator();
        animator.reverse();
    }

    public void fold() {
        ObjectAnimator animator = getAnimator();
        animator.start();
    }

    public void unfold() {
        ObjectAnimator animator = getUnfoldAnimator();
        animator.start();
    }

    public TipListener tipListener;

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }

    /**
     * onTipClick receives the coordinates computed in handleTap. onIconClick fires when a tap
     * lands inside the icon bounds.
     */
    public interface TipListener {
        void onTipClick(View view,float x,float y);

        void onIconClick();
    }
}
