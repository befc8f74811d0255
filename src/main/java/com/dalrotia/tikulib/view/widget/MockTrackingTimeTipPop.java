/*
 * Shows a time tip popup next to an anchor view. Each showTip call inflates a fresh layout, writes
 * the given time into it and builds a new CommonPopupWindow with an 80 percent dim. The popup
 * closes on an outside touch or a tap on its content, and sits 128 dp left of and 75 dp above the
 * anchor's default drop-down spot.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util2.ScreenUtils2;

import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.CommonPopupWindow;

public class MockTrackingTimeTipPop {
    public Context context;

    public MockTrackingTimeTipPop(Context context) {
        this.context = context;
    }

    public void showTip(View anchor, String time) {
        View view = View.inflate(context, R.layout.pop_mock_tacking_time_tip, null);
        final CommonPopupWindow.Builder popupWindowBuilder = new CommonPopupWindow.Builder(context)
                .setContentView(view)
                .setDimAmount(0.8f)
                .setOutsideTouchable(true);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        // Two trailing spaces are added to the time; a null time shows as the text "null".
        tvTime.setText(time + "  ");
        final CommonPopupWindow popupWindow = popupWindowBuilder.build();
        view.setOnClickListener(v -> dismissIfShowing(popupWindow, v));
        try {
            // Exceptions while showing are printed and otherwise ignored.
            popupWindow.showAsDropDown(anchor, -ScreenUtils2.dp2px(128), -ScreenUtils2.dp2px(75));
        } catch (Exception e) {
            e.printStackTrace();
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
