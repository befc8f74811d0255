/*
 * Turns clicks on a view into onSingleClick or onDoubleClick. A first tap records its time and
 * schedules a 200 ms check. A second tap inside DOUBLE_TIME calls onDoubleClick and sets a flag so
 * the pending check skips the single click. Every click, whatever branch it takes, ends by passing
 * a join point for onClick to ViewOnClickAspect.
 */
package com.pelvavex.live.util;

import android.view.View;

import app.util7.MessageHandlerUtils;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 双击注意：
 * 单击事件和双击事件的响应会有延时，因为在单击事件后会等待一定时间，如果再次点击则会响应双击。
 * */

public abstract class ZGLSmallClassCallViewClickListener implements View.OnClickListener{

    private MessageHandlerUtils.ListenerHandler mHandlerHolder = new MessageHandlerUtils.ListenerHandler();

    /**
     * Per instance, so only taps on this listener's own view pair up as a double click.
     */
    private long firstClickTime = 0, secondClickTime = 0; // 第1次和第2次按下时间
    private boolean isDoubleClick;//是否是双击事件
    /**
     * The postDelayed calls use a literal 200, so changing this interval means changing those
     * delays too.
     */
    private static final long DOUBLE_TIME = 200;// 双击时间间隔：200ms

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
        try {
            // Example: taps at 1000 and 1150 ms give a gap of 150 < 200, so onDoubleClick runs,
            // and the check due at 1200 sees isDoubleClick and stays silent.
            if (firstClickTime > 0) { // 判断是否是第2次点击
                secondClickTime = System.currentTimeMillis();
                if (secondClickTime - firstClickTime < DOUBLE_TIME) { // 判断第2次点击距第1次点击是否在时间间隔内
                    firstClickTime = 0;
                    isDoubleClick = true;//双击事件
                    onDoubleClick(v);
                } else {
                    firstClickTime = System.currentTimeMillis();
                    isDoubleClick = false;//单击事件

                    mHandlerHolder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            firstClickTime = 0;
                            if (!isDoubleClick) {
                                onSingleClick(v);
                            }
                        }
                    }, 200);
                }
            } else { // 第1次点击
                firstClickTime = System.currentTimeMillis();
                isDoubleClick = false;//单击事件

                mHandlerHolder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        firstClickTime = 0;
                        if (!isDoubleClick) {
                            onSingleClick(v);
                        }
                    }
                }, 200);

            }
        } finally {
            // Runs in finally, so the aspect gets the click even if onDoubleClick throws.
            ViewOnClickAspect.aspectOf().onViewClickAOP(point);
        }
    }

    public abstract void onSingleClick(View v);

    public abstract void onDoubleClick(View v);


    private static JoinPoint.StaticPart clickJoinPoint;

    /**
     * Builds the static join-point description for onClick once, from the class's static
     * initializer.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ZGLSmallClassCallViewClickListener.java", ZGLSmallClassCallViewClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.pelvavex.live.util.ZGLSmallClassCallViewClickListener",
                    "android.view.View", "v", "", "void"), 16);

    }

    static {
        initJoinPoints();
    }
}
