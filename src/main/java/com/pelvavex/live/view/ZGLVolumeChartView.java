/*
 * Horizontal row of bars that animate their heights to show recent volume levels. The three- and
 * four-argument constructors read bar count, size, margin, duration, shape and color from XML
 * attributes, then addBarView creates one ImageView per bar, each wrapped in a
 * ZGLChartViewWrapper. addVolumeData appends to a ZGLFixedList sized to the bar count, then start
 * re-animates every bar whose index has data, treating each value as a percentage of chartHeight.
 * stop shrinks every bar to 1px. Animations are posted to the main looper, so the animator itself
 * starts on the UI thread.
 */
package com.pelvavex.live.view;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.pelvavex.live.R;

public class ZGLVolumeChartView extends LinearLayout {
    // 音量数据列表
    private ZGLFixedList<Integer> mVolumeList;
    // 条形图的个数
    private int barchartCount = 1;
    // 条形图宽度,单位为px
    private int barchartWidth = 10;
    // 条形图高度
    private int barchartHeight = 0;
    // 条形图包装
    private ZGLChartViewWrapper[] mViewWrapper;
    // 条形图左间距
    private int barcharMarginLeft = 5;
    // 动画持续时间
    private int barchartDuration = 200;
    // 图形样式，索引指定
    @DrawableRes
    private int myShape;
    // 表格背景颜色
    private int barcharBackColor;
    /**
     * Main-looper handler through which startAnimator posts every animation.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public ZGLVolumeChartView(Context context) {
        this(context, null);
    }
    public ZGLVolumeChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ZGLVolumeChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        addBarView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZGLVolumeChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
        addBarView();
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER | Gravity.BOTTOM);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZGLVolumeChartView);
        // These reads replace the field initializers with their own defaults: count 0, width 0,
        // margin 0, duration 500. Without the attributes there are no bars, and start returns at
        // once.
        barchartCount = typedArray.getInt(R.styleable.ZGLVolumeChartView_chartCount, 0);
        barchartWidth = typedArray.getDimensionPixelSize(R.styleable.ZGLVolumeChartView_chartWidth,0);
        barchartHeight = typedArray.getDimensionPixelSize(R.styleable.ZGLVolumeChartView_chartHeight,0);
        barcharMarginLeft = typedArray.getDimensionPixelSize(R.styleable.ZGLVolumeChartView_charMarginLeft,0);
        barchartDuration = typedArray.getInt(R.styleable.ZGLVolumeChartView_chartDuration,500);
        myShape = typedArray.getResourceId(R.styleable.ZGLVolumeChartView_chartShape,0);
        barcharBackColor = typedArray.getColor(R.styleable.ZGLVolumeChartView_charBackColor, Color.RED);
        //记得回收
        typedArray.recycle();
        //初始化音量列表
        mVolumeList = new ZGLFixedList<>(barchartCount);
    }
    //添加条形图
    private void addBarView() {
        // mViewWrapper stays null when there are no bars; start and stop both check for that.
        if(barchartCount <= 0) return;
        mViewWrapper = new ZGLChartViewWrapper[barchartCount];
        for (int i = 0; i < barchartCount; i++) {
            ImageView imageView = new ImageView(getContext());
            //设置形状
            if(myShape != 0){
                imageView.setBackgroundResource(myShape);
            }else{
                imageView.setBackgroundColor(barcharBackColor);
            }
            // Each bar starts at a fixed 100px height until its first animation replaces it
            // through the wrapper's height property.
            LayoutParams layoutParamsOne = new LayoutParams(barchartWidth,100);
            layoutParamsOne.setMargins(barcharMarginLeft,0,0,0);
            imageView.setLayoutParams(layoutParamsOne);
            addView(imageView);
            ZGLChartViewWrapper viewWrapper = new ZGLChartViewWrapper(imageView);
            mViewWrapper[i] = viewWrapper;
        }
    }
    /**
     *  开始执行动画
     */
    private void startAnimator(final ZGLChartViewWrapper viewWrapper, final int targetHeight){
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Clears any view animation on the bar before starting the property animation.
                viewWrapper.mTarget.clearAnimation();
                // Animates the wrapper's height property from its current value to targetHeight
                // over barchartDuration ms.
                ObjectAnimator animator = ObjectAnimator.ofInt(viewWrapper, "height", targetHeight);
                animator.setDuration(barchartDuration).start();
            }
        });
    }

    public void addVolumeData(int speed){
        mVolumeList.add(speed);
        start();
    }

    public void start(){
        // Returns early if there are no bars or no data yet.
        if(mViewWrapper == null || mViewWrapper.length <= 0|| mVolumeList.size() <= 0) return;
        for(int i = 0 ; i < mViewWrapper.length ; i++){
            int height = 0;
            if(mVolumeList == null || mVolumeList.size() <=0) break;
            // Only bars with a stored value are animated: with 5 bars and 2 values, bars 2 to 4
            // keep their current height.
            if(i < mVolumeList.size()){
                try {
                    // The value is read as a percentage: a chartHeight of 200px and a volume of 40
                    // give 200 * 0.01 * 40 = 80px.
                    height = (int)(barchartHeight * 0.01 * mVolumeList.get(i));
                    startAnimator(mViewWrapper[i], height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 语音停止
     */
    public void stop(){
        // 未创建条形图时无需处理
        if(mViewWrapper == null) return;
        for (int i = 0; i < mViewWrapper.length; i++) {
            // Each bar is animated down to 1px.
            startAnimator(mViewWrapper[i], 1);
        }
    }
}
