/*
 * Keeps the view-space layout of one bitmap and routes sticker and doodle operations to a
 * PictureUtil manager. load stores both and calls refit, which, once the view has a size, runs
 * setViewSize, initImageRect and fitImageToView to scale the bitmap into viewRect; resizes and
 * zooms then move imageRect and contentRect together through the scratch matrix field. drawImage,
 * drawDoodles and drawStickers paint the layers, with doodle paths kept in bitmap pixels. The
 * manager holds the current sticker, and methods that change selection or mode first pass it to
 * moveToBackground. Methods using stickerManager without a null check need a successful load
 * first.
 */
package app.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import app.callback.StickerCallback;
import app.doodle.Sticker;

import com.dalrotia.picture.constant.DoodleTypes;
import com.dalrotia.picture.ext.LogHelper;
import com.dalrotia.picture.jcode.widget.IMGPath;
import com.dalrotia.picture.jcode.widget.IMGStickerModifyView;
import com.dalrotia.picture.util.PictureUtil;

import java.util.List;

public class DoodleController {
    public static final String TAG = "IMGImage";
    /**
     * Notified by moveToBackground after it saves a sticker; load assigns it even when it then
     * rejects the bitmap.
     */
    public StickerCallback listener;       // callback


    /**
     * The whole image bounding box in view
     */
    public RectF imageRect = new RectF();

    /**
     * The image content bounding box in view
     */
    public RectF contentRect = new RectF();

    public RectF clipRect = new RectF();

    /**
     * The image rotation
     */
    public float rotation = 0;

    /**
     * The image scale
     */
    public float scale = 0;

    /**
     * The doodling mode
     */
    public DoodleTypes doodleType = DoodleTypes.TYPE_NONE;

    /**
     * Pen mode
     */
    public boolean penMode = doodleType == DoodleTypes.TYPE_PEN;

    /**
     * The boundary of image view
     */
    public RectF viewRect = new RectF();

    /**
     * The image has been fitted into the view.
     */
    public boolean fitted = false;

    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Null until load accepts a bitmap; getCurrentSticker and drawStickers check for null, while
     * the other delegating methods dereference it directly.
     */
    public PictureUtil stickerManager;

    /**
     * A temp matrix
     */
    public Matrix matrix = new Matrix();

    // a placeholder bitmap
    public static final Bitmap EMPTY_BITMAP = Bitmap.createBitmap(1, 100, Bitmap.Config.RGB_565);

    /**
     * Limits in view pixels on contentRect's longer and shorter side; past either one, scaleTo
     * halves its step toward 1.
     */
    public static final int MAX_SIZE = 10000;
    public static final int MIN_SIZE = 500;

    /**
     * Starts as the static placeholder so layout code has a bitmap before load; release never
     * recycles it.
     */
    public Bitmap currentBitmap = EMPTY_BITMAP;

    public Bitmap fallbackBitmap;

    public void selectSticker(Sticker sticker) {
        if (getCurrentSticker() != sticker) {
            bringToFront(sticker);
        }
    }

    public final void initPaint() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(10);
        strokePaint.setPathEffect(new CornerPathEffect(10));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * 移除当前操作窗口，并把展示自添加到背景层
     */
    public final void moveToBackground(Sticker sticker) {
        if (sticker == null) {
            return;
        }
        LogHelper.INSTANCE.log("--IMGIMAGE-->moveToBackground-1111");
        // A sticker that is not showing is saved into the manager and cleared as current before
        // the listener is told; a showing sticker is only dismissed here and stays current in the
        // manager.
        if (!sticker.isShowing()) {
            stickerManager.saveSticker(sticker);
            stickerManager.setCurrentSticker(null);
            listener.onMovedToBackground();
        } else {
            LogHelper.INSTANCE.log("--IMGIMAGE-->moveToBackground-5555");
            sticker.dismiss();
        }
    }

    /**
     * If the sticker is already current, it too is passed to moveToBackground before the branch
     * below.
     */
    public final void bringToFront(Sticker sticker) {
        if (sticker == null) {
            return;
        }
        //之前存在贴纸，调用之前贴纸的保存方法
        moveToBackground(getCurrentSticker());
        //检测本次操作的贴纸是否是正在操作的那个
        if (sticker.isShowing()) {
            LogHelper.INSTANCE.log("--IMGIMAGE-->设置当前sticker");
            // Only a showing sticker becomes current and focused; a hidden one is shown but not
            // made current by this call.
            stickerManager.setCurrentSticker(sticker);
            stickerManager.focusSticker(sticker);
        } else {
            LogHelper.INSTANCE.log("--IMGIMAGE-->moveToForeground-666666");
            sticker.show();
        }
    }

