/*
 * Shows a popup at the bottom of the screen with one action button and a close button, with
 * content and animations handled through the BasePopupWindow library. setDeleteMode switches the
 * action between a download and a delete icon and text. The current mode is handed to the click
 * listener, so the caller knows which action was meant. Closing by the button or the back key
 * first notifies backListener.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrotia.tikulib.R;

import razerdp.basepopup.BasePopupWindow;

public class SlideFromBottomPopup extends BasePopupWindow implements View.OnClickListener {

    public interface OnDownloadClickListener {
        void onDownloadClick(boolean deleteMode);
    }

    public interface OnBackListener {
        void onBack();
    }

    public ImageView bottomImage;
    public TextView downloadText;
    public OnDownloadClickListener btnListener;
    public OnBackListener backListener;
    /**
     * Starts false, matching the download button; change it through setDeleteMode so the icon and
     * text stay in step.
     */
    public boolean deleteMode = false;

    public SlideFromBottomPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        initViews();
    }

    public void setOnBackListener(OnBackListener listener) {
        this.backListener = listener;
    }
    @Override
    public boolean onBackPressed() {
        // The listener hears every back press, and the library's default then decides whether the
        // popup closes.
        if (null != backListener )
            backListener.onBack();
        return super.onBackPressed();
    }

    public final void initViews() {
        // These views come from the content built in onCreateContentView.
        bottomImage = (ImageView) findViewById(R.id.iv_bottom_popup);
        downloadText = (TextView) findViewById(R.id.tv_download_show);
        findViewById(R.id.ll_click_download).setOnClickListener(this);
        findViewById(R.id.tv_shutdown).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_click_download) {
            if ( null != btnListener) {
                btnListener.onDownloadClick(deleteMode);
            }
        } else if (id == R.id.tv_shutdown) {
            // The close button notifies before dismissing, like the back key does.
            if (null != backListener )
                backListener.onBack();
            dismiss();
        }
    }

    public void setOnBtnListener(OnDownloadClickListener btnListener) {
        this.btnListener = btnListener;
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        if (!deleteMode) {
            bottomImage.setImageResource(R.mipmap.icon_course_download);
            downloadText.setText(R.string.tiku_download);
        } else {
            bottomImage.setImageResource(R.mipmap.icon_course_delete);
            downloadText.setText(R.string.delete_download);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pellemex_download);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show runs the vertical translation from 1 to 0 and dismiss from 0 to 1, both given 500
        // as duration, so the popup enters and leaves through the bottom edge.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }
}
