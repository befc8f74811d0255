/*
 * Runs a FrameLayout drawing surface that combines a background image, freehand pen strokes and
 * child sticker views such as text, shape, image, file, video, record and annotation views.
 * Touches arrive through onInterceptTouchEvent and onTouchEvent at onTouchDispatch. There an
 * annotation view under the first finger can take the gesture; otherwise single-finger input
 * drives the pen (start on down, extend on move, commit on up), and a second pointer commits the
 * current stroke at once. The DoodleController holds the image, committed paths and stickers, and
 * both onDraw and bitmap export render through drawContent. The PictureUtil given to loadImage
 * supplies list data, sticker lookup and pen identity, so loadImage has to run before touch
 * handling, undo or any list removal that dereferences it.
 */
package com.dalrotia.picture.jcode.widget;

import static com.dalrotia.picture.constant.DoodleTypes.TYPE_LABEL;
import static com.dalrotia.picture.constant.DoodleTypes.TYPE_MODIFY;
import static com.dalrotia.picture.constant.DoodleTypes.TYPE_PEN;
import static com.dalrotia.picture.constant.DoodleTypes.TYPE_SHAPE;
import static com.dalrotia.picture.constant.DoodleTypes.TYPE_TEXT;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dalrotia.picture.constant.DoodlePen;
import com.dalrotia.picture.constant.DoodleShapeType;
import com.dalrotia.picture.constant.DoodleTextBubbleType;
import com.dalrotia.picture.constant.DoodleTypes;
import com.dalrotia.picture.entity.EditRecordConfig;
import com.dalrotia.picture.entity.EditTextConfig;
import com.dalrotia.picture.entity.data.SingleMapDataList;
import com.dalrotia.picture.ext.LogHelper;
import com.dalrotia.picture.util.DensityUtils;
import com.dalrotia.picture.util.PictureUtil;

import callback.AppConfig;
import callback.LoadCallback;

import app.animation.DoodleController;

import palette.EditorColors;

