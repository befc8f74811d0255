/*
 * Shows a dialog of four actions: scan, acquire code, text search and take photo. A click on any
 * of them dismisses the dialog and calls the matching PopupActionListener method. onStart anchors
 * the window to the top right with a transparent background, using a y offset passed in the
 * fragment arguments.
 */
package com.dalrotia.tikulib.view.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseDialogFragment;
import com.dalrotia.tikulib.utils.DisplayUtils;

/**
 * 首页popupwindow
 */
public class HomeTabPopupDialog extends BaseDialogFragment implements View.OnClickListener {

    // 视图id
    @BindView(R2.id.dtv_to_san)
    public TextView toScan;
    @BindView(R2.id.dtv_acquire_code)
    public TextView toAquireCode;
    @BindView(R2.id.dtv_text_search_question)
    public TextView dtvTextSearchQuestion;
    @BindView(R2.id.dtv_take_photo)
    public TextView toTakePhoto;

    /**
     * While null, clicks on the actions are ignored and the dialog stays open.
     */
    public PopupActionListener actionListener;

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // requestFeature only takes effect before the window's content is set, so it belongs in an
        // early setup step.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Color 0x00000000 is fully transparent, so no default dialog background shows around the
        // layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void initView() {
        toScan.setOnClickListener(this);
        toAquireCode.setOnClickListener(this);
        dtvTextSearchQuestion.setOnClickListener(this);
        toTakePhoto.setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.popupwindow_home_tab_more;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch dismisses first and then calls the listener; with no listener set, neither
        // step runs.
        if (id == R.id.dtv_to_san) {
            // 扫码搜题
            if (actionListener != null) {
                dismiss();
                actionListener.onScan();
            }
        } else if (id == R.id.dtv_acquire_code) {
            //领取验证码
            if (actionListener != null) {
                dismiss();
                actionListener.onAcquireCode();

            }
        } else if (id == R.id.dtv_take_photo) {
            //跳转到拍照搜题
            if (actionListener != null) {
                dismiss();
                actionListener.onTakePhoto();
            }
        } else if (id == R.id.dtv_text_search_question) {

            if (actionListener != null) {
                dismiss();
                actionListener.onTextSearch();
            }

        }
    }

    public void setActionListener(PopupActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requires arguments to be set; a missing "showYPosition" key gives 0, placing the dialog
        // at the top edge.
        int showYPosition = getArguments().getInt("showYPosition", 0);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With RIGHT gravity, x is an offset from the right edge, so the dialog sits 15dp in from
        // the right and showYPosition pixels down from the top.
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = DisplayUtils.dpToPx(15.0f);
        layoutParams.y = showYPosition;
        // A dim amount of 0.4 darkens the screen behind the dialog to 40%.
        layoutParams.dimAmount = 0.4f;
        window.setAttributes(layoutParams);
        // Set again here, after the window attributes, so the background stays transparent once
        // the dialog is shown.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public interface PopupActionListener {
        void onScan();

        void onAcquireCode();

        void onTextSearch();

        void onTakePhoto();
    }
}
