/*
 * Plays floating like-heart animations inside this RelativeLayout. The public add spaces a batch
 * of hearts 200 ms apart, and each private add creates an ImageView at the bottom centre, builds
 * its animator set and removes the view when the set ends. Each heart runs a 500 ms fade-and-grow
 * together with an 800 ms movement along a path from getBezierAnimator, whose points are drawn
 * from the size recorded in onMeasure. mDestAlpha is shared between a heart's creation and its
 * animator setup and is overwritten by every new heart.
 */
package com.pelvavex.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.pelvavex.live.R;
import com.pelvavex.live.view.ZGLBezierEvaluator;
import com.pelvavex.live.util.ZGLConstants;

import java.util.Random;

import app.util7.CommonUtils;

/**
 * Description: 点赞动画
 */
public class ZGLShowLotteryView extends RelativeLayout {

    /**
     * Upper limit on hearts started by a single add call; larger likeCount values are cut down to
     * this.
     */
    public static final int COUNT_GROUP = 10;
    private Context context;

    private int[] christmas_drawable = {
            R.mipmap.zgl_ic_like_1,
            R.mipmap.zgl_ic_like_2,
            R.mipmap.zgl_ic_like_3,
            R.mipmap.zgl_ic_like_4,
            R.mipmap.zgl_ic_like_5,
    };

    /**
     * Measured size, replaced by 100 dp and 200 dp when measurement yields zero or less, so path
     * points still have a usable range.
     */
    private int width;
    private int height;
    private Random random = new Random();
    private int drawableWidth;
    private int drawableHeight;
    /**
     * 最大透明度：自己点赞为1，他人点赞为0.3
     */
    private float mDestAlpha = 1f;


    public ZGLShowLotteryView(Context context) {
        super(context);
        init(context);
    }

    public ZGLShowLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLShowLotteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLShowLotteryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        // Only the third like image is measured; its intrinsic size is used for all five images
        // when start and end points are computed.
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.zgl_ic_like_3);
        drawableWidth = drawable.getIntrinsicWidth();
        drawableHeight = drawable.getIntrinsicHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        if (width <= 0) {
            width = CommonUtils.dpToPx(getContext(), 100.0f);
        }
        if (height <= 0) {
            height = CommonUtils.dpToPx(getContext(), 200.0f);
        }
    }

    /**
     * add 有新消息需要显示
     *
     * @param context
     */
    public void add(final Context context, boolean isSelf, int isLottery, int likeCount) {
        if (context == null) return;
        // Hearts from others are skipped entirely while ZGLConstants.sSwitchLikeFromOthers is
        // false; the user's own likes are not affected by that switch.
        if (!isSelf && !ZGLConstants.sSwitchLikeFromOthers) return;
        if (likeCount > COUNT_GROUP) {
            likeCount = COUNT_GROUP;
        }

        // Counting down gives delays of (i - 1) * 200 ms: for likeCount 3 the hearts start at 400,
        // 200 and 0 ms, and a capped batch of 10 spans 1800 ms.
        for (int i = likeCount; i > 0; i--) {
            final boolean finalIsSelf = isSelf;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    add(context, finalIsSelf);
                }
            }, (i - 1) * 200);
        }

    }

    /**
     * The isSelf value from the public add arrives here as isAnchor and selects full opacity or
     * 0.3.
     */
    private void add(Context context, boolean isAnchor) {
        // 设置透明度
        mDestAlpha = isAnchor ? 1f : 0.3f;

        final ImageView imageView = new ImageView(context);
        // One of the five images is picked at random for each heart and applied as the view
        // background.
        imageView.setBackgroundResource(christmas_drawable[random.nextInt(christmas_drawable.length)]);
        // 设置位置
        LayoutParams param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(param);
        // Added before the animation starts and removed in onAnimationEnd, so each heart lives
        // only as long as its animator set.
        this.addView(imageView);


        // 获取动画
        AnimatorSet animatorSet = getAnimatorSet(imageView);

        // 监听器
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(imageView);
            }
        });
        // 启动
        animatorSet.start();

    }

    /**
     * 底部有个渐显动画，然后是飘击，然后渐隐
     *
     * @param child
     */
    private AnimatorSet getAnimatorSet(ImageView child) {
        AnimatorSet resultAnimator = new AnimatorSet();

        // 底部渐显
        AnimatorSet appearAnimator = new AnimatorSet();
        appearAnimator.setDuration(500);

        // Alpha rises from 0.3 to the heart's destination alpha; for another user's heart that is
        // 0.3 to 0.3, so it only grows.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(child, "alpha", 0.3f, mDestAlpha);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(child, "scaleX", 0.8f, 1.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(child, "scaleY", 0.8f, 1.8f);
        appearAnimator.playTogether(alpha, scaleX, scaleY);

        // 飘动
        ValueAnimator btAnimator = getBezierAnimator(child);

        // Both start at time zero; the movement lasts 800 ms, so from its halfway point at 400 ms
        // its update listener also writes alpha and scale, overlapping the last 100 ms of the
        // appear animation.
        resultAnimator.playTogether(appearAnimator, btAnimator);
        return resultAnimator;

    }


    private ValueAnimator getBezierAnimator(final ImageView imageView) {
        // 初始小爱心位置
        PointF beginPointF = new PointF((width - drawableWidth) / 2, height - drawableHeight);
        // z随机点
        PointF p1 = new PointF(random.nextInt((width > 0 ? width : 10) / 2), random.nextInt(height > 0 ? height : 10) / 2);
        // z随机点
        PointF p2 = new PointF(random.nextInt((width > 0 ? width : 10) / 2), random.nextInt((height > 0 ? height : 10) / 3));
        // 终点
        PointF endPointF = new PointF(random.nextInt((width - drawableWidth > 0 ? width - drawableWidth : 10) / 2), 0);

        // The two random points go to ZGLBezierEvaluator, which produces the PointF values between
        // the start and end points.
        ValueAnimator valueAnimator = ObjectAnimator.ofObject(new ZGLBezierEvaluator(p1, p2), beginPointF, endPointF);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(800);
        // Copied to a local because later hearts overwrite mDestAlpha while this animation is
        // still running.
        final float destAlpha = mDestAlpha;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
                float fraction = animation.getAnimatedFraction();
                // 如果超过一半开始缩放透明
                if (fraction < 0.5) {
                    return;
                }
                // At fraction 0.5 alpha is 0.8 and scale 1.8. At 1.0 alpha is 0.3 and scale 1.3.
                // Alpha is capped at the heart's own destination alpha, so hearts from others stay at 0.3.
                float alpha = 1.0f - fraction + 0.3f;
                if (alpha > destAlpha) {
                    alpha = destAlpha;
                }
                imageView.setAlpha(alpha);
                imageView.setScaleX(1.3f - fraction + 1.0f);
                imageView.setScaleY(1.3f - fraction + 1.0f);
            }
        });

        return valueAnimator;

    }
}
