/*
 * Abstract movable sticker built as a ViewGroup holding a subclass-made content view plus delete
 * and rotate anchor buttons, with a dashed border around it. The constructors run init, which asks
 * the subclass for its help and doodle types and content view, then wires a RotateHelper, a
 * StickerOverlay that owns show, dismiss and remove state, and a StickerMoveHelper for drags.
 * Touch handling first shows a hidden sticker on touch-down, then lets the move helper handle
 * later events and turns a repeat quick tap into postEditEvent. setScale scales the content and
 * re-lays this view around its current center; onMeasure and onLayout size the view from the
 * scaled children and place the anchors by help type.
 */
package com.dalrotia.picture.jcode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalrotia.picture.constant.DoodleTypes;
import com.dalrotia.picture.constant.StickerHelpType;
import com.dalrotia.picture.ext.LogHelper;
import com.dalrotia.picture_editor.R;

import app.doodle.Overlay;
import doodle.RotateHelper;
import app.doodle.Sticker;
import app.doodle.StickerConfig;
import app.doodle.StickerMoveHelper;
import app.doodle.StickerOverlay;

public abstract class IMGStickerView extends ViewGroup implements Sticker, View.OnClickListener {
    /**
     * Absolute scale factor applied to the content view; scaleBy multiplies it, and
     * getStickerConfig saves it.
     */
    public float scale = 1;//默认是1
    /**
     * Counts touch-downs since the sticker was last shown by interception; values above 1 enable
     * the edit gesture.
     */
    public int tapCount = 0;

    public Context context;

    public ImageView deleteButton;
    public ImageView rotateButton;
    public View contentView;
    public StickerMoveHelper touchHelper;

    public Matrix matrix = new Matrix();
    public StickerOverlay<IMGStickerView> stickerController;

    public StickerHelpType helpType;

    /**
     * Scratch rectangles reused by setScale; onLayout also overwrites floatFrame with the
     * parent-space bounds.
     */
    public RectF floatFrame = new RectF();
    public Rect tempFrame = new Rect();

    /**
     * Pixels kept on each side of the measured content, where the border is inset and the anchor
     * buttons sit.
     */
    public static final int PADDING = 24;
    public static final int ANCHOR_SIZE = 48;
    public DoodleTypes doodleType;

    public static final String TAG = "IMGStickerView";
    public Paint borderPaint;
    public int cornerRadius = 10;
    /**
     * Time of the last posted edit event, used to drop repeats within 1000 ms.
     */
    public long lastEditTime = 0L;

    public IMGStickerView(Context context) {
        this(context, null, 0);
    }

    public IMGStickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * helpType and doodleType are read before any child exists because RotateHelper,
     * StickerMoveHelper and onLayout use them. Subclass getters and createContentView run here
     * from the base constructor, before subclass field initializers.
     */
    public void init(Context context) {
        this.context = context;

        setBackgroundColor(Color.TRANSPARENT);

        initBorderPaint(context);
        this.helpType = getHelpType();
        this.doodleType = getDoodleType();
        //设置实际多媒体View的位置
        contentView = createContentView(context);
        addView(contentView, getContentLayoutParams());

        //设置删除按钮的位置
        deleteButton = new ImageView(context);
        deleteButton.setScaleType(ImageView.ScaleType.FIT_XY);
        deleteButton.setImageResource(R.mipmap.ic_editor_sticker_delete);
        addView(deleteButton, getAnchorLayoutParams());
        deleteButton.setOnClickListener(this);

        //设置旋转按钮的位置
        rotateButton = new ImageView(context);
        rotateButton.setScaleType(ImageView.ScaleType.FIT_XY);
        rotateButton.setImageResource(R.mipmap.ic_editor_sticker_rotate);
        addView(rotateButton, getAnchorLayoutParams());
        // No reference is kept to this helper; it receives the sticker, the rotate button and the
        // doodle type.
        new RotateHelper<>(this, rotateButton, doodleType);

        stickerController = new StickerOverlay<IMGStickerView>(this);
        touchHelper = new StickerMoveHelper<>(this, doodleType);

    }

