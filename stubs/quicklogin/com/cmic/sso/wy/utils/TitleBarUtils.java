// Stand-in for the title-bar helper of the China Mobile login SDK (com.cmic.sso) that the app borrows for its
// clause dialog: the given header view, or a bar with the title and a close button that calls the listener.
package com.cmic.sso.wy.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleBarUtils {
    public static View createTitleBar(Context context, View titleView, int backgroundResId, int textSize,
                                      String title, View.OnClickListener closeListener) {
        if (titleView != null) return titleView;
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(32, 16, 32, 16);
        close.setOnClickListener(closeListener);
        TextView text = new TextView(context);
        text.setText(title);
        bar.addView(close);
        bar.addView(text);
        return bar;
    }
}