import app.doodle.Overlay;
import app.doodle.Sticker;
import app.doodle.StickerConfig;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class IMGView extends FrameLayout implements  Overlay.OverlayListener {

    public static final String TAG = "IMGView";
    /**
     * Assigned only by loadImage and null until then; onDraw draws nothing while it is null.
     */
    public PictureUtil imageListener;
    public Context context;
    /**
     * Holds the image, committed doodles and the sticker set; every draw, mode query and export
     * goes through it.
     */
    public DoodleController stickerManager = new DoodleController();
    /**
     * The stroke in progress, which owns its path from ACTION_DOWN until onPathMove hands a copy
     * to the controller and resets it.
     */
    public IMGPen pen = new IMGPen();
    /**
     * Pointer count of the last event that reached the mode branch of onTouchDispatch; more than
     * one commits the stroke.
     */
    public int pointerCount = 0;
    /**
     * Shared stroke paint; drawPen overwrites color, alpha and width on every call, so only the
     * style, cap, join and corner effect from initPaint persist.
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Annotation view found under ACTION_DOWN; while it is non-null, moves drag its point, and up
     * or cancel clears it.
     */
    public IMGStickerModifyView currentModifyView;
    public AppConfig editViewListener;
    /**
     * Set by every touch reaching onTouchAction and by refreshViewList when a listener exists;
     * exportBitmap returns null while it is false.
     */
    public boolean isEdited = false;//是否进行过编辑

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before initPaint, which reads color resources through this field.
        this.context = context;
        initPaint();
        initPenMode(context);
    }

    /**
     * Handles one pointer in a doodle mode: down starts the path and records the pointer id, up or
     * cancel commits it, and move extends it. Other actions, such as pointer down or up, fall
     * through to false and are not consumed here.
     */
    public final boolean onTouchAction(MotionEvent event) {
        LogHelper.INSTANCE.logWithTag(TAG, "onTouch -->onTouchPath2222222222222");
        isEdited = true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                LogHelper.INSTANCE.logWithTag(TAG, "onTouch -->AAAAAAAAAAAAA");
                return onPenDown(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The && short-circuits, so a commit happens only for the same pointer id that
                // began the stroke.
                return pen.hasIdentity(event.getPointerId(0)) && onPathMove();
            case MotionEvent.ACTION_MOVE:
                LogHelper.INSTANCE.logWithTag(TAG, "onTouch -->BBBBBBBBBBBBB");
                // In label mode moves never extend the path through lineTo2; each one tries to
                // commit, and onPathMove returns false once the path is reset and empty.
                if (getMode() == TYPE_LABEL){
                    // 标注模式下移动时直接提交路径
                    return pen.hasIdentity(event.getPointerId(0)) && onPathMove();
                }else {
                    return onPenMove(event);
                }
        }
        return false;
    }

    /**
     * 刷新编辑区域状态
     */
    public void refreshViewList() {
        // With no listener nothing happens, and isEdited is not set either.
        if (editViewListener != null) {
            LogHelper.INSTANCE.logWithTag(TAG, "refreshViewList ");
            isEdited = true;
            // Sends two flags, whether the controller's sticker list is empty and whether its
            // pending list is empty; for example, one sticker and nothing pending sends false,
            // true.
            editViewListener.updateState(stickerManager.getStickers().size() == 0, stickerManager.getPendingStickers().size() == 0);
        }
    }

    public void refreshPage() {
        refreshViewList();
        invalidate();
       LogHelper.INSTANCE.logWithTag(TAG, "IMGVIEW -- refreshPage");
    }

    public void releaseStickers() {
        stickerManager.pauseAll();
    }

    public void removeAllStickers() {
        // Each non-null sticker is destroyed before it is removed through the iterator; a null
        // entry is skipped and stays in the list.
        Iterator<Sticker> iterator = stickerManager.getStickers().iterator();
        Sticker sticker;
        while (iterator.hasNext()) {
            sticker = iterator.next();
            if (sticker != null) {
                sticker.destroy();
                iterator.remove();
            }
        }
        // The current sticker is destroyed separately; this method does not take it out of any
        // list.
        Sticker currentSticker = stickerManager.getCurrentSticker();
        if (currentSticker != null) {
            currentSticker.destroy();
        }
        refreshPage();
       LogHelper.INSTANCE.logWithTag(TAG, "IMGVIEW -- removeAll");
    }

    public void cancelDoodleEdit() {
        imageListener.cancelEdit();
    }

    /**
     * Clears only the current list, then reports state and redraws; unlike removeList it leaves
     * the list's canvas bitmap alone.
     */
    public void removeCurrentList() {
        clearList(imageListener.getCurrentList());
        refreshViewList();
        invalidate();
    }

    public void removeAllLists() {
        // The size is read once; clearList empties each inner list but not this outer one, so the
        // indices stay valid until the final clear.
        List<SingleMapDataList> allLists = imageListener.getAllLists();
        int size = allLists.size();
        for (int i = 0; i < size; i++) {
            SingleMapDataList singleMapDataList = allLists.get(i);
            clearList(singleMapDataList);
        }
        allLists.clear();
        refreshViewList();
        invalidate();
    }

    /**
     * Differs from clearList: the fore sticker gets remove() rather than destroy(),
     * removeAllDoodle is not called, and nothing is redrawn or reported to the listener.
     */
    public void removeList(SingleMapDataList singleMapDataList) {
        Sticker mForeSticker = singleMapDataList.getForeSticker();
        if (mForeSticker != null) {
            mForeSticker.remove();
        }
        Sticker sticker;
        Iterator<Sticker> iterator = singleMapDataList.getStickerList().iterator();
        while (iterator.hasNext()) {
            sticker = iterator.next();
            if (sticker != null) {
                sticker.destroy();
                iterator.remove();
            }
        }
        iterator = singleMapDataList.getUndoStickerList().iterator();
        while (iterator.hasNext()) {
            sticker = iterator.next();
            if (sticker != null) {
                sticker.destroy();
                iterator.remove();
            }
        }
        Bitmap canvasMap = singleMapDataList.getCanvasMap();
        if (canvasMap != null) {
            if (!canvasMap.isRecycled()) {
                // Recycles only a live bitmap and only while the bitmap cache is disabled; with
                // caching on, the bitmap is left as it is.
                if (!PictureUtil.cacheHelper.isBitmapCacheEnabled()) {
                    canvasMap.recycle();
                }
            }
        }
    }

    public void removeLast() {
        stickerManager.reset();
        refreshPage();
       LogHelper.INSTANCE.logWithTag(TAG, "IMGVIEW -- removeLast");
    }

    /**
     * Destroys and unlinks the stickers of both the sticker and undo lists, destroys the fore
     * sticker, then clears the list's doodles; the caller is responsible for redraw and state
     * refresh.
     */
    public final void clearList(SingleMapDataList currentList) {
        Sticker sticker;
        Iterator<Sticker> iterator = currentList.getStickerList().iterator();
        while (iterator.hasNext()) {
            sticker = iterator.next();
            if (sticker != null) {
                sticker.destroy();
                iterator.remove();
            }
        }
        iterator = currentList.getUndoStickerList().iterator();
        while (iterator.hasNext()) {
            sticker = iterator.next();
            if (sticker != null) {
                sticker.destroy();
                iterator.remove();
            }
        }
        Sticker foreSticker = currentList.getForeSticker();
        if (foreSticker != null) {
            foreSticker.destroy();
        }
        currentList.removeAllDoodle();
    }

    public void clearStickerList() {
        Sticker sticker;
        List<Sticker> currentStickers = imageListener.getStickerList();
        // The size check only skips creating an iterator on an empty list; refreshPage runs in
        // either case.
        if (currentStickers.size() > 0) {
            Iterator<Sticker> iterator = currentStickers.iterator();
            while (iterator.hasNext()) {
                sticker = iterator.next();
                if (sticker != null) {
                    sticker.destroy();
                    iterator.remove();
                }
            }
        }
        refreshPage();
    }

    public void undoRemove() {
        // Commits the controller state first, so the emptiness flags reported next reflect the
        // committed lists.
        stickerManager.commit();
        refreshViewList();
        invalidate();
       LogHelper.INSTANCE.logWithTag(TAG, "IMGVIEW -- undoRemove");
    }

    /**
     * Gives the view to the controller's attachSticker, unregisters this listener and detaches the
     * view from its parent; it always returns true.
     */
    @Override
    public <V extends View & Sticker> boolean canDestroy(V view) {
        if (stickerManager != null) {
            stickerManager.attachSticker(view);
        }
        ((Overlay) view).removeListener(this);
        // The parent is null once the view has already been detached, and the check avoids casting
        // and calling on null.
        ViewParent parent = view.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(view);
        }
        return true;
    }

    /**
     * Mirrors canDestroy but calls removeSticker on the controller; it also always returns true.
     */
    @Override
    public <V extends View & Sticker> boolean canRemove(V view) {
        if (stickerManager != null) {
            stickerManager.removeSticker(view);
        }
        ((Overlay) view).removeListener(this);
        ViewParent parent = view.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(view);
        }
        return true;
    }

    @Override
    public <V extends View & Sticker> void onDismiss(V view) {
        stickerManager.hideSticker(view);
        invalidate();
       LogHelper.INSTANCE.logWithTag(TAG, "onTouch -- onDismiss");
    }

    @Override
    public <V extends View & Sticker> void onShow(V view) {
        // Only annotation views trigger a redraw here; other sticker types are ignored.
        if (view instanceof IMGStickerModifyView) {
            invalidate();
           LogHelper.INSTANCE.logWithTag(TAG, "onTouch -- onItemScroll");
        }
    }

    @Override
    public <V extends View & Sticker> void onUpdate(V view) {
        stickerManager.selectSticker(view);
        invalidate();
       LogHelper.INSTANCE.logWithTag(TAG, "onTouch -- onShowing");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The controller's resources are released whenever the view leaves the window, so a
        // reattached view needs its content loaded again.
        stickerManager.release();
    }

    public void clearDoodles() {
        stickerManager.deselectSticker();
    }

    public void resetDoodles() {
        stickerManager.hideAll();
    }

    /**
     * Renders regardless of isEdited, while exportBitmapDefault goes through exportBitmap and
     * returns null before any edit.
     */
    public Bitmap snapshotBitmap() {
        return drawToBitmap(null);
    }

    public Bitmap exportBitmapDefault() {
        return exportBitmap(null);
    }

    public Bitmap exportBitmap(Bitmap background) {
        if (isEdited) {
            return drawToBitmap(background);
        } else {
            return null;
        }
    }

    /**
     * Renders the content rect at image resolution. The scale is the inverse of the image scale:
     * with image scale 0.5 and content rect (100,200,600,900), scaling by 2 about (100,200) gives
     * a 1000 by 1400 rect.
     */
    public Bitmap drawToBitmap(Bitmap background) {
        // Deselects the current sticker before rendering, so nothing remains selected after an
        // export.
        stickerManager.deselectSticker();
        float scale = 1 / stickerManager.getImageScale();
        RectF rect = new RectF(stickerManager.getContentRect());
        Matrix matrix = new Matrix();
        matrix.mapRect(rect);
        matrix.setScale(scale, scale, rect.left, rect.top);
        matrix.mapRect(rect);
        Bitmap bitmap;
        if (background != null) {
            // With a background, the bitmap comes from that background scaled to one pixel less in
            // width and height, the content is drawn over it, and the rect size is not used.
            bitmap = Bitmap.createScaledBitmap(background, background.getWidth() - 1, background.getHeight() - 1, false);
        } else {
            // RGB_565 has no alpha channel, so any area left undrawn is opaque.
            bitmap = Bitmap.createBitmap(Math.round(rect.width()),
                    Math.round(rect.height()), Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        // Canvas operations apply to drawn points in reverse order, so a point is scaled about the
        // rect's top-left and then shifted to the origin: (600,900) becomes (1100,1600) and then
        // (1000,1400), the bitmap's far corner.
        canvas.translate(-rect.left, -rect.top);
        canvas.scale(scale, scale, rect.left, rect.top);
        drawContent(canvas);
        return bitmap;
    }

    public void setPenType(DoodlePen type) {
        pen.setPenType(type);
    }

    public void setPenColor(int color) {
        pen.setColor(color);
    }

    /**
     * Stored in image units; drawPen multiplies it by the image scale for the on-screen stroke.
     */
    public void setPenStockWith(float width) {
        pen.setWidth(width);
    }

    @Override
    public void onDraw(Canvas canvas) {
       LogHelper.INSTANCE.logWithTag(TAG, "IMGVIEW--->canvas");
        if (imageListener == null) {
            return;
        }
        drawContent(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LogHelper.INSTANCE.logWithTag(TAG,
                "onLayout-IMGView-changed->" + changed + "----left-->>" + left + "-----top----" + top + "-----right----" + right
                + "-----bottom----" + bottom);
        // The controller receives the size only when the bounds change, for example 1080 by 1920
        // from left 0, right 1080, top 0, bottom 1920.
        if (changed) {
            stickerManager.setViewSize(right - left, bottom - top);
        }
    }

    public DoodleTypes getMode() {
        return stickerManager.getDoodleType();
    }

    /**
     * Updates both the controller and the pen, so the controller's type that drawPen checks and
     * the pen's mode stay equal.
     */
    public void setMode(DoodleTypes mode) {
        stickerManager.setDoodleType(mode);
        pen.setMode(mode);
    }

    public final void initPenMode(Context context) {
        // Copies the controller's starting type into the pen, keeping the two in step before
        // setMode is first called.
        pen.setMode(stickerManager.getDoodleType());
    }

    public final void initPaint() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        // The first editor color becomes the starting color for both the paint and the pen.
        paint.setColor(context.getResources().getColor(
                EditorColors.INSTANCE.getColors().get(0)));
        paint.setPathEffect(new CornerPathEffect(10));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        pen.setColor(context.getResources().getColor(
                EditorColors.INSTANCE.getColors().get(0)));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // In pen and label modes every event is taken from the child stickers and handled here;
        // otherwise the FrameLayout default decides.
        return shouldIntercept(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return onTouchDispatch(event);
    }

    /**
     * Runs in a fixed order: the action switch updates the annotation drag, a first-finger down
     * hit-tests for an annotation view, the mode decides between pen and none handling, and
     * finally a down is forwarded to the controller.
     */
    public boolean onTouchDispatch(MotionEvent event) {
        LogHelper.INSTANCE.logWithTag(TAG, "onTouch onTouch-->BBBBBB" + event.getAction());
        boolean handle = false;
        boolean isNull = false;
        // Equals getActionMasked, because the masked action is the low byte of getAction and
        // ANDing the two keeps just that byte.
        switch (event.getAction() & event.getActionMasked()) {
            case MotionEvent.ACTION_UP://1//释放
            case MotionEvent.ACTION_CANCEL://3
                LogHelper.INSTANCE.logWithTag(TAG, "onTouch isNull-->EEEEEEE");
                // Up or cancel ends any annotation drag, so the next gesture starts with no
                // grabbed view.
                if (currentModifyView != null) {
                    currentModifyView = null;
                }
                isNull = false;
                break;
            case MotionEvent.ACTION_DOWN://0
                //事件类型代表第一根手指
                isNull = false;
                break;
            case MotionEvent.ACTION_MOVE://2
                if (currentModifyView != null) {
                    float x = event.getX();
                    float y = event.getY();
                    // The point is applied only when it lies more than 50 px inside the edges;
                    // with getLeft 0 and getRight 1080, x must fall strictly between 50 and 1030.
                    if (x > getLeft() + 50 && x < getRight() - 50 && y > getTop() + 50 && y < getBottom() - 50) {
                        currentModifyView.setPointCoords(event.getX(), event.getY());
                        LogHelper.INSTANCE.logWithTag(TAG, "onTouch isNull-DDDDDDDD->2");
                        invalidate();
                    }
                    // The move is consumed even outside that margin, so the pen never sees a move
                    // while an annotation is grabbed.
                    isNull = true;
                    handle = true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP://6//释放至只剩一只手指的事件
                LogHelper.INSTANCE.logWithTag(TAG, "onTouch ACTION_POINTER_UP-->EEEEEEE");
                isNull = false;
                break;
            case MotionEvent.ACTION_MASK://255
                LogHelper.INSTANCE.logWithTag(TAG, "onTouch isNull-ACTION_MASK->");
                isNull = false;
                break;
        }
        // Replaces currentModifyView with whatever lies at the touch point; a hit returns true at
        // once, so neither the pen nor the controller's onTouch sees that down.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if ((currentModifyView = imageListener.findStickerAt(event.getX(), event.getY())) != null) {
                isNull = true;
            }
            if (isNull) {
                return true;
            }else {
                LogHelper.INSTANCE.logWithTag(TAG, "onTouch isNull-CCCCCCCC->" + isNull);
            }
        }
        if (isNull) {
            return true;
        }
        pointerCount = event.getPointerCount();
        // With no doodle type, onNoneTouch returns false and handle stays false; a false return on
        // ACTION_DOWN means no further events of that gesture reach this view.
        if (stickerManager.getDoodleType() == DoodleTypes.TYPE_NONE) {
            LogHelper.INSTANCE.logWithTag(TAG, "onTouch onTouch-->onTouchNONEFFFFFFF");
            handle |= onNoneTouch(event);
        } else {
            // A second finger commits the partial stroke first, so a pinch cannot keep extending
            // the line.
            if (pointerCount > 1) {
                //当产生了多个触摸事件时，直接将路径进行绘制
                onPathMove();
                LogHelper.INSTANCE.logWithTag(TAG, "onTouch onTouch-->onTouchNONGGGGGGGG");
                handle |= onNoneTouch(event);
            } else {
                LogHelper.INSTANCE.logWithTag(TAG, "onTouch onTouch-->onTouchNONHHHHHHH");
                handle |= onTouchAction(event);
            }
        }
        LogHelper.INSTANCE.logWithTag(TAG, "onTouch onTouch-->onTouchNONEAAAAAAA");
        // Every first-finger down not taken by an annotation view is forwarded to the controller,
        // after the pen has already started its path.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            //点击事件分发给Sticker
            stickerManager.onTouch(event);
        }

        return handle;
    }

    public boolean shouldIntercept(MotionEvent event) {
        // Depends only on the current mode, never on the event.
        return stickerManager.getDoodleType() == TYPE_PEN || stickerManager.getDoodleType() == TYPE_LABEL;
    }


    public final boolean onPenMove(MotionEvent event) {
        // Extends the path only for the pointer that started it, using lineTo2, and requests a
        // redraw.
        if (pen.hasIdentity(event.getPointerId(0))) {
            pen.lineTo2(event.getX(), event.getY());
            invalidate();
           LogHelper.INSTANCE.logWithTag(TAG, "onTouch -- 333333333333");
            return true;
        }
        return false;
    }

    public final boolean onPenDown(MotionEvent event) {
        // Records the start point and the pointer id; it always returns true, so the rest of the
        // gesture keeps arriving.
        pen.startPath(event.getX(), event.getY());
        pen.setIdentity(event.getPointerId(0));
        return true;
    }

    public final boolean onPathMove() {
        // An empty path, for example after a reset, commits nothing and reports the event as
        // unhandled.
        if (pen.isPathEmpty()) {
            return false;
        }
        // A copy of the pen, stamped with the identity from imageListener, is handed over with the
        // scroll offsets so the controller can store it in content coordinates; the pen is then
        // reset for the next stroke.
        stickerManager.transformPath(
                pen.copyWithIdentity(imageListener.getPenIdentity()),
                getScrollX(), getScrollY());
        pen.reset2();
        invalidate();
       LogHelper.INSTANCE.logWithTag(TAG, "onTouch -- onPathMove");
        return true;
    }

    public final boolean onNoneTouch(MotionEvent event) {
        LogHelper.INSTANCE.logWithTag(TAG, "onTouch -->1111111111111");
        return false;
    }

    /**
     * Draws in a fixed order: the image, then stickers (within the saved state in pen mode, after
     * restore and clipToImage otherwise), then committed doodles, and the live pen stroke last so
     * it sits on top.
     */
    public final void drawContent(Canvas canvas) {
        canvas.save();
        stickerManager.drawImage(canvas);
        if (stickerManager.isPenMode()) {
            LogHelper.INSTANCE.logWithTag(TAG, "onDrawImages: aaaaaaaaaaaaaaaa");
            stickerManager.drawStickers(canvas);
        }
        canvas.restore();
        if (!stickerManager.isPenMode()) {
            LogHelper.INSTANCE.logWithTag(TAG, "onDrawImages: bbbbbbbbbbbb");
            stickerManager.clipToImage(canvas);
            stickerManager.drawStickers(canvas);
        }
        stickerManager.drawDoodles(canvas);
        drawPen(canvas);
    }

    public final void drawPen(Canvas canvas) {
        // Draws only in pen mode and only while a stroke is in progress.
        if (stickerManager.getDoodleType() != TYPE_PEN || pen.isPathEmpty()) {
            return;
        }
        // The eraser paints opaque white, the TYPE_PEN_NITE pen uses alpha 100 of 255, and the
        // other pen types are fully opaque in the pen color.
        if (pen.getPenType() == DoodlePen.TYPE_ERASER) {
            paint.setColor(Color.WHITE);
            paint.setAlpha(255);
        } else {
            if (pen.getPenType() == DoodlePen.TYPE_PEN_NITE) {
                paint.setColor(pen.getColor());
                paint.setAlpha(100);

            } else {
                paint.setColor(pen.getColor());
                paint.setAlpha(255);
            }
        }
        // Converts the stored width to screen pixels; width 10 at image scale 0.5 draws a 5 px
        // stroke.
        paint.setStrokeWidth(pen.getWidth() * stickerManager.getImageScale());
        canvas.save();
        // Shifting by the scroll offset places the path in the same coordinates as the touch
        // events that built it.
        canvas.translate(getScrollX(), getScrollY());
        canvas.drawPath(pen.getPath(), paint);
        canvas.restore();
    }

    public void setCurrentViewColor(int color) {
        // Only a selected shape sticker takes the color; the pen color is updated in every case.
        Sticker sticker = stickerManager.getCurrentSticker();
        if (sticker != null) {
            DoodleTypes doodleType = sticker.getDoodleType();
            if (doodleType == TYPE_SHAPE) {
                ((IMGStickerShapeView) sticker).setShapeColor(color);//设置边框颜色
            }
        }
        this.setPenColor(color);//设置画笔颜色
    }

    public void setIsFullLine(boolean isFullLine) {//是否实线
        Sticker sticker = stickerManager.getCurrentSticker();
        if (sticker != null) {
            DoodleTypes doodleType = sticker.getDoodleType();
            if (doodleType == TYPE_SHAPE) {
                ((IMGStickerShapeView) sticker).setFullLine(isFullLine);
            }
        }
    }

    public void setTextConfig(EditTextConfig config) {//设置文字
        // The cast assumes that stickers of text or annotation type are IMGStickerTextView
        // instances; stickers of other types are left unchanged.
        Sticker sticker = stickerManager.getCurrentSticker();
        if (sticker != null) {
            DoodleTypes doodleType = sticker.getDoodleType();
            if (doodleType == TYPE_TEXT || doodleType == TYPE_MODIFY) {
                ((IMGStickerTextView) sticker).setConfig(config);
            }
        }
    }

    public void setTextShape(DoodleTextBubbleType textBubbleType) {//设置文字气泡
        Sticker sticker = stickerManager.getCurrentSticker();
        if (sticker != null) {
            DoodleTypes doodleType = sticker.getDoodleType();
            if (doodleType == TYPE_TEXT || doodleType == TYPE_MODIFY) {
                ((IMGStickerTextView) sticker).setTextBubble(textBubbleType);
            }
        }
    }

    public void setEmptyBitMap(Bitmap bitmap) {
        stickerManager.setFallbackBitmap(bitmap);
    }

    public void setEditViewListen(AppConfig listener) {//编辑状态监听类
        editViewListener = listener;
    }

    /**
     * Stores the PictureUtil that the touch, undo and list methods depend on; the callback
     * refreshes listener state once the controller finishes loading, while the redraw is requested
     * at once.
     */
    public void loadImage(Bitmap bitmap, PictureUtil pictureUtil) {//设置背景图
        imageListener = pictureUtil;
        LoadCallback loadCallback = new LoadCallback() {
            @Override
            public void onLoaded() {
                refreshViewList();
            }
        };
        stickerManager.load(bitmap, pictureUtil, loadCallback);
        invalidate();
       LogHelper.INSTANCE.logWithTag(TAG, "IMGVIEW -- setImageBitmap");
    }

    public void undoDoodle(DoodleTypes textUndo){
        imageListener.undoDoodle(textUndo);
        invalidate();
       LogHelper.INSTANCE.log("IMGVIEW -- undoDoodle");
    }

    public void cancelUndo(DoodleTypes textCancelUndo) {
        imageListener.cancelUndo(textCancelUndo);
        invalidate();
        LogHelper.INSTANCE.log("IMGVIEW -- cancelUndo");
    }

    /**
     * Without a config the view is placed at the content rect's left edge; with a config it is
     * positioned from the config, starts hidden (GONE) and is marked as not temp-added.
     */
    public void addVideoSticker(String url, String path, String videoFPath, String time, StickerConfig stickerConfig) {//添加视频控件
        final IMGStickerVideoView view = new IMGStickerVideoView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        if (stickerConfig == null) {
            view.setX(stickerManager.getContentRect().left);
        } else {
            view.setVisibility(GONE);
            view.setX(stickerConfig.getY());
            view.setY(stickerConfig.getRotation());
            view.setScale(stickerConfig.getScale());
            view.setTempAdded(false);
        }
        view.setLocalPath(videoFPath);
        view.setDuration(time);
        view.setVideoPath(url);
        view.setPhotoPath(path);
        addStickerView(view, params);
    }

    public void addRecordSticker(String filePath, EditRecordConfig recordConfig, StickerConfig stickerConfig) {//添加录单控件
        final IMGStickerRecordView view = new IMGStickerRecordView(getContext());
        float left = stickerManager.getContentRect().left;
        // Spans the view's width minus the content inset on both sides; for width 1080 and left 40
        // that gives 1000.
        LayoutParams params = new LayoutParams((int) (getWidth() - 2 * left), LayoutParams.WRAP_CONTENT);
        view.setFileObject(filePath);
        view.setRecordConfig(recordConfig);
        if (stickerConfig == null) {
            // New record stickers start at the content's left edge and 100 px down.
            view.setX(left);
            view.setY(100);
        } else {
            view.setVisibility(GONE);
            view.setX(stickerConfig.getY());
            view.setY(stickerConfig.getRotation());
            view.setScale(stickerConfig.getScale());
            view.setTempAdded(false);
        }
        addStickerView(view, params);
    }

    public void addFileSticker(String filePath,String uploadPath, StickerConfig stickerConfig) {//添加附件控件
        final IMGStickerFileView view = new IMGStickerFileView(getContext());
        LayoutParams params = new LayoutParams(-97, LayoutParams.WRAP_CONTENT);
        if (stickerConfig != null) {
            view.setX(stickerConfig.getY());
            view.setY(stickerConfig.getRotation());
            view.setScale(stickerConfig.getScale());
            view.setVisibility(GONE);
            view.setTempAdded(false);
        } else {
            view.setX(stickerManager.getContentRect().left);
        }
        // Unlike the other add methods, the file sticker is attached to the layout and the
        // controller before its paths are set.
        addStickerView(view,params);
        view.setFilePath(filePath);
        view.setFileUploadPath(uploadPath);
    }

    public void addImageSticker(File file, String uploadPath, StickerConfig stickerConfig) {//添加图片控件
        final IMGStickerImageView view = new IMGStickerImageView(getContext());

        // Limits decoding to two-thirds of the view in each dimension; a 1080 by 1920 view allows
        // at most 720 by 1280.
        int maxWidth = getWidth() * 2 / 3;
        int maxHeight = getHeight() * 2 / 3;
        Bitmap bitmap = DensityUtils.decodeScaledBitmap(file.getPath(), maxWidth, maxHeight);
        // If the file cannot be decoded, no sticker is added at all.
        if (bitmap == null) {
            return;
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        view.setImageBitmap(bitmap);
        if (stickerConfig != null) {
            view.setX(stickerConfig.getY());
            view.setY(stickerConfig.getRotation());
            view.setScale(stickerConfig.getScale());
            view.setRotation(stickerConfig.getX());
            view.setVisibility(GONE);
            view.setTempAdded(false);
        } else {
            view.setX(200);
            view.setY(100);
        }
        view.setImagePath(file.getAbsolutePath());
        view.setFileUploadPath(uploadPath);
        addStickerView(view, params);
    }

    public void addShapeSticker(DoodleShapeType type, int color, StickerConfig stickerConfig, boolean isFullLine) {//添加形状控件
        // The shape is prepared in the cache before its view is created.
        PictureUtil.cacheHelper.prepareShape(type);
        final IMGStickerShapeView view = new IMGStickerShapeView(getContext());
        view.setShapeType(type);
        view.setShapeColor(color);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // A restored shape is placed from its config with START gravity; a new one is centered and
        // offset by the current scroll.
        if (stickerConfig != null) {
            params.gravity = Gravity.START;
            view.setX(stickerConfig.getY());
            view.setY(stickerConfig.getRotation());
            view.setScale(stickerConfig.getScale());
            view.setRotation(stickerConfig.getX());
            view.setFullLine(stickerConfig.isTempAdded()); // 是否实线状态
            view.setVisibility(GONE);
            view.setTempAdded(false);
        } else {
            params.gravity = Gravity.CENTER;
            view.setX(getScrollX());
            view.setY(getScrollY());
            view.setFullLine(isFullLine); // 是否实线状态
        }
        addStickerView(view, params);
    }

    public void addModifySticker(String s, DoodleTextBubbleType type, PointF pointF, StickerConfig stickerConfig) {//添加标注控件
        final IMGStickerModifyView view = new IMGStickerModifyView(getContext());
        view.setText(s);
        // The annotation view is registered with imageListener before it is added, and the bubble
        // type and point below apply in both branches.
        imageListener.setModifyView(view);
        LayoutParams params = new LayoutParams(-161, LayoutParams.WRAP_CONTENT);
        if (stickerConfig != null) {
            view.setStickerConfigs(stickerConfig);
            view.setConfig(stickerConfig.getEditTextConfig());
            params.gravity = Gravity.START;
            view.setVisibility(GONE);
            view.setTempAdded(false);
        } else {
            params.gravity = Gravity.CENTER;
            view.setX(getScrollX());
            view.setY(getScrollY());
        }
        view.setTextBubble(type);
        view.setPointF(pointF);
        addStickerView(view, params);
    }

    public void addTextSticker(String s, DoodleTextBubbleType type, StickerConfig stickerConfig) {//添加文字控件
        final IMGStickerTextView view = new IMGStickerTextView(this.getContext());
        view.setText(s);
        LayoutParams params = new LayoutParams(-161,
                LayoutParams.WRAP_CONTENT);
        // On restore the bubble type comes from the config; the type argument is used only for new
        // text.
        if (stickerConfig != null) {
            view.setStickerConfigs(stickerConfig);
            view.setConfig(stickerConfig.getEditTextConfig());
            view.setTextBubble(stickerConfig.getTextBubbleType());
            params.gravity = Gravity.START;
            view.setVisibility(GONE);
            view.setTempAdded(false);
        } else {
            view.setX(getScrollX());
            view.setY(getScrollY());
            view.setTextBubble(type);
            params.gravity = Gravity.CENTER;
        }
        addStickerView(view, params);
    }

    public void removeEmptyText(){
        // Inspects only the first sticker of the current list.
        List<Sticker> stickerList = imageListener.getCurrentStickers();
        if (!stickerList.isEmpty()){
            Sticker sticker = stickerList.get(0);
            if (sticker instanceof IMGStickerTextView){
                String content = sticker.getContent();
                // Empty content or the fixed placeholder text counts as empty, and
                // clearStickerList then destroys every sticker in the list it gets from
                // getStickerList.
                if (TextUtils.isEmpty(content) || content.equals("点击输入文字")){
                    clearStickerList();
                }
            }
        }
    }

    /**
     * A null view is ignored; otherwise the view is added to the layout, this view becomes its
     * overlay listener, and the controller starts tracking it, the reverse of what canRemove and
     * canDestroy undo.
     */
    public <V extends View & Sticker> void addStickerView(V stickerView, LayoutParams params) {
        if (stickerView != null) {
            addView(stickerView, params);
            ((Overlay) stickerView).setListener(this);
            stickerManager.addSticker(stickerView);
        }
    }
}
