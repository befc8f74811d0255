/*
 * Wraps one PopupWindow and sets its content, size, focus, background and animation, plus the host
 * window's alpha. PopupParams collects these settings, and its apply method pushes them through
 * the static apply helpers into the controller's setters, setting content first. The content
 * source is kept in either layoutId or customView, and each of the two content setters clears the
 * other, so applyContentView sees only one of them.
 */
package landaria.zjconstruction.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 通用操作处理类
 */
public class PopupController {
    public Context context;
    public PopupWindow popupWindow;
    public int layoutId;
    public View customView;
    public View contentView;
    /**
     * Filled by setWindowAlpha with the host Activity's window, so the alpha changes the whole
     * activity and not only the popup.
     */
    public Window window; //弹出透明度

    public PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /**
     * layoutId wins over customView; if both are empty, contentView keeps its previous value,
     * which is null before any content was set.
     */
    public final void applyContentView() {
        if (layoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }

    public void setWindowAlpha(float alpha) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.alpha = alpha;
        window.setAttributes(windowParams);
    }

    /**
     * One flag controls both outside touch and focus, and this method also replaces any background
     * with a transparent ColorDrawable.
     */
    public final void setFocusBehavior(boolean clickOutToDismiss) {
        //-----------------设置popwindown点击空白处或者返回键时，popwindown消失-----------------//
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));//如果不设置backgroand  setFocusable无效
        popupWindow.setOutsideTouchable(clickOutToDismiss); //设置popwindown外部可点击
        //设置获取焦点，设置之后，可消空白处或者返回键消失，否则只能点击按钮消失
        popupWindow.setFocusable(clickOutToDismiss);
    }

    public void setContentLayout(int layoutId) {
        this.customView = null;
        this.layoutId = layoutId;
        applyContentView();
    }

    public void setContentView(View contentView) {
        this.customView = contentView;
        this.layoutId = 0;
        applyContentView();
    }

    public final void setSize(int width, int height) {
        // A 0 in either dimension switches both to WRAP_CONTENT, so (0, 400) ignores the 400.
        if (width == 0 || height == 0) {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        }
    }

    public final void setAnimationStyle(int animation) {
        popupWindow.setAnimationStyle(animation);
    }

    public final void setBackground(ColorDrawable colorDrawable) {
        popupWindow.setBackgroundDrawable(colorDrawable);
    }

    //初始化封装属性
    public static class PopupParams {
        public Context context;
        /**
         * Defaults to true, so a popup built from fresh params dismisses on an outside touch or
         * the back key unless this is cleared.
         */
        public boolean focusable = true;
        public boolean hasAlpha; //窗体弹出透明
        public boolean hasAnimation; //弹出动画
        public boolean hasBackground;//背景色是否有值
        public int width;
        public int height;
        public int animationStyle;
        public int layoutId;
        public float alpha;
        public ColorDrawable background;
        public View contentView;

        public PopupParams(Context context) {
            this.context = context;
        }

        /**
         * Content is set first, and contentView is preferred over layoutId. Focus behavior runs
         * before the background step because it installs a transparent background, which
         * hasBackground then replaces.
         */
        public void apply(PopupController controller) {
            if (contentView != null) {
                controller.setContentView(contentView);
            } else if (layoutId != 0) {
                controller.setContentLayout(layoutId);
            } else {
                // Thrown when there is neither a contentView nor a nonzero layoutId, before any
                // window property has changed.
                throw new IllegalArgumentException("PopupView's contentView is null");
            }
            applySize(controller, width, height);
            applyFocusBehavior(controller, focusable);
            if (hasAlpha) {
                controller.setWindowAlpha(alpha);
            }
            if (hasBackground) {
                applyBackground(controller, background);
            }
            if (hasAnimation) {
                applyAnimation(controller, animationStyle);
            }
        }
    }

    //把属性填充到popupWindow中
    public static void applySize(PopupController controller, int width, int height) {
        controller.setSize(width, height);
    }

    public static void applyFocusBehavior(PopupController controller, boolean clickOutToDismiss) {
        controller.setFocusBehavior(clickOutToDismiss);
    }

    public static void applyBackground(PopupController controller, ColorDrawable background) {
        controller.setBackground(background);
    }

    public static void applyAnimation(PopupController controller, int animation) {
        controller.setAnimationStyle(animation);
    }

}