    private ViewGroup.LayoutParams getAnchorLayoutParams() {
        return new ViewGroup.LayoutParams(ANCHOR_SIZE, ANCHOR_SIZE);
    }

    private ViewGroup.LayoutParams getContentLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The one- and two-argument constructors chain here with defaults, so init runs exactly once
     * per instance.
     */
    public IMGStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public abstract View createContentView(Context context);

    public abstract StickerHelpType getHelpType();

    public abstract boolean isBorderHidden();

    /**
     * 图钉隐藏
     */
    public abstract void onDismiss2();

    @Override
    public void setListener(Overlay.OverlayListener listener) {
        LogHelper.INSTANCE.log("IMGStickerView--registerCallback");
        stickerController.setListener(listener);
    }

    @Override
    public void removeListener(Overlay.OverlayListener listener) {
        LogHelper.INSTANCE.log("IMGStickerView--unregisterCallback");
        stickerController.removeListener(listener);
    }

    @Override
    public void scaleBy(float deltaScale) {
        LogHelper.INSTANCE.log("IMGStickerView--addScale" + deltaScale);

        // Multiplies rather than adds: a scale of 1.5 with delta 2 becomes 3.
        float scale = getScale() * deltaScale;
        setScale(scale);
    }

    @Override
    public void onSticker(Canvas canvas) {
        LogHelper.INSTANCE.log("IMGStickerView--onSticker");
        // Leaves the canvas translated by the content view's offset, so the content draws at its
        // place inside this sticker.
        canvas.translate(contentView.getX(), contentView.getY());
        contentView.draw(canvas);
    }

    @Override
    public void setScale(float scale) {
        LogHelper.INSTANCE.logWithTag(TAG, "setScale: " + this.scale);
        this.scale = scale;

        contentView.setScaleX(scale);
        contentView.setScaleY(this.scale);
        // Re-centres on the current bounds. For bounds 100 to 300 and content width 100: centerX
        // 200, frame 150 to 250, and at scale 2 the frame becomes 100 to 300. The frame uses only
        // the content's measured size, with no PADDING.
        int centerX = (getLeft() + getRight()) >> 1;//中心位置x
        int centerY = (getTop() + getBottom()) >> 1;//中心位置y
        floatFrame.set(centerX, centerY, centerX, centerY);
        floatFrame.inset(-(contentView.getMeasuredWidth() >> 1), -(contentView.getMeasuredHeight() >> 1));
        matrix.setScale(this.scale, this.scale, floatFrame.centerX(), floatFrame.centerY());
        matrix.mapRect(floatFrame);
        floatFrame.round(tempFrame);
        layout(tempFrame.left, tempFrame.top, tempFrame.right, tempFrame.bottom);

        LogHelper.INSTANCE.log("IMGStickerView--mTempFrame.left" + tempFrame.left + "--mTempFrame.top--"
                + tempFrame.top + "--mTempFrame.right--" + tempFrame.right + "--mTempFrame.bottom--" + tempFrame.bottom
                + "--getwith()---" + getWidth() + "---getHeight()---" + getHeight());
        // Only photo stickers also request a new measure and layout pass after the direct layout
        // call.
        if (doodleType == DoodleTypes.TYPE_PHOTO) {
            requestLayout();
        }
    }

    @Override
    public float getScale() {
        return scale;
    }


    @Override
    public void reset() {
        LogHelper.INSTANCE.log("IMGStickerView--hideView");
        setVisibility(GONE);
    }

    @Override
    public void finishTransform() {
        LogHelper.INSTANCE.log("IMGStickerView--showView");
        setVisibility(VISIBLE);
    }

    @Override
    public void dismiss() {
        onDismiss2();
        stickerController.dismiss();

    }

    @Override
    public boolean show() {
        LogHelper.INSTANCE.log("IMGStickerView--show");
        return stickerController.show();
    }

    @Override
    public boolean remove() {
        LogHelper.INSTANCE.log("IMGStickerView--remove");
        return stickerController.remove();
    }


    @Override
    public boolean isShowing() {
        LogHelper.INSTANCE.log("IMGStickerView--isShowing-->" + stickerController.isShowing());

        return stickerController.isShowing();
    }

