/*
 * Base click listener for popup views. onClick calls the abstract handleClick with the altaFen
 * field, then reports a join point to ViewOnClickAspect in a finally block, so the aspect sees the
 * click even when handleClick throws.
 */
package altafen;

import android.view.View;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 包装快速弹窗视图的点击代理
 */
public abstract class AltaFenClickWrapper implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Overwritten before each wrapped click, so a wrapper shared by two popups holds whichever
     * popup dispatched last.
     */
    public AltaFen altaFen;

    static {
        // Built at class load, before any onClick uses it; calling initStaticParts again replaces
        // it.
        initStaticParts();
    }

    @Override
    @Deprecated
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        try {
            handleClick(altaFen, v);
        } finally {
            ViewOnClickAspect.aspectOf().onViewClickAOP(point);
        }
    }

    // 构建点击切面使用的连接点静态信息
    public static void initStaticParts() {
        Factory factory = new Factory("OnAltaFenClickListenerWrapper.java", AltaFenClickWrapper.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "razerdp.widget.OnAltaFenClickListenerWrapper",
                        "android.view.View", "v", "", "void"), 14);
    }

    /**
     * altaFen is null unless it was set before onClick. AltaFen's wrapping listener sets it.
     */
    public abstract void handleClick(AltaFen altaFen, View v);
}
