/*
 * Contract for an item drawn over a view that can be shown, dismissed, removed or destroyed, and
 * that reports these changes to one listener.
 */
package app.doodle;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

public interface Overlay {

    /**
     * 展示
     */
    boolean show();

    /**
     * 删除时
     */
    boolean remove();

    /**
     * 是否正在展示
     */
    boolean isShowing();


    void dismiss();

    /**
     * 销毁时
     */
    boolean destroy();

    /**
     * Bounds of the item in its container's coordinates.
     */
    RectF getFrame();

    void draw(Canvas canvas);

    void removeListener(OverlayListener listener);

    void setListener(OverlayListener listener);
    /**
     * Receives the show, update and dismiss events, and decides whether a sticker view may be
     * removed or destroyed.
     */
    interface OverlayListener {
        <V extends View & Sticker> void onShow(V v);
        <V extends View & Sticker> void onUpdate(V v);
        <V extends View & Sticker> void onDismiss(V v);

        /**
         * sticker是否可以销毁
         *
         * @param v 贴纸View
         * @return 能否销毁
         */
        <V extends View & Sticker> boolean canDestroy(V v);

        /**
         * sticker是否可以被移除掉
         *
         * @param v 贴纸View
         * @return 是否能被移除掉
         */
        <V extends View & Sticker> boolean canRemove(V v);

    }

}