    @Override
    public boolean isTempAdded() {
        return tempAdded;
    }

    @Override
    public RectF getFrame() {
        LogHelper.INSTANCE.log("IMGStickerView--getFrame");
        return stickerController.getFrame();
    }

    @Override
    public void setTempAdded(boolean isAlreadyAdded) {
        tempAdded = isAlreadyAdded;
    }

    /**
     * Starts true, so a new sticker counts as temporarily added until setTempAdded changes it.
     */
    public boolean tempAdded = true;

    @Override
    public boolean destroy() {
        LogHelper.INSTANCE.log("IMGStickerView--destroy");

        return stickerController.destroy();
    }

    @Override
    public StickerConfig getStickerConfig() {

        // Captures rotation, X and Y including translation, scale and visibility; subclasses add
        // their own fields on top.
        StickerConfig sticker = new StickerConfig(getDoodleType(), getRotation(), getX(), getY(), getScale(), getVisibility());
        sticker.setContent(getContent());
        sticker.setFileContent(getFileContent());
        return sticker;
    }

    @Override
    public long getFileSize() {
        return 0;
    }

    @Override
    public String getVideoImagePath() {
        return null;
    }

    public void setStickerConfigs(StickerConfig stickerInfo) {
        this.setX(stickerInfo.getX());
        this.setY(stickerInfo.getY());
        this.setRotation(stickerInfo.getRotation());
        // Scale is applied last. setScale lays the view out again around the centre of its bounds
        // at that moment, after the position and rotation above have been set.
        this.setScale(stickerInfo.getScale());
    }

    public static final String TOUCH_EVENT_TAG = "touch_event";

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogHelper.INSTANCE.log("IMGStickerView--onInterceptTouchEvent");
        // A touch-down on a hidden sticker resets the tap counter, shows it, and intercepts, so
        // this down reaches onTouchEvent and counts as tap 1.
        if (!isShowing() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            LogHelper.INSTANCE.logWithTag(TOUCH_EVENT_TAG, "onInterceptTouchEvent:子拦截AAA ");
            tapCount = 0;
            show();
            return true;
        }

        // The log evaluates super.onInterceptTouchEvent a second time just to print it.
        LogHelper.INSTANCE.logWithTag(TOUCH_EVENT_TAG, "onInterceptTouchEvent:子拦截AAA " + "bSuper-->"
                + super.onInterceptTouchEvent(ev) + "--isShow-" + isShowing());

        // While showing, interception follows the ViewGroup default; otherwise children get the
        // events.
        return isShowing() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        LogHelper.INSTANCE.log("IMGStickerView--onTouchEvent");

