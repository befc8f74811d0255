/*
 * A button-like view that shrinks a rounded rectangle with centered text into a circle and then
 * draws a check mark inside it. onSizeChanged stores the size, computes the horizontal inset,
 * builds the check path and assembles a fresh AnimatorSet; start() then plays it. The radius and
 * slide animators change cornerRadius, slideOffset and the text alpha, and the check animator
 * changes the check paint's dash phase. Each update invalidates the view, so onDraw repaints the
 * background, text and check from these shared fields, while a listener receives clicks and the
 * set's start and end events.
 */
package com.dalrotia.tikulib.view.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.DisplayUtils;

/**
 * 执行动画的按钮
 */
public class AnimationButton extends View {

    /**
     * 圆角
     */
    public int cornerRadius = DisplayUtils.dipToPx(50.0F);

    public int width, height;

    public Paint fillPaint;
    public Paint textPaint;
    public Paint checkPaint;

    public int idleColor = 0xffbc7d53;

    /**
     * 显示的文字
     */
    public String completeText = "完成";

    public int duration = 1000;
    /**
     * Inset applied to both the left and right edges of the background; the slide animator drives
     * it from 0 to slideDistance.
     */
    public int slideOffset;
    /**
     * Inset at which the background becomes a square of side height, e.g. width 600 and height 100
     * give 250; it also shifts the check path to the middle.
     */
    public int slideDistance;
    public Rect textBounds = new Rect();
    public AnimatorSet animatorSet = new AnimatorSet();
    public ValueAnimator slideAnimator;
    public ValueAnimator radiusAnimator;
    public ValueAnimator checkAnimator;

    public ObjectAnimator objectAnimator;
    /**
     * Pixels added to the vertical translation on every reset call, so repeated resets accumulate.
     */
    public int exitOffset = 300;

    public boolean showCheck = false;

    public RectF roundRect=new RectF();//圆角矩形
    public Path checkPath = new Path();

    public PathEffect dashPathEffect;

    public PathMeasure pathMeasure;

    public AnimationButtonListener animationListener;

    public AnimationButton(Context context) {
        this(context, null);
    }

    public AnimationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards clicks only; clicking does not start the animations.
                if (animationListener != null) {
                    animationListener.onButtonClick();
                }
            }
        });
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animationListener != null) {
                    animationListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationListener != null) {
                    animationListener.onAnimationEnd();
                }
            }

            // AnimatorSet also calls onAnimationEnd after a cancel, so onAnimationEnd still
            // fires.
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void drawText(Canvas canvas) {
        //绘制文字
        textBounds.left = 0;
        textBounds.top = 0;
        textBounds.right = width;
        textBounds.bottom = height;
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Centers the text vertically because top is negative and bottom positive, e.g. height
        // 100, top -40 and bottom 10 give (100 - 10 + 40) / 2 = 65.
        int baseline = (textBounds.bottom + textBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        //居中绘制
        canvas.drawText(completeText, textBounds.centerX(), baseline, textPaint);
    }

    public final void drawBackground(Canvas canvas) {
        //绘制背景
        roundRect.left=slideOffset;
        roundRect.top=0;
        roundRect.right=width-slideOffset;
        roundRect.bottom=height;
        canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, fillPaint);
    }

    public final void playAnimations() {
        createRadiusAnimator();
        createSlideAnimator();
        createCheckAnimator();
        AnimatorSet newSet = new AnimatorSet();
        // Copies the listeners, including the one registered in the constructor, because a new set
        // starts with none; the old set is cancelled so it stops driving the shared fields.
        for (Animator.AnimatorListener listener : animatorSet.getListeners()) {
            newSet.addListener(listener);
        }
        animatorSet.cancel();
        animatorSet = newSet;
        // Both after calls apply to checkAnimator, so radius and slide run together and the check
        // begins only when both have ended.
        animatorSet
                .play(checkAnimator)
                .after(slideAnimator)
                .after(radiusAnimator);
    }

    public final void buildCheckPath() {
        //对勾路径
        checkPath.reset();
        // Integer division happens before multiplying; with height 100 and slideDistance 250 the
        // points are (286, 50), (300, 60) and (316, 40).
        checkPath.moveTo(slideDistance + height / 8 * 3, height / 2);
        checkPath.lineTo(slideDistance + height / 2, height / 5 * 3);
        checkPath.lineTo(slideDistance + height / 3 * 2, height / 5 * 2);

        // Its length sets the dash pattern in the check animator, so this must run before that
        // animator first updates.
        pathMeasure = new PathMeasure(checkPath, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawText(canvas);
        // showCheck is set by the first check-animator update, so the path stays hidden during the
        // slide and radius phases.
        if (showCheck) {
            canvas.drawPath(checkPath, checkPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // The animators capture height and slideDistance when they are created, so they are
        // rebuilt after every size change; the new set is not started here.
        slideDistance = (w - h) / 2;
        buildCheckPath();
        playAnimations();
    }

    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setStrokeWidth(4);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(DisplayUtils.getColor(R.color.tikusdk_color_main));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DisplayUtils.dipToPx(17.0F));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        checkPaint = new Paint();
        checkPaint.setStrokeWidth(5);
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setAntiAlias(true);
        checkPaint.setColor(Color.WHITE);
    }

    public void reset() {
        showCheck = false;
        // Restores the fields to the unanimated look without cancelling or rebuilding the
        // animators; corners become square rather than the initial dip value.
        cornerRadius = 0;
        slideOffset = 0;
        slideDistance = (width - height) / 2;
        textPaint.setAlpha(255);
        setTranslationY(getTranslationY() + exitOffset);
        invalidate();
    }

    public final void createCheckAnimator() {
        checkAnimator = ValueAnimator.ofFloat(1, 0);
        checkAnimator.setDuration(duration);
        checkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                showCheck = true;
                float animatedFraction = (float) animation.getAnimatedValue();
                // Dash and gap are both as long as the path, so a phase of length times value
                // hides the stroke at value 1 and shows it fully at 0, making the check appear to
                // draw itself.
                dashPathEffect = new DashPathEffect(new float[]{pathMeasure.getLength(), pathMeasure.getLength()}, pathMeasure.getLength() * animatedFraction);
                checkPaint.setPathEffect(dashPathEffect);
                invalidate();
            }
        });
    }

    public final void createRadiusAnimator() {
        // Ends at height / 2, the radius that turns the square reached by the slide into a circle.
        radiusAnimator = ValueAnimator.ofInt(0, height / 2);
        radiusAnimator.setDuration(duration);
        radiusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                cornerRadius = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    public final void createSlideAnimator() {
        slideAnimator = ValueAnimator.ofInt(0, slideDistance);
        slideAnimator.setDuration(duration);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slideOffset = (int) animation.getAnimatedValue();
                //计算字体透明度
                int alpha = (int) (255 - 255 * animation.getAnimatedFraction());
                textPaint.setAlpha(alpha);
                invalidate();
            }
        });
    }

    /**
     * 设置按钮监听器
     */
    public void setAnimationButtonListener(AnimationButtonListener animationListener) {
        this.animationListener = animationListener;
    }

    public void start() {
        // Plays the set built by the latest playAnimations; before the first size change the set
        // holds no animations.
        animatorSet.start();
    }

    public interface AnimationButtonListener {
        void onButtonClick();

        void onAnimationStart();

        void onAnimationEnd();
    }

}
