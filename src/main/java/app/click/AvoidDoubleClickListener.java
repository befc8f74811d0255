/*
 * Throttles clicks on a view. onClick passes a click on to onSafeClick only when more than
 * intervalMillis has passed since the last accepted click. Every click, accepted or dropped, is
 * then reported to ViewOnClickAspect through a join point built from a static part prepared at
 * class load.
 */
package app.click;

import android.view.View;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class AvoidDoubleClickListener implements View.OnClickListener {

    public int intervalMillis;                // 间隔时间
    public long lastClickTime;                // 上次点击时间

    public AvoidDoubleClickListener() {
        this.intervalMillis = 600;
        this.lastClickTime = 0;
    }

    public AvoidDoubleClickListener(int intervalMillis) {
        this.lastClickTime = 0;
        this.intervalMillis = intervalMillis;
    }

    public abstract void onSafeClick(View v);

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        try {
            long currentTime = System.currentTimeMillis();
            // The gap must be strictly greater than the interval. With the 600 ms default, a click
            // 600 ms after the last accepted one is dropped and one 601 ms after passes. Because
            // lastClickTime starts at 0, the first click always passes.
            if (currentTime - lastClickTime > intervalMillis) {
                lastClickTime = currentTime;
                onSafeClick(v);
            }
        } finally {
            // Running this in finally reports dropped clicks too, and also clicks where
            // onSafeClick throws.
            ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    /**
     * AOP 切面编程
     */
    public static JoinPoint.StaticPart joinPointStaticPart;

    public static void initStaticPart() {
        Factory factory = new Factory("OnAvoidDoubleClickListener.java", AvoidDoubleClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dalrotia.cp_map.commonactionbar.OnAvoidDoubleClickListener", "android.view.View", "v", "", "void"), 22);
    }

    static {
        // Runs once when the class loads, so joinPointStaticPart is set before any onClick builds
        // a join point from it.
        initStaticPart();
    }
}
