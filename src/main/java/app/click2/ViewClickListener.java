/*
 * Wraps an item-click callback and a fixed position as a View.OnClickListener, and reports each
 * click to ViewOnClickAspect as an AspectJ join point. The static initializer builds the shared
 * STATIC_PART once, and every onClick builds a fresh join point from it.
 */
package app.click2;

import android.view.View;

import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ViewClickListener implements View.OnClickListener {
  public interface ItemClickCallback {
    void onItemClick(int position, View view);
  }

  public final ItemClickCallback callback;
  public final int position;
  public static JoinPoint.StaticPart STATIC_PART;

  static {
    initStaticPart();
  }

  public ViewClickListener(ItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The join point is built before the callback runs, with this listener as both this and target
    // and the clicked view as the single argument.
    JoinPoint joinPoint = Factory.makeJP(STATIC_PART, this, this, v);
    try {
      callback.onItemClick(position, v);
    }finally {
      // Because this sits in finally, the aspect receives the join point even when the callback
      // throws, and the exception still propagates afterwards.
      ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
    }
  }

  public static void initStaticPart() {
    // The signature describes executing a void onClick that takes one View argument, with 11 as
    // the source line recorded in the static part.
    Factory factory = new Factory("OnClickListener.java", ViewClickListener.class);
    STATIC_PART = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
            "onClick", "com.dalrotia.cp_navigation.generated.callback.OnClickListener",
            "android.view.View", "callbackArg_0", "", "void"), 11);
  }
}
