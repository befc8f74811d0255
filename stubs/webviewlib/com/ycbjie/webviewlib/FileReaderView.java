// Stand-in for ycbjie WebViewLib (com.ycbjie.webviewlib): the document view. No document reader runs here, so it
// shows nothing.
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FileReaderView extends FrameLayout {
    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onStopDisplay() {
    }
}
