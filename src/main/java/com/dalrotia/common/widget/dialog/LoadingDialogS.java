/*
 * Wraps one LoadingNewDialog built in the constructor with the tip hidden, white 14dip text, a
 * transparent background, and both back-key and outside-touch cancelling on. show/showDialog and
 * hide/dismissDialog are pairs of aliases acting on that single dialog.
 */
package com.dalrotia.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;

public class LoadingDialogS {

    public LoadingNewDialog dialog;

    public LoadingNewDialog.Builder builder;

    public LoadingDialogS(Context context){

        builder = new LoadingNewDialog.Builder(context)
                .setShowTip(false)
                .setCancelable(true)
                .setTextColor(Color.WHITE)
                .setTextSize(14)
                .setTransparentBackground(true)
                .setCanceledOnTouchOutside(true);

        dialog = builder.create();
    }

    public void hide() {
        dismissDialog();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        showDialog();
    }

    public void showDialog() {
        dialog.show();
    }
}
