/*
 * LinearLayout that keeps the height from normal measurement and sets its width to 1.3 times that
 * height.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

public class ZGLScLeadTeacherLinearLayout extends LinearLayout {

    public ZGLScLeadTeacherLinearLayout(Context context) {
        super(context);
    }

    public ZGLScLeadTeacherLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZGLScLeadTeacherLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLScLeadTeacherLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width is derived from the measured height and the cast truncates: 200 px tall gives 260
        // px wide, 155 px gives 201. Children keep the sizes super measured against the original
        // width spec.
        setMeasuredDimension((int) (getMeasuredHeight() * 1.3), getMeasuredHeight());
    }
}
