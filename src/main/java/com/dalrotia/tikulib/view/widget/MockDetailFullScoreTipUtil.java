/*
 * Shows a tip popup at an anchor view. Each showTip call inflates a fresh layout and builds a new
 * CommonPopupWindow that closes on an outside touch or a tap anywhere on its content. The popup
 * sits 66 dp higher than the anchor's default drop-down spot.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.view.View;

import app.util2.ScreenUtils2;

import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.CommonPopupWindow;

/**
 * 模考-点击详情中心的满分率出现的弹窗popwindow
 */

public class MockDetailFullScoreTipUtil {

    public Context context;

    public MockDetailFullScoreTipUtil(Context context) {
        this.context = context;
    }

    public void showTip(View anchor) {
        View view = View.inflate(context, R.layout.layout_mock_detail_full_score_popwindow, null);
        final CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(context)
                .setContentView(view)
                .setOutsideTouchable(true)
                .build();

        view.setOnClickListener(v -> dismissIfShowing(popupWindow, v));
        try {
            // Any exception while showing is swallowed, so the caller gets no sign that nothing
            // appeared.
            popupWindow.showAsDropDown(anchor, 0, - ScreenUtils2.dp2px(66));
        } catch (Exception e) {
            // ignore failures when showing the popup
        }
    }

    /**
     * The isShowing check makes taps on a popup that is already closed do nothing.
     */
    private void dismissIfShowing(final CommonPopupWindow popupWindow, View view) {
        if (context != null && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

}
