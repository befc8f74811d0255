/*
 * Dialog fragment that shows a small "more" menu with a font item and a feedback item near the top
 * right of the screen. initView shows the feedback item only when FeedBackManager holds a feedback
 * callback, and wires both items to onClick. A click dismisses the dialog and then calls the
 * MoreActionListener given to setMoreListener. onStart places the window using the "showYPosition"
 * argument.
 */
package com.dalrotia.practice.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseDialogFragment;

import feedback.FeedBackManager;
import density.DensityUtil;

public class AnalysisTitleMorePopupDialog extends EBaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.more_font)
    public TextView moreFont;
    @BindView(R.id.more_feedback)
    public TextView moreFeedBck;
    /**
     * Read nowhere in this class.
     */
    public boolean enabled = false;

    public MoreActionListener moreListener;

    @Override
    public int getLayout() {
        return R.layout.popupwindow_analysis_title_more;
    }

    @Override
    public void initView() {
        if (FeedBackManager.getInstance().getFeedbackCallback() != null) {
            moreFeedBck.setVisibility(View.VISIBLE);
        } else {
            moreFeedBck.setVisibility(View.GONE);
        }
        moreFont.setOnClickListener(this);
        moreFeedBck.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap does nothing, not even dismiss; with one set, the dialog is
        // dismissed before the callback runs.
        switch (v.getId()) {
            case R.id.more_font:
                if (moreListener != null) {
                    dismiss();
                    moreListener.onFontClicked();
                }
                break;
            case R.id.more_feedback:
                if (moreListener != null) {
                    dismiss();
                    moreListener.onFeedbackClicked();
                }

                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        // The arguments must be set, since they are read without a check; a missing
        // "showYPosition" gives 0, which puts the menu at the top edge.
        int showYPosition = args.getInt("showYPosition", 0);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.RIGHT | Gravity.TOP;
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With RIGHT | TOP gravity, x is measured inward from the right edge, so the menu sits
        // 15dp from the right and y pixels down from the top.
        wl.x = DensityUtil.dp2px(getActivity().getApplicationContext(), 15.0F);
        wl.y = showYPosition;
        wl.dimAmount = 0.4f;
        window.setAttributes(wl);
        // The fully transparent window background lets only the layout's own drawing show, while
        // dimAmount 0.4 darkens the screen behind it.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public interface MoreActionListener {
        void onFontClicked();

        void onFeedbackClicked();
    }

    public void setMoreListener(MoreActionListener moreListener) {
        this.moreListener = moreListener;
    }
}
