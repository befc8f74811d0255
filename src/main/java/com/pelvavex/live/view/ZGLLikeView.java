/*
 * Floats like icons up from the bottom centre of this layout. The public add schedules up to
 * COUNT_GROUP icons 200 ms apart. Each icon gets a new ImageView with a random drawable, which is
 * added to the layout and animated: a set fades and scales it while a path animator moves it to a
 * random point on the top edge, and the view is removed when the set ends. onMeasure records the
 * area the paths use, and init records the icon size.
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
 * 喜欢+ 爱心自定义
 * 采用加载drawable的方式实现
 */

public class ZGLLikeView extends RelativeLayout {
    public static final int COUNT_GROUP = 10;

    public ZGLLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ZGLLikeView(Context context) {
        super(context);
        init(context);
    }

    public ZGLLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @RequiresApi(api = 21)
    public ZGLLikeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private Random random = new Random();
    private int[] christmas_drawable =
            new int[]{R.mipmap.zgl_ic_like_1, R.mipmap.zgl_ic_like_2, R.mipmap.zgl_ic_like_3, R.mipmap.zgl_ic_like_4,
                    R.mipmap.zgl_ic_like_5};

    // 透明度、缩放动画与贝塞尔路径动画一起播放
    private AnimatorSet getAnimatorSet(final ImageView imageView) {
        AnimatorSet finalSet = new AnimatorSet();
        AnimatorSet set = new AnimatorSet();
        // Fades from 0.3 up to this icon's target alpha, which is read when the animator is built.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0.3f, mDestAlpha);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.8f, 1.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.8f, 1.8f);
        // alpha scaleX
        set.setDuration(500);
        set.playTogether(alpha, scaleX, scaleY);
        // The 500 ms fade and scale run alongside the 800 ms path, so the whole set ends when the
        // path does.
        finalSet.playTogether(set, getBezierAnimator(imageView));
        return finalSet;
    }

    private int width;//  控件的宽度是width
    private int height;//  控件的高度是height

    private int drawableWidth; // 原始图片的宽高
    private int drawableHeight;

    private ValueAnimator getBezierAnimator(final ImageView imageView) {
        // Copied to a local because mDestAlpha is shared and the next icon's add overwrites it
        // before this animation ends.
        final float destAlpha = mDestAlpha;


        // 第一个点  开始的点
        PointF pointF0 = new PointF((width - drawableWidth) / 2, height - drawableHeight);


        // 第二个点   二阶贝塞尔曲线
        PointF pointF1 = new PointF(random.nextInt((width <= 0 ? 10 : width) / 2),
                random.nextInt(height <= 0 ? 10 : height) / 2);


        // 第三个点   三阶贝塞尔曲线
        PointF pointF2 = new PointF(random.nextInt((width <= 0 ? 10 : width) / 2),
                random.nextInt((height <= 0 ? 10 : height) / 3));


        // 第四个点   结束的点
        PointF pointF3 = new PointF(random.nextInt(((width - drawableWidth) > 0 ? width - drawableWidth : 10) / 2),
                0);
        // The end point lies on the top edge (y = 0) at a random x in the left half of the free
        // width. The animator runs linearly from pointF0 to pointF3 over 800 ms.
        ValueAnimator animator = ObjectAnimator.ofObject(new ZGLBezierEvaluator(pointF1, pointF2), pointF0, pointF3);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);

                // 后半段动态改变透明度和缩放
                float v = animation.getAnimatedFraction();
                // From halfway on, alpha falls from 0.8 towards 0.3, capped by the icon's target,
                // and scale shrinks from 1.8 to 1.3. For example, at v = 0.75 alpha is 0.55 (0.3
                // for others' likes) and scale is 1.55.
                if (v >= 0.5) {

                    float alpha = 0.3f + (1 - v);
                    if (alpha > destAlpha) {
                        alpha = destAlpha;
                    }
                    imageView.setAlpha(alpha);
                    imageView.setScaleX((1 - v + 1.3f));
                    imageView.setScaleY((1 - v + 1.3f));
                }
            }
        });
        return animator;

    }

    public void init(Context context) {
        this.context = context;
        // 加载原始的图片
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.zgl_ic_like_3);
        // The intrinsic size of this one drawable is used for every icon when the paths are
        // placed.
        drawableWidth = drawable.getIntrinsicWidth();
        drawableHeight = drawable.getIntrinsicHeight();
    }

    /*精简写法*/
    public void add(final Context context, final boolean isSelf,int likeType, int times) {
        if (context == null) return;
        // Likes from others are dropped while the shared switch for them is off, but own likes
        // always show.
        if (!isSelf && !ZGLConstants.sSwitchLikeFromOthers) return;

        int count = times > COUNT_GROUP ? COUNT_GROUP : times;
        // Delays run from (count-1)*200 ms down to 0. For example, times of 3 posts at 400, 200
        // and 0 ms, so the icons leave one after another; times of 0 or less posts nothing.
        for (int i = count; i > 0; i--) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    add(context, isSelf);
                }
            }, (i - 1) * 200);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // When measured at 0, the paths use a 100 by 200 dp area instead.
        if (width <= 0) {
            width = CommonUtils.dpToPx(getContext(), 100);
        }
        if (height <= 0) {
            height = CommonUtils.dpToPx(getContext(), 200);
        }
    }

    private Context context;

    private void add(final Context context, boolean isSelf) {

        // Set before the animators are built, since they read it for this icon: full alpha for own
        // likes, 0.3 for others.
        mDestAlpha = isSelf ? 1f : 0.3f;
        final ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(christmas_drawable[random.nextInt(christmas_drawable.length)]);
        // 根据创建的图片 ，需要指定布局
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 底部居中
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(CENTER_HORIZONTAL);
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
        AnimatorSet animatorSet = getAnimatorSet(imageView);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each icon is removed once its animation ends, so the added views do not pile up.
                removeView(imageView);
            }
        });
        animatorSet.start();
    }

    private float mDestAlpha = 1.0f;

}
