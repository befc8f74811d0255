/*
 * Shows a hint popup inflated from a layout under an anchor view. The popup is shifted 20 dp to
 * the left and closes on a tap on itself or outside it.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.view.View;

import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.CommonPopupWindow;

import app.util2.ScreenUtils2;

public class OtherMockFirstPopup{
    public Context context;
    public OtherMockFirstPopup(Context context) {
        this.context = context;
    }

    public void show(View  anchorView){
        View contentView = View.inflate(context, R.layout.layout_other_mock_first_popwindow, null);
        CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(context)
                .setContentView(contentView)
                .setOutsideTouchable(true)
                .build();
        contentView.setOnClickListener(v->{
            dismissPopup(popupWindow, v);
        });
        try {
            // An exception while showing is printed and ignored, so the caller continues without
            // the popup.
            popupWindow.showAsDropDown(anchorView, - ScreenUtils2.dp2px(20), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Dismisses only when a context is set and the popup is still showing.
     */
    private void dismissPopup(CommonPopupWindow popupWindow ,View v) {
        if (context != null && popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }
}
