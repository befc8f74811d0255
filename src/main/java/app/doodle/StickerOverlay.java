/*
 * Keeps the shown or dismissed state of one sticker view and passes its events on to an outer
 * listener. show and dismiss change the state only when it actually changes, then go through
 * onUpdate or onDismiss, which redraw the view and notify the listener. Whether a remove or
 * destroy may go ahead is left to that listener, and the answer is false when none is set. The
 * frame is computed lazily from the view's position, size, pivot and scale, then cached until a
 * dismiss clears it.
 */
package app.doodle;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class StickerOverlay<V extends View & Sticker> implements Overlay, Overlay.OverlayListener {
    /**
     * Outer listener that all events are forwarded to; null means no forwarding and a refusal of
     * remove and destroy.
     */
    public OverlayListener listener;

    /**
     * Cached bounds, rebuilt by getFrame only while null.
     */
    public RectF frame;

    public boolean showing = false;

    public V view;

    public StickerOverlay(V view) {
        this.view = view;
    }

    @Override
    public <V extends View & Sticker> void onShow(V v) {
        if (null != listener) {
            listener.onShow(v);
        }
    }

    @Override
    public <V extends View & Sticker> void onUpdate(V v) {
        v.invalidate();
        if (null != listener) {
            listener.onUpdate(v);
        }
    }

    @Override
    public <V extends View & Sticker> void onDismiss(V v) {
        // Clearing the cache makes the next getFrame measure the view again.
        frame = null;
        v.invalidate();
        if (null != listener) {
            listener.onDismiss(v);
        }
    }

    @Override
    public boolean show() {
        // Returns false when already showing, so repeated calls neither redraw nor notify.
        if (!isShowing()) {
            showing = true;
            onUpdate(view);
            return true;
        }
        return false;
    }

    @Override
    public boolean remove() {
        return canRemove(view);
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            showing = false;
            onDismiss(view);
        }
    }

    @Override
    public boolean destroy() {
        return canDestroy(view);
    }

    @Override
    public void draw(Canvas canvas) {

    }

    @Override
    public void removeListener(StickerOverlay.OverlayListener listener) {
        this.listener = null;
    }

    @Override
    public void setListener(StickerOverlay.OverlayListener listener) {
        this.listener = listener;
    }

    @Override
    public RectF getFrame() {
        if (null == frame) {
            // Only translation and scale are applied, around the pivot in parent coordinates, and
            // rotation is not. For example a 100x50 view at (10,20) with pivot (50,25) and scale 2
            // gives the center (60,45) and the frame (-40,-5,160,95).
            final RectF rectF = new RectF(0, 0, view.getWidth(), view.getHeight());
            float px = view.getX() + view.getPivotX(), py = view.getY() + view.getPivotY();
            Matrix matrix = new Matrix();
            matrix.setTranslate(view.getX(), view.getY());
            matrix.postScale(view.getScaleX(), view.getScaleY(), px, py);
            matrix.mapRect(rectF);
            frame = rectF;
        }
        return frame;
    }

    @Override
    public <V extends View & Sticker> boolean canDestroy(V v) {
        return null != listener && listener.canDestroy(v);
    }

    @Override
    public <V extends View & Sticker> boolean canRemove(V v) {
        return null != listener && listener.canRemove(v);
    }

}
