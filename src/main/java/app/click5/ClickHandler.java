/*
 * Forwards a view click to its ClickTarget along with the view id the handler was built for, then
 * hands an AspectJ join point for that click to ViewOnClickAspect. The static join-point
 * description is built once, when the class loads, so every onClick reuses the same one.
 */
package app.click5;

import android.view.View;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ClickHandler implements View.OnClickListener {
    public final ClickTarget target;
    public final int viewId;

    // onClick
    public static JoinPoint.StaticPart clickPoint;

    public ClickHandler(ClickTarget target, int viewId) {
        this.target = target;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickPoint, this, this, v);
        try {
            target.onTargetClick(viewId, v);
        }finally {
            // Runs in finally so the aspect receives the click even when the target throws.
            ViewOnClickAspect.aspectOf().onViewClickAOP(point);
        }
    }
    public static void initJoinPoint() {
        Factory factory = new Factory("OnClickListener.java", ClickHandler.class);
        // The trailing 11 is passed to makeSJP as the source line of the described onClick.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "onClick",
                "com.dalrotia.cp_search.generated.callback.OnClickListener",
                "android.view.View", "callbackArg_0", "", "void"), 11);

    }
    static {
        initJoinPoint();
    }

    public interface ClickTarget {
        void onTargetClick(int viewID, View v);
    }
}
