/*
 * RelativeLayout that keeps the width from normal measurement and forces its height to 80 percent
 * of that width.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

public class ZGLScLeadStuRelativeLayout extends RelativeLayout {

    public ZGLScLeadStuRelativeLayout(Context context) {
        super(context);
    }

    public ZGLScLeadStuRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZGLScLeadStuRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLScLeadStuRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Height is replaced by width × 0.8, truncated: 1000 px wide gives 800 px tall, 333 px
            // gives 266. Children keep the sizes super measured against the original height spec.
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * 0.8));

    }
}
