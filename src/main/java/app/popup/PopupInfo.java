/*
 * Holds the settings and runtime state of one popup as public fields with defaults, read and
 * written directly by other code; its only behaviour, getViewRect, turns the anchor view's window
 * position and measured size into a Rect.
 */
package app.popup;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;

import app.callback.PopupCallback;

import app.controller.PopupController;

public class PopupInfo {
    public Lifecycle lifecycle;

    /**
     * These flags are boxed Booleans, so they may be set to null, and unboxing a null one throws
     * NullPointerException.
     */
    public Boolean autoDismiss = true, hasShadowBg = true, enableDrag = true, dismissOnTouchOutside = true, moveUp = false;

    public int shadowOffset;
    public int shadowAlpha;

    public int translateX, translateY;

    public boolean isAnimating;

    public int offsetX, offsetY;
    public int statusBarHeight;

    public View atView;
    public PopupAnimation popupAnimation = null;
    public PopupCallback popupCallback = null;
    public PopupController popupController;
    public PointF touchPoint = null;
    public int maxWidth;
    public int maxHeight;

    public float cornerRadius = 15;
    public Boolean isDestroyOnDismiss = false, isViewMode = true;

    public int overrideX = 0;
    public Boolean hasStatusBarShadow = false;
    public ArrayList<Rect> notDismissRects;

    public PopupPosition popupPosition;
    public Boolean isCenterHorizontal = true, isCenterVertical = true;

    public boolean isRequestFocus = false; // 会获取焦点
    public boolean isAutoOpenSoftInput = true; // 自动弹出输入法
    public boolean isDismissOnBackPress = true; // 按返回键消失
    public boolean isHideOnOverflow = false;
    public boolean isShowingAnimation = false;
    public boolean isDragDismiss = false;
    public boolean isPopupOverlay = false;
    public int paddingDp = 0;
    public int windowGravity = -1;

    public boolean isDismissWithSystemBack = false;
    public boolean isHasStatusBar = false;
    public boolean isHasNavigationBar = false;
    public Boolean isLightStatusBar = true;
    public boolean isKeepTopActivity = false;

    public Rect getViewRect() {
        // atView must be set; the size comes from the last measure pass, so an unmeasured view
        // yields a zero-size Rect at its position. Example: a 200x80 view at window position (40,
        // 300) gives Rect(40, 300, 240, 380).
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + atView.getMeasuredWidth(), location[1] + atView.getMeasuredHeight());
    }
}