    public Sticker getCurrentSticker() {
        if (stickerManager == null) {
            return null;
        }
        return stickerManager.getCurrentSticker();
    }

    public void attachSticker(final Sticker sticker) {
        stickerManager.attachSticker(sticker);
    }

    public void removeSticker(final Sticker sticker) {
        stickerManager.removeSticker(sticker);
    }

    public void hideSticker(Sticker sticker) {
        moveToBackground(sticker);
    }

    public void hideAll() {
        List<Sticker> stickers = getStickers();
        if (stickers.isEmpty()) {
            return;
        }
        for (Sticker s : stickers) {
            s.finishTransform();
        }
    }

    public void pauseAll() {
        List<Sticker> stickers = getStickers();
        if (stickers.isEmpty()) {
            return;
        }
        for (Sticker s : stickers) {
            s.reset();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // EMPTY_BITMAP is static and shared by every instance, so it is not recycled here.
    }

    /**
     * Release the current bitmap.
     */
    public void release() {
        LogHelper.INSTANCE.logWithTag(TAG, "release: 333");
        // Recycles only a real, unrecycled bitmap that the image source does not report as shared,
        // then clears the field, so load or drawImage must set a bitmap again before getImageScale
        // or initImageRect read it.
        if (currentBitmap != null && currentBitmap != EMPTY_BITMAP && !currentBitmap.isRecycled()) {
            if (!PictureUtil.imageSource.isBitmapShared() && !PictureUtil.imageSource.isBitmapShared()) {
                currentBitmap.recycle();
                currentBitmap = null;
            }
        }
        LogHelper.INSTANCE.logWithTag(TAG, "release: 444");
    }

    /**
     * The bitmap image to view
     *
     * @param bitmap The bitmap should not be null and should not be
     *               recycled before we load it.
     */
    public void load(Bitmap bitmap, PictureUtil stickerManager, StickerCallback listener) {
        this.listener = listener;
        // A null or recycled bitmap leaves the manager, bitmap and layout unchanged; only the
        // listener is replaced.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        initPaint();
        this.stickerManager = stickerManager;
        this.currentBitmap = bitmap;
        // refit clears fitted so the new bitmap is laid out from its own size; while viewRect is
        // empty, setViewSize returns early and layout waits for a later setViewSize with a real
        // size.
        refit();  // re-fit the image when displaying image.
    }

    /**
     * Set the current doodling type.
     */
    public void setDoodleType(DoodleTypes type) {
        // Setting the current type again does nothing; a change backgrounds the current sticker
        // first, and penMode is recomputed here since its field initializer ran only once, against
        // TYPE_NONE.
        if (doodleType != type) {
            moveToBackground(getCurrentSticker());
            doodleType = type;
            penMode = doodleType == DoodleTypes.TYPE_PEN;
        }
    }

    public void commit() {
        stickerManager.commit();
    }

    public void setViewSize(float width, float height) {
        // A zero side means an unmeasured view; returning also spares fitImageToView a division by
        // zero.
        if (width == 0 || height == 0) {
            return;
        }
        viewRect.set(0, 0, width, height);
        // if not fitted, init the image to fit the view rect.
        if (!fitted) {
            initImageRect(width, height);
        } else {
            // otherwise, move the image to center the view.
            matrix.setTranslate(viewRect.centerX() - contentRect.centerX(), viewRect.centerY() - contentRect.centerY());
            // Later resizes keep the zoom and only move the content center onto the new view
            // center, e.g. content centered at (500, 500) in a view grown to 1000 by 1200 shifts
            // down 100.
            matrix.mapRect(imageRect);
            matrix.mapRect(contentRect);
        }
    }

    /**
     * Center the image in the view, limited to the edges of the view.
     */
    public final void fitImageToView() {
        if (contentRect.isEmpty()) {
            return;
        }
        // try the scale that makes the boundary of contentRect fits viewRect.
        float s = Math.min(viewRect.width() / contentRect.width(), viewRect.height() / contentRect.height());
        // Scaling about the content center and then moving that center to the view center, applied
        // to both rects, keeps them aligned; e.g. 2160 by 2160 content in a 1080 by 1920 view
        // gives s = min(0.5, 0.889) = 0.5, a centered 1080 by 1080 square, and smaller content is
        // enlarged the same way.
        matrix.setScale(s, s, contentRect.centerX(), contentRect.centerY());
        matrix.postTranslate(viewRect.centerX() - contentRect.centerX(), viewRect.centerY() - contentRect.centerY());
        matrix.mapRect(imageRect);
        matrix.mapRect(contentRect);
    }

    public final void refit() {
        fitted = false;
        setViewSize(viewRect.width(), viewRect.height());
    }

    /**
     * Init the image to fit the view size.
     */
    public final void initImageRect(float width, float height) {
        // Both rects restart at the bitmap's pixel size at the origin; a zero-size bitmap returns
        // with fitted still false, so the next setViewSize tries again.
        imageRect.set(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());
        contentRect.set(imageRect);
        if (contentRect.isEmpty()) {
            return;
        }
        // Fit the image to the view.
        fitImageToView();
        fitted = true;
    }

    public void setFallbackBitmap(Bitmap fallbackBitmap) {
        this.fallbackBitmap = fallbackBitmap;
    }


    /**
     * Draw the doodle paths.
     */
    public void drawDoodles(Canvas canvas) {
        if (stickerManager.isDoodleHidden()) {
            return;
        }
        canvas.save();
        // Paths are stored in bitmap pixels, so the canvas moves to the image's top-left corner
        // and scales by the displayed-to-bitmap ratio; save and restore keep the caller's canvas
        // state.
        float s = getImageScale();
        canvas.translate(imageRect.left, imageRect.top);
        canvas.scale(s, s);
        for (IMGPath path : stickerManager.getDoodlePaths()) {
            path.onDrawDoodle(canvas, strokePaint);
        }
        canvas.restore();
    }

    /**
     * Draw the image into the view.
     */
    public void drawImage(Canvas canvas) {
        LogHelper.INSTANCE.logWithTag(TAG, "onDrawImage: 111");
        // The bitmap is picked per frame: the image source's bitmap when present, else the
        // fallback when the source reports sharing, else the last currentBitmap; it is stretched
        // over imageRect with no source rect.
        Bitmap contentBitmap = PictureUtil.imageSource.getBitmap();
        if (contentBitmap != null) {
            currentBitmap = contentBitmap;
        } else if (PictureUtil.imageSource.isBitmapShared()) {
            currentBitmap = fallbackBitmap;
        }
        canvas.drawBitmap(currentBitmap, null, imageRect, null);
        LogHelper.INSTANCE.logWithTag(TAG, "onDrawImage: 222");
    }

    /**
     * Clip the canvas for doodling.
     */
    public void clipToImage(Canvas canvas) {
        // mapRect stores the axis-aligned bounds of the rotated rect, e.g. 200 by 100 content
        // rotated 90 degrees clips to 100 by 200 around the same center.
        matrix.setRotate(getRotation(), contentRect.centerX(), contentRect.centerY());
        matrix.mapRect(clipRect, contentRect);
        canvas.clipRect(clipRect);
    }

    public void drawStickers(Canvas canvas) {
        LogHelper.INSTANCE.log("绘制所有贴片");
        PictureUtil stickerManager = this.stickerManager;
        if (stickerManager == null) {
            return;
        }
        // The current sticker's connector is drawn before the list; the loop then draws connectors
        // for every IMGStickerModifyView in the list, showing or not, in the outer canvas space.
        Sticker sticker = stickerManager.getCurrentSticker();
        if (sticker != null) {
            LogHelper.INSTANCE.log("currentSticker!=null");
            //当有正在操作的贴纸时，如果当前贴纸是IMGStickerModifyView类型
            if (sticker instanceof IMGStickerModifyView) {
                IMGStickerModifyView imgStickerModifyView = (IMGStickerModifyView) sticker;
                imgStickerModifyView.drawConnector(canvas);
            }
        }
        List<Sticker> stickers = getStickers();
        if (stickers.isEmpty()) {
            return;
        }
        canvas.save();
        for (Sticker s : stickers) {
            // Only stickers that are not showing are painted here, each translated to its position
            // and then scaled and rotated about its pivot in view space; e.g. position (100, 50)
            // with pivot (40, 20) turns about (140, 70).
            if (!s.isShowing()) {
                float pX = s.getX() + s.getPivotX();
                float pY = s.getY() + s.getPivotY();
                canvas.save();
                matrix.setTranslate(s.getX(), s.getY());
                matrix.postScale(s.getScale(), s.getScale(), pX, pY);
                matrix.postRotate(s.getRotation(), pX, pY);
                canvas.concat(matrix);
                s.draw(canvas);
                canvas.restore();
            } else {
                LogHelper.INSTANCE.log("有正在展示的" + s.getDoodleType());
            }
            if (s instanceof IMGStickerModifyView) {
                IMGStickerModifyView imgModifyView = (IMGStickerModifyView) s;
                imgModifyView.drawConnector(canvas);
            }
        }
        canvas.restore();
    }

    public DoodleTypes getDoodleType() {
        return doodleType;
    }

    public RectF getContentRect() {
        return contentRect;
    }

    /**
     * Displayed width over bitmap pixel width, e.g. 540 / 1080 = 0.5; drawDoodles, transformPath
     * and zoomAt all use it.
     */
    public float getImageScale() {
        return imageRect.width() * 1f / currentBitmap.getWidth();
    }

    public List<Sticker> getStickers() {
        return stickerManager.getStickers();
    }

    public boolean isPenMode() {
        return penMode;
    }

    public float getScale() {
        return scale;
    }

    public float getRotation() {
        return rotation;
    }

    public List<Sticker> getPendingStickers() {
        return stickerManager.getPendingStickers();
    }

    /**
     * Single-pointer events background the current sticker; multi-touch events are ignored.
     */
    public void onTouch(MotionEvent event) {
        LogHelper.INSTANCE.logWithTag(TAG, "onTouch onTouch-->6666666666");
        if (event.getPointerCount() != 1) {
            return;
        }
        LogHelper.INSTANCE.logWithTag(TAG, "onTouch onTouch-->7777777777");
        moveToBackground(getCurrentSticker());
    }

    /**
     * Scale the image and the stickers around (px, py); the step is damped
     * when the content is already very large or very small.
     */
    public void scaleTo(float s, float px, float py) {
        if (s == 1) {
            return;
        }
        // Near either size limit the step is halved toward 1 in both directions, e.g. 2 becomes
        // 1.5 and 0.5 becomes 0.75.
        if (Math.max(contentRect.width(), contentRect.height()) >= MAX_SIZE || Math.min(contentRect.width(), contentRect.height()) <= MIN_SIZE) {
            s += (1 - s) / 2;
        }
        matrix.setScale(s, s, px, py);
        matrix.mapRect(imageRect);
        matrix.mapRect(contentRect);
        // Each frame is scaled around (px, py), the sticker's own scale is multiplied by s, and
        // its position shifts by how far the frame center moved from the old pivot point; e.g.
        // with (px, py) = (100, 100) and s = 1.5, a frame centered at (300, 300) ends at (400,
        // 400).
        for (Sticker sticker : getStickers()) {
            matrix.mapRect(sticker.getFrame());
            final float oCenterX = sticker.getX() + sticker.getPivotX();
            final float oCenterY = sticker.getY() + sticker.getPivotY();
            sticker.scaleBy(s);
            sticker.setX(sticker.getX() + sticker.getFrame().centerX() - oCenterX);
            sticker.setY(sticker.getY() + sticker.getFrame().centerY() - oCenterY);
        }
    }

    public void zoomAt(float absoluteScale, float px, float py) {
        // absoluteScale is the target displayed-to-bitmap ratio, so the step is target over
        // current, e.g. 0.5 to 1 gives scaleTo(2); damping in scaleTo can leave the result short
        // of the target.
        scaleTo(absoluteScale / getImageScale(), px, py);
    }

    public void zoomAtCenter(float absoluteScale) {
        zoomAt(absoluteScale, getContentRect().centerX(), getContentRect().centerY());
    }

    public void deselectSticker() {
        if (getCurrentSticker() != null) {
            moveToBackground(getCurrentSticker());
        }
    }

    public <S extends Sticker> void addSticker(S sticker) {
        if (sticker != null) {
            bringToFront(sticker);
        }
    }

    /**
     * Reverses the drawing transform of drawDoodles: shift by (dx, dy), undo rotation about the
     * content center, move the origin to the image's top-left, then divide by the image scale;
     * e.g. a point at (340, 200) with image corner (100, 100), scale 0.5 and no rotation becomes
     * (480, 200).
     */
    public void transformPath(IMGPath path, float dx, float dy) {
        if (path == null) {
            return;
        }
        // transform path from view space into bitmap space.
        float s = 1f / getImageScale();
        matrix.setTranslate(dx, dy);
        matrix.postRotate(-getRotation(), contentRect.centerX(), contentRect.centerY());
        matrix.postTranslate(-imageRect.left, -imageRect.top);
        matrix.postScale(s, s);
        path.transform(matrix);
        // The path is transformed in every mode, but only pen and label paths are handed to the
        // manager.
        if (path.getMode() == DoodleTypes.TYPE_PEN || path.getMode() == DoodleTypes.TYPE_LABEL) {
            stickerManager.addPath(path);
        }
    }

    /**
     * The current sticker is backgrounded, and so saved when not showing, before the manager
     * resets.
     */
    public void reset() {
        Sticker currentSticker = getCurrentSticker();
        if (currentSticker != null) {
            moveToBackground(currentSticker);
        }
        stickerManager.reset();
    }
}
