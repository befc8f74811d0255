/*
 * Adapts a position-aware click handler to a plain view click listener. Each instance keeps a
 * handler and a fixed position, and each click passes that position and the clicked view to the
 * handler. A static join point describing an onClick method execution is built once when the class
 * loads. Every click then wraps it with this instance and the view and hands it to
 * ViewOnClickAspect.
 */
package click.wrapper;

import android.view.View;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ViewClickWrapper implements View.OnClickListener {
    public final ClickHandler handler;
    public final int position;
    public static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("OnClickListener.java", ViewClickWrapper.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dalrotia.cp_product.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    public ViewClickWrapper(ClickHandler clickHandler, int i) {
        this.handler = clickHandler;
        this.position = i;
    }

    public interface ClickHandler {
        void onItemClick(int i, View view);
    }

    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
        try {
            this.handler.onItemClick(this.position, view);
        } finally {
            // Runs in finally, so the aspect still receives the join point when the handler
            // throws.
            ViewOnClickAspect.aspectOf().onViewClickAOP(makeJP);
        }
    }
}