        // The move helper sees every event before gesture checks, so drags work regardless of the
        // tap logic below.
        boolean handle = touchHelper.onTouch(this, ev);
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_UP:
                //双击事件
                if (tapCount > 1) {
                    if (ev.getEventTime() - ev.getDownTime() < ViewConfiguration.getTapTimeout()) {
                        //此处借用当前的防电击事件
                        if (System.currentTimeMillis() - lastEditTime > 1000L) {
                            lastEditTime = System.currentTimeMillis();
                            postEditEvent();
                        }
                        // Consumes the up even when the one-second throttle skipped postEditEvent.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                ++tapCount;
                break;
            default:
                break;
        }
        // The event counts as handled if either the default view handling or the move helper
        // consumed it.
        return super.onTouchEvent(ev) | handle;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        LogHelper.INSTANCE.log("IMGStickerView--onLayout");

        // Records the bounds in parent coordinates; all child layouts below use coordinates local
        // to this view.
        floatFrame.set(left, top, right, bottom);

        if (getChildCount() == 0) {
            return;
        }

        if (helpType == StickerHelpType.TYPE_LEFT) {
            // With TYPE_LEFT only the delete button is placed, and the rotate button gets no
            // bounds from this method.
            deleteButton.layout(0, 0, ANCHOR_SIZE, ANCHOR_SIZE);
        } else if (helpType == StickerHelpType.TYPE_TOP_BOTTOM) {
            // Centres both anchors horizontally: a width of 200 puts them at 76 to 124, delete at
            // the top and rotate at the bottom edge.
            deleteButton.layout((right - left - ANCHOR_SIZE) / 2, 0, (right - left + ANCHOR_SIZE) / 2, ANCHOR_SIZE);
            rotateButton.layout((right - left - ANCHOR_SIZE) / 2, bottom - top - ANCHOR_SIZE, (right - left + ANCHOR_SIZE) / 2, bottom - top);
            //TODO 需要根据实际情况添加相对应的控件。

        } else {
            deleteButton.layout(0, 0, ANCHOR_SIZE, ANCHOR_SIZE);
            rotateButton.layout(right - left - ANCHOR_SIZE, bottom - top - ANCHOR_SIZE, right - left, bottom - top);
            //TODO 需要根据实际情况添加相对应的控件。
        }

        int centerX = (right - left) >> 1;
        int centerY = (bottom - top) >> 1;
        int halfWidth = contentView.getMeasuredWidth() >> 1;
        int halfHeight = contentView.getMeasuredHeight() >> 1;
        // Centres the content at its unscaled measured size; the visible scale comes from scaleX
        // and scaleY. For a width of 200 and content width 100, it spans 50 to 150.
        contentView.layout(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
    }

    @Override
    public void onClick(View v) {
        LogHelper.INSTANCE.log("IMGStickerView--onClick--mRemoveView");
        if (v == deleteButton) {
            // This no-argument removeView is an overload separate from ViewGroup.removeView(View);
            // it asks the controller to remove the sticker.
            removeView();
        }
    }

    public void removeView() {
        LogHelper.INSTANCE.log("IMGStickerView--onRemove");
        stickerController.remove();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LogHelper.INSTANCE.log("IMGStickerView--onMeasure");

        int layoutWidth = 0;
        int layoutHeight = 0;

        int childState = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Children get this view's own specs. Width and height take the largest scaled
                // child size, so content 100x60 at scale 1.5 gives 150x90, then 2×PADDING is
                // added, giving 198x138 before resolveSizeAndState.
                child.measure(widthMeasureSpec, heightMeasureSpec);

                layoutWidth = (int) Math.round((Math.max(layoutWidth, child.getMeasuredWidth() * child.getScaleX())));
                layoutHeight = (int) Math.round(Math.max(layoutHeight, child.getMeasuredHeight() * child.getScaleY()));
                childState = combineMeasuredStates(childState, child.getMeasuredState());
            }
        }
        layoutWidth = Math.max(layoutWidth, getSuggestedMinimumWidth()) + PADDING * 2;
        layoutHeight = Math.max(layoutHeight, getSuggestedMinimumHeight()) + PADDING * 2;
        setMeasuredDimension(resolveSizeAndState(layoutWidth, widthMeasureSpec, childState),
                resolveSizeAndState(layoutHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));

    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        LogHelper.INSTANCE.log("IMGStickerView--drawChild");
        // No child, the content included, is drawn while the sticker is not showing.
        return isShowing() && super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public void draw(Canvas canvas) {
        LogHelper.INSTANCE.log("IMGStickerView--canvas" + this.getWidth() + "--getHeight()-->" + this.getMeasuredHeight());
        // The border is inset by PADDING and drawn before the children, so anchors and content
        // paint over it.
        if (!isBorderHidden()) {
            RectF mTempRect = new RectF(PADDING, PADDING,
                    getWidth() - PADDING, getHeight() - PADDING);
            if (isShowing()) {
                canvas.drawRoundRect(mTempRect, cornerRadius, cornerRadius, borderPaint);
            }
        }
        super.draw(canvas);
    }

    public final void initBorderPaint(Context context) {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Dashes are 6 px on and 6 px off, stroked 3 px wide.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{6, 6}, 0);
        borderPaint.setPathEffect(dashPathEffect);
        borderPaint.setColor(context.getResources().getColor(R.color.ccccccc));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
    }

    /**
     * Called from onTouchEvent on a quick repeat tap, at most once per 1000 ms.
     */
    public abstract void postEditEvent();
}
