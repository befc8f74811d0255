/*
 * Freehand drawing surface: one finger draws smoothed strokes, while two fingers pan this
 * oversized view inside its RelativeLayout parent. onTouchEvent sends each event either to draw
 * (through touch_start, touch_move and touch_up) or to drag, and canDraw keeps a stroke from
 * starting once a second finger has appeared. Each finished stroke is stored in paths as two
 * entries that share one Path, each with its own Paint copy, so undo and redo move entries two at
 * a time between paths and undoPaths. onDraw repaints every entry and then notifies the draw
 * listener so a host can refresh its buttons.
 */
package com.ui.libui.draftpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dalrotia.exercise.R;

import java.util.ArrayList;

/**
 * 绘画的View
 */
public class DraftPaperContent extends View {

    /**
     * 默认笔画大小
     */
    public static final int DEFAULT_STROKE_SIZE = 7;

    /**
     * Last touched point, which touch_move uses as the control point of the next curve.
     */
    private float mX, mY;//临时点坐标
    /**
     * Stroke in progress; the same object is stored in paths at touch_start, and touch_up swaps in
     * a fresh Path so finished strokes keep their own.
     */
    private Path m_Path; //路径
    private Paint m_Paint;//画笔

    private float strokeSize = DraftPaperContent.DEFAULT_STROKE_SIZE;//画笔大小

    private int strokeColor = Color.parseColor("#FFE60012");//画笔颜色

    /**
     * Finger position in view coordinates when the second finger went down; drag measures its
     * offsets from here.
     */
    private int downX = 0;//触摸时事件X
    private int downY = 0;//触摸时事件Y

    /**
     * Each stroke adds two consecutive entries here, and undo and redo rely on that pairing.
     */
    public ArrayList<Pair<Path,Paint>> paths = new ArrayList<>();//保存的绘画路径
    public ArrayList<Pair<Path,Paint>> undoPaths = new ArrayList<>();//撤销的路径

    /**
     * Cleared on two-finger contact and set again only by a fresh ACTION_DOWN.
     */
    public boolean canDraw = false;//是否能绘画,用于处理移动手势和绘画手势之间的冲突

    private OnDrawListener onDrawListener;//绘画监听
    private OnTouchListener onTouchListener;//触摸监听

