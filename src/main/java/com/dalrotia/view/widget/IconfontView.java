/*
 * TextView that renders glyphs from the bundled icon font. Each of the three constructors stores
 * the context and then calls initTypeface, which loads iconfont.ttf from the app assets and
 * applies it as the typeface.
 */
package com.dalrotia.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IconfontView extends AppCompatTextView {

    public Context context;

    public IconfontView(Context context) {
        super(context);
        this.context = context;
        initTypeface();
    }

    public final void initTypeface() {
        // The asset is read again for every instance, and no Typeface is cached here.
        Typeface iconfontTf = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
        setTypeface(iconfontTf);
    }

    public IconfontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTypeface();
    }

    public IconfontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTypeface();
    }
}
