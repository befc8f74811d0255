// Stand-in for ycbjie WebViewLib (com.ycbjie.webviewlib): the page progress bar.
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class WebProgress extends ProgressBar {
    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setColor(int color) {
        getProgressDrawable().setTint(color);
    }

    public void setWebProgress(int newProgress) {
        setVisibility(VISIBLE);
        setProgress(newProgress);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
