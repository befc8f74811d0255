/*
 * Turns an item callback and a fixed index into a View.OnClickListener, so a list cell's click
 * reaches the callback as that index plus the clicked view. Each click builds a JoinPoint from a
 * static description shared by all instances and hands it to ViewOnClickAspect after the callback,
 * even when the callback throws.
 */
package app.click4;

import android.view.View;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *每个条目Item点击
 */
public final class PositionClickListener implements View.OnClickListener {
    /**
     * Captured at construction, so a click reports this index even if the item later moves, unless
     * a new listener is set.
     */
    public final int position;
    public final ItemClickCallback callback;

    public PositionClickListener(ItemClickCallback vo, int position) {
        this.callback = vo;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$staticPart, this, this, v);
        try {
            callback.onItemClick(position, v);
        } finally {
            // 点击结束后交给ViewOnClickAspect处理
            ViewOnClickAspect.aspectOf().onViewClickAOP(point);
        }
    }

    /**
     * Shared by every instance. The static initializer sets it once, before any click can build a
     * join point from it.
     */
    public static JoinPoint.StaticPart ajc$staticPart;

    static {
        initJoinPoint();
    }


    public static void initJoinPoint() {
        Factory factory = new Factory("OnClickListener.java", PositionClickListener.class);
        ajc$staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.dalrotia.cp_filter.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "",
                "void"), 11);
    }

    public interface ItemClickCallback {
        /**
         * 条目Item点击
         *
         * @param position 条目索引
         * @param v        视图
         */
        void onItemClick(int position, View v);
    }
}
