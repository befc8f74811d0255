/*
 * Edit text for amounts whose only input filter is a DecimalInputFilter, whatever filters callers
 * pass to setFilters; it also keeps the Context it was built with in a public field.
 */
package com.dalrotia.view.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 金额输入框
 */
public class AmountEditText extends AppCompatEditText {

    public Context context;
    public AmountEditText(Context context) {
        super(context);
        setContext(context);
    }
    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }
    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }
    /**
     * Final, so the constructors' call cannot be redirected by a subclass override.
     */
    public final void setContext(Context context) {
        this.context = context;
    }

    // 忽略传入的过滤器，始终只使用 DecimalInputFilter
    @Override
    public void setFilters(InputFilter[] filters) {
        // Every call installs a new DecimalInputFilter, and any filter passed in, a length limit
        // included, is discarded.
        super.setFilters(new InputFilter[]{new DecimalInputFilter()});

    }
}
