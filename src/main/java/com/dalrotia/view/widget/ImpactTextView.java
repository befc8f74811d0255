/*
 * TextView whose three constructors all end in init, which has an empty body, so the view
 * currently behaves like AppCompatTextView.
 */
package com.dalrotia.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ImpactTextView extends AppCompatTextView {

    public ImpactTextView(Context context) {
        super(context);

        init(context);
    }

    public ImpactTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ImpactTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * The one place for setup shared by every constructor. It runs after the superclass has
     * applied the attributes.
     */
    public final void init(Context context) {
    }

}
