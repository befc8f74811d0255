/*
 * Text view that implements Checkable, so its checked flag becomes part of its drawable state and
 * state lists keyed on state_checked can react to it. setChecked refreshes the drawable state only
 * when the value actually changes. toggle goes through setChecked.
 */
package com.dalrotia.filter_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

public   class FilterCheckedTextView extends AppCompatTextView implements Checkable {

    public FilterCheckedTextView(Context context) {
        this(context, null);
    }
    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public FilterCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean checked = false;

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(! this.checked);
    }

    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The extra slot leaves room for state_checked, which mergeDrawableStates writes into the
        // array when the view is checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

}
