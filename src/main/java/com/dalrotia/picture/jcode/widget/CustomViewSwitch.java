/*
 * Makes a ViewSwitcher set its own layout height to the height of the child it is showing. After
 * each measure pass, onMeasure applies the current child again, and the overridden
 * setDisplayedChild works out that child's height plus its vertical margins. It writes the result
 * to the switcher's layout params only when the height changed, because each write asks for a new
 * layout.
 */
package com.dalrotia.picture.jcode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

/**
 * ViewSwitcher 的高度随当前显示的子控件调整
 */
public class CustomViewSwitch extends ViewSwitcher {
    public CustomViewSwitch(Context context) {
        super(context);
    }

    public CustomViewSwitch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Assumes two children: anything other than child 0 is treated as child 1.
        if (getChildAt(0) == getCurrentView()) {
            setDisplayedChild(0);
        } else {
            setDisplayedChild(1);
        }
    }

    // this will be called when the View switches.
    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        View view;
        // Wraps an out-of-range index the way ViewAnimator does, so -1 becomes the last child.
        if (whichChild >= getChildCount()) {
            whichChild = 0;
        } else if (whichChild < 0) {
            whichChild = getChildCount() - 1;
        }
        view = getChildAt(whichChild);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The height is the child's layout height (or its measured height for wrap_content and
        // match_parent) plus its vertical margins, e.g. 200 + 8 + 8 = 216. Children must use
        // MarginLayoutParams.
        int height = params.height;
        if (height < 0) {
            // Measures at the current width exactly with an unbounded height to get the child's
            // natural content height.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight();
        }
        height += params.topMargin + params.bottomMargin;
        // Skipping an unchanged height matters: setLayoutParams requests a layout, which runs
        // onMeasure and this method again.
        if (layoutParams.height != height) {
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        }
    }
}
