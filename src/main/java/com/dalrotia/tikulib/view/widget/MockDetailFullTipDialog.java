/*
 * Dialog fragment that shows the full-score tip layout as a small, transparent window with no
 * title. The window is pinned to the top-right of the screen, offset by values the caller
 * supplies, and closes when its root layout is tapped. setOffset must be called before the dialog
 * starts, because onStart copies the offsets into the window attributes.
 */
package com.dalrotia.tikulib.view.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseDialogFragment;

public class MockDetailFullTipDialog extends BaseDialogFragment {

    public float offsetX, offsetY;

    /**
     * Offsets are in pixels; fractions are truncated when applied.
     */
    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
    }

    @BindView(R.id.rl_parent)
    public RelativeLayout rlParent;

    @Override
    public int getLayout() {
        return R.layout.layout_mock_detail_full_score_popwindow;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Tapping anywhere on the root layout closes the dialog.
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //需要这样设置才能去掉自带的标题和边框
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The feature request above must come before the base class sets the content view, which
        // is why it precedes the super call.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window mWindow = getDialog().getWindow();
        //获取和mWindow相关的属性
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // With RIGHT gravity, lp.x counts inward from the right edge and lp.y down from the top.
        // So setOffset(20, 100) puts the window 20 px left of the right edge and 100 px down.
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = (int) offsetX;
        lp.y = (int) offsetY;
        // Dims whatever is behind the dialog at 40 percent. The background is cleared again here
        // so the window stays transparent.
        lp.dimAmount = 0.4f;
        mWindow.setAttributes(lp);
        mWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