    public DraftPaperContent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.exercise_c1A000000));
        m_Paint = new Paint();
        //平滑处理
        m_Paint.setAntiAlias(true);
        m_Paint.setDither(true);
        // 画笔颜色
        m_Paint.setColor(strokeColor);
        // 画笔样式
        m_Paint.setStyle(Paint.Style.STROKE);
        // 连接处更加平滑
        m_Paint.setStrokeJoin(Paint.Join.ROUND);
        // 笔触端点为圆形
        m_Paint.setStrokeCap(Paint.Cap.ROUND);
        // 画笔的粗细
        m_Paint.setStrokeWidth(strokeSize);
        m_Path = new Path();
    }

    /**
     * Handles two-finger events: pans the view with layout() while clamping its bounds, and drops
     * any stroke the first finger had begun.
     */
    private void drag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // A stroke started by the first finger has only its touch_start entry, which is
                // the live m_Path, so removing it keeps the pan from leaving a mark.
                if (paths.size() > 0 && paths.get(paths.size() - 1).first == m_Path) {
                    paths.remove(paths.size() - 1);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX=((int) event.getX()) - downX;
                int moveY=((int) event.getY()) -  downY;
                int left = getLeft() + moveX;
                int top = getTop() + moveY;
                int right = getRight() + moveX;
                int bottom = getBottom() + moveY;
                // Left is clamped to the range from parentWidth - width up to 0: a parent 1080
                // wide and a view 3080 wide allow -2000 to 0, so no view edge enters the parent.
                // The parent must be a RelativeLayout.
                if (left > 0) {
                    left = 0;
                    right = left + getWidth();
                }
                if (left < ((RelativeLayout) getParent()).getWidth() - getWidth()) {
                    left = ((RelativeLayout) getParent()).getWidth() - getWidth();
                    right = left + getWidth();
                }
                if (top > 0) {
                    top = 0;
                    bottom = top + getHeight();
                }

                // Same clamp vertically, using the parent's height.
                if (top < ((RelativeLayout) getParent()).getHeight() - getHeight()) {
                    top = ((RelativeLayout) getParent()).getHeight() - getHeight();
                    bottom = top + getHeight();
                }
                layout(left, top, right, bottom);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_2_UP:
                // During a pointer-up the count still includes the lifting finger, so this sets
                // false and drawing stays off until the next ACTION_DOWN.
                canDraw = event.getPointerCount() == 0;
                break;
        }
    }

    private void draw(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The unmasked action matches these constants because draw is only called with a single
        // pointer.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch_start(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                invalidate();
                break;
        }
    }

    /**
     * 移动
     */
    private void touch_move(float x, float y) {
        // Curves to the midpoint of the previous and new points, with the previous point as
        // control, which smooths jagged input: from (10,10) to (20,30) it ends at (15,20).
        m_Path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
        mX = x;
        mY = y;
    }

    /**
     * 按下
     */
    private void touch_start(float x, float y) {
        // The Paint copy snapshots the style, so later changes to m_Paint leave stored strokes
        // unchanged.
        Paint paint=new Paint(m_Paint);
        // This first entry lets the stroke render while it is being drawn; drag removes it if a
        // second finger arrives.
        paths.add(new Pair<>(m_Path, paint));

        m_Path.reset();
        m_Path.moveTo(x, y);
        mX = x;
        mY = y;
    }

    /**
     * 抬起
     */
    private void touch_up() {
        // Extends from the last midpoint to the real last point, so the stroke ends where the
        // finger lifted.
        m_Path.lineTo(mX, mY);
        Paint paint=new Paint(m_Paint);
        // Second entry for the same Path, completing the pair that undo and redo move together.
        paths.add(new Pair<>(m_Path, paint));

        // 重新设置
        m_Path = new Path();
    }

    /**
     * Empties both histories, so canUndo and canRedo turn false and the host's buttons disable on
     * the next onDraw.
     */
    public void clear() {
        paths.clear();
        undoPaths.clear();

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (Pair<Path, Paint> pair : paths) {
            canvas.drawPath(pair.first, pair.second);
        }

        // Runs on every redraw, so listener work repeats for each frame while drawing.
        if (onDrawListener != null)
            onDrawListener.onDraw();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onTouchListener != null)
            onTouchListener.onTouch();

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            canDraw = true;//只要手指第一次按下就能画
        }

        if (event.getPointerCount() == 2)//双指拖动
        {
            canDraw = false;
            drag(event);
        }

        if (event.getPointerCount() == 1 && canDraw)//单指画图
            draw(event);
        return true;
    }

    public void redo() {
        // Pops in reverse of undo: undoing paths [A, A'] leaves undoPaths [A', A], and redo
        // restores paths [A, A'].
        if (undoPaths.size() >= 2) {
            paths.add(undoPaths.remove(undoPaths.size() - 1));
            paths.add(undoPaths.remove(undoPaths.size() - 1));
            invalidate();
        }
    }

    public void undo() {
        if (paths.size() >= 2) {
            undoPaths.add(paths.remove(paths.size() - 1));
            undoPaths.add(paths.remove(paths.size() - 1));
            invalidate();
        }
    }

    public boolean canRedo() {
        return undoPaths.size() > 0;
    }

    public boolean canUndo() {
        return paths.size() > 0;
    }

    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /**
     * Stores the caller's list itself rather than a copy, and triggers no redraw.
     */
    public void setPaths(ArrayList<Pair<Path,Paint>> paths){
        this.paths=paths;
    }

    public void setUndoPaths(ArrayList<Pair<Path,Paint>> paths){
        this.undoPaths=paths;
    }

    //监听绘画
    public interface OnDrawListener {
        void onDraw();
    }

    //触摸监听，用于移除引导
    public interface OnTouchListener {
        void onTouch();
    }
}
