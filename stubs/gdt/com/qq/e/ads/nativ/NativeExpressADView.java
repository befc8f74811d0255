// Stand-in for GDT (Tencent) ads, com.qq.e: the view of a loaded express ad (never loaded here).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }
}
