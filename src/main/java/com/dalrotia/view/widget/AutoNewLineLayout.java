/*
 * Flow layout: children are placed left to right and wrapped onto a new row when the next one
 * would pass the right padding, with horizontalSpace between children in a row and verticalSpace
 * between rows, both read from XML attributes in pixels. onMeasure finds the widest row and the
 * sum of row heights to size the view, and onLayout walks the children again in the same order to
 * place them row by row. Child margins count toward each child's size, which is why every layout
 * params factory returns MarginLayoutParams; both passes cast to that type. GONE children take no
 * space.
 */
package com.dalrotia.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalrotia.common.R;

/**
 * 一个自动换行，并且支持设置水平方向和垂直方向间距的ViewGroup.
 */
public class AutoNewLineLayout extends ViewGroup {

    /**
     * A float from getDimension; it is truncated whenever it is added to the int positions and
     * sizes.
     */
    public float horizontalSpace = 0;

    public float verticalSpace = 0;

    public AutoNewLineLayout(Context context) {
        this(context, null);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both spacings default to 0 when the attribute is absent; recycle returns the TypedArray
        // once it has been read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoNewLineLayout);
        horizontalSpace = array.getDimension(R.styleable.AutoNewLineLayout_horizontalSpace, 0);
        verticalSpace = array.getDimension(R.styleable.AutoNewLineLayout_verticalSpace, 0);
        array.recycle();
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content MarginLayoutParams, keeping the casts in
        // onMeasure and onLayout valid.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a provisional size that the setMeasuredDimension call below
        // replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // tempWidth and tempHeight track the row being built; width is the widest finished row and
        // height the running total of rows and gaps.
        int tempWidth = 0, tempHeight = 0; // 临时值

        int width = 0, height = 0;

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();

        // index is the child's position within the current row, 0 for the first; it decides
        // whether a gap goes before the child.
        int index = 0;
        for (int i = 0; i < childCount; i ++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                // A GONE last child must still close the current row, since the closing step below
                // is skipped by continue.
                if (i == childCount - 1) {
                    height += tempHeight;
                    width = Math.max(width, tempWidth);
                }
                continue;
            }

            // Measured against the full parent spec with no used space, so a child may take up to
            // the whole available width.
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);

            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = childView.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            // 加上该控件（非行首时含水平间距）后超出可用宽度则换行
            if (tempWidth + childWidth + (index > 0 ? horizontalSpace : 0) > sizeWidth - getPaddingLeft() -getPaddingRight()) {
                // Example: available width 300, horizontalSpace 10, three children 100 wide; the
                // first gives tempWidth 100, the second 100 + 100 + 10 = 210, the third would
                // reach 320 > 300, so the row of 210 closes and the third starts a new row at 100.
                index = 0;
                width = Math.max(width, tempWidth);
                tempWidth = childWidth;
                // The compound += narrows the float sum to int, so a fractional verticalSpace is
                // truncated here.
                height += tempHeight + verticalSpace;
                tempHeight = childHeight;
            } else {
                if (index > 0) {
                    // The cast truncates the float sum: 100 + 100 + 10.5 gives 210.
                    tempWidth = (int) (tempWidth + childWidth + horizontalSpace);
                } else {
                    tempWidth += childWidth;
                }
                tempHeight = Math.max(tempHeight, childHeight);
            }

            // The last child closes the final row, adding its height with no trailing gap.
            if (i == childCount - 1) {
                width = Math.max(tempWidth, width);
                height += tempHeight;
            }
            index ++;
        }

        // With EXACTLY the given size is used; in the other modes the content size plus padding is
        // reported.
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom()
        );
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // tempX and tempY are the top-left corner of the next child's margin box, starting inside
        // the padding.
        int tempX = getPaddingLeft(); int tempY = getPaddingTop();

        // This view's own width, so the wrap test compares against its right edge less the right
        // padding.
        int width = r - l;

        int tempHeight = 0;

        int childCount = getChildCount();

        int index = 0;

        for (int i = 0; i < childCount; i ++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }

            int childWidth = childView.getMeasuredWidth();

            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            int childTotalWidth = childWidth + params.leftMargin + params.rightMargin;
            // Wraps when the child's margin box would pass the right padding; tempX already
            // includes any gap added after the previous child.
            if (tempX + childTotalWidth + getPaddingRight() > width) { // 换行
                index = 0;
                tempX = getPaddingLeft();
                // As in onMeasure, the float sum is narrowed to int by the compound +=.
                tempY += tempHeight + verticalSpace;
                tempHeight = 0;
            }

            // The child is placed inside its margins at its measured size.
            childView.layout(
                    tempX + params.leftMargin, tempY + params.topMargin,
                    tempX + params.leftMargin + childView.getMeasuredWidth(),
                    tempY + params.topMargin + childView.getMeasuredHeight());

            tempX += childTotalWidth;
            // The row height is the tallest child, vertical margins included.
            tempHeight = Math.max(tempHeight, params.topMargin + childView.getMeasuredHeight() + params.bottomMargin);

            if (index != childCount - 1) {
                tempX += horizontalSpace;
            }
            index ++;
        }
    }
}
