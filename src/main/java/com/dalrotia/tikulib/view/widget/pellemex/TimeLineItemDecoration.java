/*
 * Draws a vertical timeline of lines and dots in the left margin of a vertical RecyclerView, next
 * to each visible item. getItemOffsets makes room for it by insetting every item on the left by
 * timelineWidth, and every item after the first on top by lineSpacing. onDraw filters out empty or
 * horizontal lists, then drawTimeLine works out each child's bounds and picks one of four drawing
 * routines from the style and from whether the adapter is a section adapter. All sizes are pixel
 * values converted from dp, so setters must be given dp.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.dalrotia.tikulib.R;

import dimen.DimenConverter;

public class TimeLineItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Picks the drawing routine in drawTimeLine; any value other than STYLE_SECTION is treated
     * like STYLE_NORMAL.
     */
    public static final int STYLE_SECTION = 101;
    public static final int STYLE_NORMAL = 102;
    /**
     * When true, drawPlainTimeline draws the last item's dot with the highlight paint instead of
     * dotPaint.
     */
    public boolean highlightCurrent = false;

    public float topOffset; // 顶部偏移量
    public float timelineWidth; // 时间线宽度
    public float lineSpacing; // item间距
    public float dotRadius;  // 时间线中原点半径
    public Paint linePaint; // 线的画笔
    public Paint dotPaint; // 原点画笔
    public Paint highlightPaint;
    public Context context;

    public int style;
    public static final int DEFAULT_PADDING_DP = 4;
    public static final int DEFAULT_RADIUS_DIVISOR = 8;
    public static final int DEFAULT_ITEM_WIDTH_DP = 20;
    public static final int DEFAULT_LINE_WIDTH_DP = 2;

    public TimeLineItemDecoration(Context context) {
        this(context, null);
    }

    public TimeLineItemDecoration(Context context, Paint linePaint) {
        this.context = context;
        // Paints are set up before the sizes, and both need context already set, because dpToPx
        // returns 0 without a context.
        initPaints(linePaint);
        initDefaults();
        style = STYLE_NORMAL;
    }

    public void setHighlightCurrent(boolean highlightCurrent) {
        this.highlightCurrent= highlightCurrent;
    }


    /**
     * Returns 0 instead of converting when no context is set, which would collapse every size to
     * zero.
     */
    public final int dpToPx(float dp) {
        if (context == null) {
            return 0;
        }
        return DimenConverter.dp2px(dp);
    }

    /**
     * 画线画点
     * <p>
     * ----儿----
     * <p>
     * ----儿----
     */
    public final void drawPlainTimeline(int position, float x, Canvas c, float top, float bottom, int lastPosition) {
        // The dot sits at the vertical centre of the span, and the lines stop one radius short of
        // it. For example, top 100, bottom 200 and radius 5 give y 150, an upper line from 100 to
        // 145 and a lower line from 155 to 200.
        float halfHeight = (bottom - top) / 2;
        float y = top + halfHeight;
        float lineTop = y - dotRadius;
        if (position == 0) {
            //在recyclerview最顶部开始画
        } else {
            c.drawLine(x, top, x, lineTop, linePaint);
        }
        // lastPosition is the last adapter position from drawTimeLine, and position is an adapter position.
        if (highlightCurrent && position == lastPosition) {
            // The highlight paint is created on the first call, so only the first colour passed to
            // getHighlightPaint is used.
            c.drawCircle(x, y, dotRadius, getHighlightPaint(context.getResources().getColor(R.color.tikusdk_color_main)));
        }else {
            c.drawCircle(x, y, dotRadius, dotPaint);
        }

        if (position == lastPosition) {
            //画到中间
        } else {
            c.drawLine(x, y + dotRadius, x, bottom, linePaint);
        }
    }

    public final void drawSectionItem(boolean isHeader, Canvas c, int position, float x, float top, View child, float bottom) {
        float halfHeight;
        float y;
        float lineTop;
        // A header row gets a dot at its centre with lines above and below it; any other row gets
        // one unbroken line, so the rows under a header join into a single line.
        if (isHeader) {
            // 绘制----儿----的首部
            halfHeight = (bottom - top) / 2;
            y = top + halfHeight;
            lineTop = y - dotRadius;
            // 竖
            c.drawLine(x, top, x, lineTop, linePaint);
            // 点
            c.drawCircle(x, y, dotRadius, linePaint);
            // 尾
            float lineBottom = y + dotRadius;
            c.drawLine(x, lineBottom, x, bottom, linePaint);
        } else {
            // 绘制----儿----中间和尾部
            c.drawLine(x, top, x, bottom, linePaint);
        }
    }

    /**
     * 绘制时间线
     */
    public final void drawTimeLine(BaseSectionQuickAdapter sectionAdapter, Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (childCount == 0) {
            // 如果没有item直接return
            return;
        }

        // Each visible child is drawn on its own, so the timeline is only as long as the rows
        // currently on screen.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // 得到该View在RecyclerView中的位置
            int curPosition = parent.getChildAdapterPosition(child);

            // 分别是child上面，下面，左边的坐标
            // 留出item之间的间距
            float top = child.getTop() - lineSpacing;
            // 第一个item去掉间距，否则上面会留出间隙
            if (curPosition == 0) {
                top = child.getTop();
            }
            float bottom = child.getBottom();
            // Centres the line in the left inset, which is timelineWidth wide.
            float left = parent.getPaddingLeft() + timelineWidth / 2;

            if (sectionAdapter != null) {
                // Header views count toward adapter positions but not toward data indices, so they
                // are subtracted before the data list is read.
                int dataPosition = curPosition - sectionAdapter.getHeaderLayoutCount();
                // Children that have no valid position or that fall outside the data list, such as
                // header or footer views, are skipped.
                if (curPosition == RecyclerView.NO_POSITION || dataPosition < 0 || dataPosition >= sectionAdapter.getData().size()) continue;
                // A null entry ends the whole pass, so no row after it is drawn either.
                if (sectionAdapter.getData().get(dataPosition) == null) return;
                // Requires every data item of a section adapter to be a SectionEntity.
                boolean isHeader = ((SectionEntity) sectionAdapter.getData().get(dataPosition)).isHeader;
                if (style == STYLE_SECTION) {
                    drawHeaderItem(isHeader, c, curPosition, left, top, child, bottom);
                } else {
                    drawSectionItem(isHeader, c, curPosition, left, top, child, bottom);
                }
            } else {
                if (style == STYLE_SECTION) {
                    // The last adapter position comes from the layout state, so the final row's
                    // line can stop at its dot.
                    drawDotItem(curPosition, c, left, top, child, bottom, state.getItemCount() - 1);
                } else {
                    drawPlainTimeline(curPosition, left, c, top, bottom, state.getItemCount() - 1);
                }
            }
        }
    }

    /**
     * Places the header dot at the child's real top and runs every line lineSpacing past the
     * bottom, into the next item's gap. For rows other than the first, top already includes
     * -lineSpacing, so top + 2r + lineSpacing equals child top + 2r, which is the bottom edge of
     * the dot.
     */
    public final void drawHeaderItem(boolean isHeader, Canvas c, int curPosition, float left, float top, View child, float bottom) {
        if (isHeader) {
            if (curPosition == 0) {
                c.drawCircle(left, top + dotRadius, dotRadius, linePaint);
                c.drawLine(left, top + dotRadius * 2, left, bottom + lineSpacing, linePaint);
            } else {
                c.drawCircle(left, child.getTop() + dotRadius, dotRadius, linePaint);
                c.drawLine(left, top + dotRadius * 2 + lineSpacing, left, bottom + lineSpacing, linePaint);
            }
        } else {
            c.drawLine(left, child.getTop(), left, bottom + lineSpacing, linePaint);
        }
    }

    /**
     * 圆点竖线连接
     * @param curPosition 位置
     * @param c Canvas
     * @param left 坐标系
     * @param top 坐标系
     * @param child 布局
     * @param bottom 坐标系
     */
    public final void drawDotItem(int curPosition, Canvas c, float left, float top, View child, float bottom, int lastPosition) {
        // Like drawHeaderItem, but every dot is drawn and every position is shifted down by
        // topOffset. The last position draws only its dot, so the line ends there.
        if (curPosition == 0) {
            c.drawCircle(left, top + topOffset + dotRadius, dotRadius, dotPaint);
            if (curPosition == lastPosition) {
                return;
            }
            c.drawLine(left, top + topOffset + dotRadius * 2, left, bottom + lineSpacing + topOffset, linePaint);
        } else {
            c.drawCircle(left, child.getTop() + topOffset + dotRadius, dotRadius, dotPaint);
            if (curPosition == lastPosition) {
                return;
            }
            c.drawLine(left, top + topOffset + dotRadius * 2 + lineSpacing, left, bottom + lineSpacing + topOffset, linePaint);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // Drawing is skipped when there are no children, when a BaseQuickAdapter has no data, or
        // when a LinearLayoutManager is horizontal. Other layout managers still reach
        // drawTimeLine, but getItemOffsets gives them no inset.
        if (parent.getChildCount() == 0) {
            return;
        }
        if (parent.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter) parent.getAdapter()).getData().size() == 0) {
            return;
        }
        if (parent.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() != LinearLayoutManager.VERTICAL) {
            return;
        }
        if (parent.getAdapter() instanceof BaseSectionQuickAdapter) {
            drawTimeLine((BaseSectionQuickAdapter) parent.getAdapter(), canvas, parent, state);
        } else {
            drawTimeLine(null, canvas, parent, state);
        }

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    /**
     * 设置每个item的偏移量，以便于绘制圆点和直线
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() != LinearLayoutManager.VERTICAL) {
            return;
        }
        // 第一个item不需要空出上方偏移量
        if (parent.getChildAdapterPosition(view) != 0) {
            // The cast truncates, so a spacing of 4.5 px gives a 4 px gap while drawTimeLine still
            // shifts by the full 4.5.
            outRect.top = (int) lineSpacing;
        }

        if (parent.getAdapter() instanceof BaseQuickAdapter) {
            // When the adapter shows its empty view there is no timeline, so the inset is dropped
            // and the empty view uses the full width.
            if (((BaseQuickAdapter) parent.getAdapter()).getEmptyViewCount() == 1) {
                outRect.left = 0;
            } else {
                outRect.left = (int) timelineWidth;
            }
        } else {
            outRect.left = (int) timelineWidth;
        }
    }

    public final void initPaints(Paint linePaint) {
        if (linePaint == null) {
            this.linePaint = new Paint();
        } else {
            this.linePaint = linePaint;
        }
        // These settings are applied to a paint the caller passes in too, overwriting its
        // anti-alias, width and colour.
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStrokeWidth(dpToPx(1));
        this.linePaint.setColor(Color.BLACK);

        // The dot paint keeps Paint's default fill style until setDotFilled changes it.
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
    }

    public final void initDefaults() {
        setTopOffset(0);
        lineSpacing = dpToPx(DEFAULT_LINE_WIDTH_DP);
        timelineWidth = dpToPx(DEFAULT_ITEM_WIDTH_DP);
        // The default radius is one eighth of the width; at density 2, a 40 px width gives a 5 px
        // radius.
        dotRadius = timelineWidth / DEFAULT_RADIUS_DIVISOR;
    }

    public final Paint getHighlightPaint(int color) {
        // Created once and cached, so later calls ignore their color argument.
        if (highlightPaint == null) {
            highlightPaint = new Paint();
            highlightPaint.setStyle(Paint.Style.STROKE);
            highlightPaint.setStrokeWidth(dpToPx(1));
            highlightPaint.setColor(color);
        }
        return highlightPaint;
    }

    /**
     * Takes effect on the next onDraw; nothing here triggers a redraw.
     */
    public void setStyle(int type) {
        this.style = type;
    }

    /**
     * 圆点是否实心
     */
    public void setDotFilled(boolean isFilled) {
        if (isFilled) {
            dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            dotPaint.setStyle(Paint.Style.STROKE);
        }
    }

    public void setTopOffset(float topOffset) {
        this.topOffset = dpToPx(topOffset);
    }

    /**
     * The existing dotRadius is not recomputed here, so call this before setDotRadius if the cap
     * should use the new width.
     */
    public void setTimelineWidth(int timelineWidthDp) {
        this.timelineWidth = dpToPx(timelineWidthDp);
    }

    public void setLineSpacing(int lineSpacingDp) {
        this.lineSpacing = dpToPx(lineSpacingDp);
    }

    public void setLineColor(int color) {
        this.linePaint.setColor(color);
    }

    public void setDotColor(int color) {
        this.dotPaint.setColor(color);
    }

    public void setDotRadius(int dotRadiusDp) {
        // For example, with timelineWidth 40 px a request that converts to 15 px is capped at 10
        // px.
        this.dotRadius = dpToPx(dotRadiusDp);
        // 最大是时间线宽度的四分之一
        if (this.dotRadius > timelineWidth / 4) {
            this.dotRadius = timelineWidth / 4;
        }
    }
}
